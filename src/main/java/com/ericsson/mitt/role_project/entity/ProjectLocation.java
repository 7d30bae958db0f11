/*
 * Holds the location record for one mr_id and assignment_id pair: ids, names and
 * latitude/longitude pairs for the site and for the site_ne and site_fe entries, the asp, dsp and
 * rec pairs with their *_ori copies, and three update markers. Every field is a String with a
 * plain getter and setter. There is no parsing, validation or derived value, and the class is not
 * Parcelable.
 */
package com.ericsson.mitt.role_project.entity;

/**
 * All twenty-seven fields start null. A coordinate that was never set stays null, not "0", so
 * readers must null-check before parsing.
 */
public class ProjectLocation {
    /**
     * These two ids say which record the coordinates belong to; nothing checks that they are set.
     */
    private String mr_id;
    private String assignment_id;
    /**
     * The site_ne fields are split: id and name here, coordinates further down in site_ne_lat and
     * site_ne_lng.
     */
    private String site_ne_id;
    private String site_ne_name;
    private String site_fe_id;
    private String site_fe_name;
    /**
     * Each lat/lng pair is two separate Strings. The setters do not keep them in sync, so updating
     * only one leaves a mixed pair.
     */
    private String site_fe_lat;
    private String site_fe_lng;
    /**
     * site_id, site_name, site_lat and site_lng describe the site itself, kept apart from the
     * site_ne and site_fe entries.
     */
    private String site_id;
    private String site_name;
    private String site_lat;
    private String site_lng;
    /**
     * asp, dsp and rec each have a current lat/lng pair here and a matching *_update field below.
     */
    private String asp_lat;
    private String asp_lng;
    private String dsp_lat;
    private String dsp_lng;
    private String rec_lat;
    private String rec_lng;
    private String site_ne_lat;
    private String site_ne_lng;
    /**
     * The three update fields are free text; no coordinate setter in this class writes them.
     */
    private String asp_update;
    private String dsp_update;
    private String rec_update;
    /**
     * The *_ori pairs are separate from asp_lat/asp_lng and dsp_lat/dsp_lng, so both sets of
     * values can be held at once. There is no rec counterpart.
     */
    private String asp_ori_lat;
    private String asp_ori_lng;
    private String dsp_ori_lat;
    private String dsp_ori_lng;

    /**
     * Getters return the stored String, and setters overwrite it without checks, trimming or
     * conversion.
     */
    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getSite_ne_id() {
        return site_ne_id;
    }

    public void setSite_ne_id(String site_ne_id) {
        this.site_ne_id = site_ne_id;
    }

    public String getSite_ne_name() {
        return site_ne_name;
    }

    public void setSite_ne_name(String site_ne_name) {
        this.site_ne_name = site_ne_name;
    }

    public String getSite_fe_id() {
        return site_fe_id;
    }

    public void setSite_fe_id(String site_fe_id) {
        this.site_fe_id = site_fe_id;
    }

    public String getSite_fe_name() {
        return site_fe_name;
    }

    public void setSite_fe_name(String site_fe_name) {
        this.site_fe_name = site_fe_name;
    }

    public String getSite_fe_lat() {
        return site_fe_lat;
    }

    public void setSite_fe_lat(String site_fe_lat) {
        this.site_fe_lat = site_fe_lat;
    }

    public String getSite_fe_lng() {
        return site_fe_lng;
    }

    public void setSite_fe_lng(String site_fe_lng) {
        this.site_fe_lng = site_fe_lng;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_lat() {
        return site_lat;
    }

    public void setSite_lat(String site_lat) {
        this.site_lat = site_lat;
    }

    public String getSite_lng() {
        return site_lng;
    }

    public void setSite_lng(String site_lng) {
        this.site_lng = site_lng;
    }

    public String getAsp_lat() {
        return asp_lat;
    }

    public void setAsp_lat(String asp_lat) {
        this.asp_lat = asp_lat;
    }

    public String getAsp_lng() {
        return asp_lng;
    }

    public void setAsp_lng(String asp_lng) {
        this.asp_lng = asp_lng;
    }

    public String getDsp_lat() {
        return dsp_lat;
    }

    public void setDsp_lat(String dsp_lat) {
        this.dsp_lat = dsp_lat;
    }

    public String getDsp_lng() {
        return dsp_lng;
    }

    public void setDsp_lng(String dsp_lng) {
        this.dsp_lng = dsp_lng;
    }

    public String getRec_lat() {
        return rec_lat;
    }

    public void setRec_lat(String rec_lat) {
        this.rec_lat = rec_lat;
    }

    public String getRec_lng() {
        return rec_lng;
    }

    public void setRec_lng(String rec_lng) {
        this.rec_lng = rec_lng;
    }

    public String getSite_ne_lat() {
        return site_ne_lat;
    }

    public void setSite_ne_lat(String site_ne_lat) {
        this.site_ne_lat = site_ne_lat;
    }

    public String getSite_ne_lng() {
        return site_ne_lng;
    }

    public void setSite_ne_lng(String site_ne_lng) {
        this.site_ne_lng = site_ne_lng;
    }

    public String getAsp_update() {
        return asp_update;
    }

    public void setAsp_update(String asp_update) {
        this.asp_update = asp_update;
    }

    public String getDsp_update() {
        return dsp_update;
    }

    public void setDsp_update(String dsp_update) {
        this.dsp_update = dsp_update;
    }

    public String getRec_update() {
        return rec_update;
    }

    public void setRec_update(String rec_update) {
        this.rec_update = rec_update;
    }

    public String getAsp_ori_lat() {
        return asp_ori_lat;
    }

    public void setAsp_ori_lat(String asp_ori_lat) {
        this.asp_ori_lat = asp_ori_lat;
    }

    public String getAsp_ori_lng() {
        return asp_ori_lng;
    }

    public void setAsp_ori_lng(String asp_ori_lng) {
        this.asp_ori_lng = asp_ori_lng;
    }

    public String getDsp_ori_lat() {
        return dsp_ori_lat;
    }

    public void setDsp_ori_lat(String dsp_ori_lat) {
        this.dsp_ori_lat = dsp_ori_lat;
    }

    public String getDsp_ori_lng() {
        return dsp_ori_lng;
    }

    public void setDsp_ori_lng(String dsp_ori_lng) {
        this.dsp_ori_lng = dsp_ori_lng;
    }
}
