package com.ericsson.mitt.role_asp.entity;

public class UserProjectManager {
    private String pm_name;

    public String getPm_name() {
        return pm_name;
    }
}
