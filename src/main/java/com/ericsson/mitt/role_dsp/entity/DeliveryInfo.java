package com.ericsson.mitt.role_dsp.entity;

/**
 * Delivery details of an MR/assignment: the DSP company and driver, the MR status and the locations
 */
public class DeliveryInfo {
    private String mr_id;
    private String mr_status;
    private String assignment_id;
    private String company_id;
    private String name;
    private String phone;
    private String lat;
    private String lng;
    private String site_lat;
    private String site_lng;

    public String getMr_id() {
        return mr_id;
    }

    public String getMr_status() {
        return mr_status;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSite_lat() {
        return site_lat;
    }

    public String getSite_lng() {
        return site_lng;
    }
}
