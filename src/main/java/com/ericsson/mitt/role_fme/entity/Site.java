/*
 * A mutable record of one site with project, location, company and audit details, and no behaviour
 * beyond getters and setters. Unlike FME and SiteVisit it is not Parcelable, so it cannot go into
 * an Intent or Bundle as a Parcelable. SiteListAdapter reads getSite_id for its filter and hands
 * each Site to the row binding.
 */
package com.ericsson.mitt.role_fme.entity;

public class Site {

    /**
     * A plain int, so an unset visit id reads as 0.
     */
    private int site_visit_id;
    private String activity_id;
    private String project_id;
    private String project_name;
    /**
     * Doubles default to 0.0, so a site whose coordinates were never set reads as (0.0, 0.0), with
     * nothing to mark it as unset.
     */
    private double lat, lng;
    /**
     * A second coordinate pair stored separately from lat and lng; nothing here links or converts
     * the two pairs.
     */
    private double transit_lat, transit_lng;
    /**
     * This is the field SiteListAdapter lowercases and matches against, so a Site shown there
     * needs a non-null id.
     */
    private String site_id;
    private String site_name;
    private String site_address;
    private String site_updated_by;
    private String site_cluster;
    private String site_circle;
    private String site_flag;
    private String id_project_doc;
    private String id_site_doc;
    private String project_group;
    private String asp_company;
    private String asp_survey_company_id;
    /**
     * Unlike the other fields, this name starts with a capital letter; its accessors are
     * getErisite_updated_by and setErisite_updated_by.
     */
    private String Erisite_updated_by;
    private String technology;
    private String ip_name;


    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getId_project_doc() {
        return id_project_doc;
    }

    public void setId_project_doc(String id_project_doc) {
        this.id_project_doc = id_project_doc;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public int getSite_visit_id() {
        return site_visit_id;
    }

    public void setSite_visit_id(int site_visit_id) {
        this.site_visit_id = site_visit_id;
    }

    public String getAsp_company() {
        return asp_company;
    }

    public void setAsp_company(String asp_company) {
        this.asp_company = asp_company;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getIp_name() {
        return ip_name;
    }

    public void setIp_name(String ip_name) {
        this.ip_name = ip_name;
    }

    public String getSite_cluster() {
        return site_cluster;
    }

    public void setSite_cluster(String site_cluster) {
        this.site_cluster = site_cluster;
    }

    public String getSite_id() {
        return site_id;
    }

    /**
     * No check or trimming is done here; a null id stored here reaches the adapter's filter as is.
     */
    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public double getTransit_lng() {
        return transit_lng;
    }

    public void setTransit_lng(double transit_lng) {
        this.transit_lng = transit_lng;
    }

    public double getTransit_lat() {
        return transit_lat;
    }

    public void setTransit_lat(double transit_lat) {
        this.transit_lat = transit_lat;
    }

    public String getAsp_survey_company_id() {
        return asp_survey_company_id;
    }

    public void setAsp_survey_company_id(String asp_survey_company_id) {
        this.asp_survey_company_id = asp_survey_company_id;
    }

    public String getErisite_updated_by() {
        return Erisite_updated_by;
    }

    public void setErisite_updated_by(String erisite_updated_by) {
        // Assigned without this because the parameter differs from the field only in the case of
        // its first letter, so the two names do not clash.
        Erisite_updated_by = erisite_updated_by;
    }

    public String getProject_group() {
        return project_group;
    }

    public void setProject_group(String project_group) {
        this.project_group = project_group;
    }

    /**
     * The project id and project_group are independent strings; no method ties one to the other.
     */
    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * site_circle is a site's own value; SiteListAdapter uses the user's circle id, not this
     * field, when it sets up rows.
     */
    public String getSite_circle() {
        return site_circle;
    }

    public void setSite_circle(String site_circle) {
        this.site_circle = site_circle;
    }

    public String getSite_flag() {
        return site_flag;
    }

    public void setSite_flag(String site_flag) {
        this.site_flag = site_flag;
    }

    public String getSite_updated_by() {
        return site_updated_by;
    }

    public void setSite_updated_by(String site_updated_by) {
        this.site_updated_by = site_updated_by;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }
}
