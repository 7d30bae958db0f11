package com.ericsson.mitt.role_project.entity;

public class ProjectMilestone {
    private String status;
    private String timestamp;
    private String operator;

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getOperator() {
        return operator;
    }
}
