package com.ericsson.mitt.role_asp.entity;

public class Deinstallation {
    private String status;
    private int status_id;
    private int total;
    private String type;
    private String site_id;
    private String site_name;
    private double site_lat;
    private double site_lng;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public double getSite_lat() {
        return site_lat;
    }

    public double getSite_lng() {
        return site_lng;
    }
}
