package com.ericsson.mitt.login.entity;

import com.ericsson.mitt.annotation.Column;

/**
 * The logged in user, filled from the backend's JSON by JSONUtil and kept by UserSessionManager
 */
public class User {
    private int account_id;
    private String user_id;
    private String email;
    private String firstname;
    private String lastname;
    private String role;
    @Column("country_id")
    private int countryId;
    private String asp_company_id;
    private String wh_company_id;
    private String ip_company_id;
    private String dsp_company_id;
    private String project_group;
    private String project_id;
    private String circle_id;
    private String asp_name;
    private String asp_mobile_number;
    private String truck;
    private String phone;
    private String receiver_name;
    private String tagging;
    private String fcm_token;

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getRole() {
        return role;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public String getWh_company_id() {
        return wh_company_id;
    }

    public String getIp_company_id() {
        return ip_company_id;
    }

    public String getDsp_company_id() {
        return dsp_company_id;
    }

    public String getProject_group() {
        return project_group;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getCircle_id() {
        return circle_id;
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

    public String getTruck() {
        return truck;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getTagging() {
        return tagging;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }
}
