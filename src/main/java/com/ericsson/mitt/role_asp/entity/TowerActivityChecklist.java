package com.ericsson.mitt.role_asp.entity;

import java.util.List;

public class TowerActivityChecklist {
    private String site_id;
    private String site_name;
    private String ip_name;
    private String asp_name;
    private String mobile_no;
    private List<String> checklist;
    private List<String> remarks;

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setIp_name(String ip_name) {
        this.ip_name = ip_name;
    }

    public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setChecklist(List<String> checklist) {
        this.checklist = checklist;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }
}
