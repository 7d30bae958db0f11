package com.ericsson.mitt.role_project.entity;

public class ProjectSearch {
    private String from_table;
    private String id;
    private String mr_id;
    private String status;

    public String getFrom_table() {
        return from_table;
    }

    public String getId() {
        return id;
    }

    public String getMr_id() {
        return mr_id;
    }

    public String getStatus() {
        return status;
    }
}
