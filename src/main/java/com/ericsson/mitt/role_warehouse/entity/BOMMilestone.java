/*
 * Holds one milestone: its id, who updated it and when (kept as plain strings), and a details
 * object that pairs passive and active material. The static helper builds a separate one-entry map
 * from passive and active material lists and does not touch any instance.
 */
package com.ericsson.mitt.role_warehouse.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class BOMMilestone {
    private String milestone_id;
    private String ms_updated_by;
    private String ms_updated_date;
    private BOMMilestoneDetails ms_details;

    public BOMMilestone(){}

    public BOMMilestone(String milestone_id, String ms_updated_by, String ms_updated_date, BOMMilestoneDetails ms_details) {
        this.milestone_id = milestone_id;
        this.ms_updated_by = ms_updated_by;
        this.ms_updated_date = ms_updated_date;
        this.ms_details = ms_details;
    }

    /**
     * Builds a new map with exactly one entry: the passive list as key and the active list as
     * value. Because the key is a mutable ArrayList, its hash depends on its contents. Changing
     * that list after the put means get with the same list no longer finds the entry.
     */
    public static HashMap<ArrayList<PassiveMaterial>, ArrayList<ActiveMaterial>> createEmptyDetail(ArrayList<PassiveMaterial> passive_material, ArrayList<ActiveMaterial> active_material){
        HashMap<ArrayList<PassiveMaterial>,ArrayList<ActiveMaterial>> new_bom = new HashMap<>();
        new_bom.put(passive_material,active_material);

        return new_bom;
    }

    //region GETTERS & SETTERS

    public String getMilestone_id() {
        return milestone_id;
    }

    public void setMilestone_id(String milestone_id) {
        this.milestone_id = milestone_id;
    }

    public String getMs_updated_by() {
        return ms_updated_by;
    }

    public void setMs_updated_by(String ms_updated_by) {
        this.ms_updated_by = ms_updated_by;
    }

    public String getMs_updated_date() {
        return ms_updated_date;
    }

    public void setMs_updated_date(String ms_updated_date) {
        this.ms_updated_date = ms_updated_date;
    }

    public BOMMilestoneDetails getMs_details() {
        return ms_details;
    }

    public void setMs_details(BOMMilestoneDetails ms_details) {
        this.ms_details = ms_details;
    }

    //endregion
}
