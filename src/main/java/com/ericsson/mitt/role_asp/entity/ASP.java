/*
 * Holds one ASP record: a numeric id, a company id, an email, a name, a mobile number and a
 * tracking flag, each with a plain getter and setter and no other logic.
 */
package com.ericsson.mitt.role_asp.entity;

public class ASP {
    private int id;
    private String asp_company_id;
    private String email;
    private String asp_name;
    private String asp_mobile_number;
    /**
     * Boxed, so it stays null until set. Unboxing the result of getTracking into a primitive
     * boolean would then throw.
     */
    private Boolean isTracking;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public void setAsp_company_id(String asp_company_id) {
        this.asp_company_id = asp_company_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAsp_name() {
        return asp_name;
    }

    public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
    }

    public String getAsp_mobile_number() {
        return asp_mobile_number;
    }

    public void setAsp_mobile_number(String asp_mobile_number) {
        this.asp_mobile_number = asp_mobile_number;
    }

    public Boolean getTracking() {
        return isTracking;
    }

    public void setTracking(Boolean tracking) {
        isTracking = tracking;
    }
}
