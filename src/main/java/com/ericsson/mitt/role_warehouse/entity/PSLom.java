/*
 * Holds one row with an mr_id, a ps_id and a ps_process, all as text, and can flatten a list of
 * rows into generic three-key maps.
 */
package com.ericsson.mitt.role_warehouse.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class PSLom {
    private String mr_id;
    private String ps_id;
    private String ps_process;

    /**
     * Appends to mapListTarget without clearing it, one map per row in list order; a null field
     * becomes a null value under its key.
     */
    public static void convertFromListToMapList(ArrayList<PSLom> psList, ArrayList<HashMap<String, String>> mapListTarget) {
        for (PSLom ps : psList) {
            HashMap<String, String> unit = new HashMap<>();
            unit.put("first_data", ps.getMr_id());
            unit.put("second_data", ps.getPs_id());
            unit.put("third_data", ps.getPs_process());
            mapListTarget.add(unit);
        }
    }

    public String getPs_id() {
        return ps_id;
    }

    public void setPs_id(String ps_id) {
        this.ps_id = ps_id;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getPs_process() {
        return ps_process;
    }

    public void setPs_process(String ps_process) {
        this.ps_process = ps_process;
    }
}
