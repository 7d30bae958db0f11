package com.ericsson.mitt.role_project.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * ASP company of the master list (table asp_company)
 */
public class AspCompany {
    private String asp_company_id;

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public void setAsp_company_id(String asp_company_id) {
        this.asp_company_id = asp_company_id;
    }

    public static List<String> getListToString(List<AspCompany> list) {
        List<String> _return = new ArrayList<>();
        _return.add("Please Choose");
        if (list != null) {
            for (AspCompany item : list) {
                _return.add(item.getAsp_company_id());
            }
        }
        return _return;
    }
}
