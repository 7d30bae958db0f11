/*
 * Holds one record of project and site details as plain text fields, each with a getter and setter
 * that store and return the value unchanged. No field is parsed, checked or derived from another.
 * Every value, including the coordinates and the eta, etd, ata and atd values, keeps whatever
 * format the caller supplied and stays null until set.
 */
package com.ericsson.mitt.role_project.entity;

public class ProjectMRDetails {
    /**
     * Kept as a String like every other field here, and nothing in the class reads it as a flag,
     * so any value is accepted.
     */
    private String rtd_confirmed;

    public String getRtd_confirmed() {
        return rtd_confirmed;
    }

    public void setRtd_confirmed(String rtd_confirmed) {
        this.rtd_confirmed = rtd_confirmed;
    }

    private String activity_id;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }



    private String site_name;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }


    /**
     * The identifier is stored as text, and this class enforces no format or uniqueness on it.
     */
    private String mr_id;

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }



    private String site_address;

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    private String site_id;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    private String assignment_id;

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    /**
     * eta, etd, ata and atd are raw strings with no date parsing, so any comparing or sorting has
     * to happen in the caller after it picks a format.
     */
    private String eta;

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }


    private String asp_company_id;

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public void setAsp_company_id(String asp_company_id) {
        this.asp_company_id = asp_company_id;
    }

    /**
     * lat and lng are kept as text rather than numbers, so a caller must parse them before any map
     * or distance use and must handle null or unparsable values itself.
     */
    private String lat;
    private String lng;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDsp_company_id() {
        return dsp_company_id;
    }

    public void setDsp_company_id(String dsp_company_id) {
        this.dsp_company_id = dsp_company_id;
    }

    /**
     * Declared after its accessors, which Java allows, and it behaves like the other fields.
     */
    private String dsp_company_id;

    /**
     * mr_status, asp_status and ps_status are free strings, and no set of allowed values is
     * checked here.
     */
    private String mr_status;

    public String getMr_status() {
        return mr_status;
    }

    public void setMr_status(String mr_status) {
        this.mr_status = mr_status;
    }

    private String asp_status;

    public String getAsp_status() {
        return asp_status;
    }

    public void setAsp_status(String asp_status) {
        this.asp_status = asp_status;
    }

    private String ata;

    public String getAta() {
        return ata;
    }

    public void setAta(String ata) {
        this.ata = ata;
    }

    private String atd;

    public String getAtd() {
        return atd;
    }

    public void setAtd(String atd) {
        this.atd = atd;
    }


    private String etd;

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    private String project_group;

    public String getProject_group() {
        return project_group;
    }

    public void setProject_group(String project_group) {
        this.project_group = project_group;
    }

    private String project_id;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    private String ps_status;

    public String getPs_status() {
        return ps_status;
    }

    public void setPs_status(String ps_status) {
        this.ps_status = ps_status;
    }
}
