package com.ericsson.mitt.role_project.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * DSP company of the master list (table dsp_company)
 */
public class DspCompany {
    private String dsp_company_id;

    public String getDsp_company_id() {
        return dsp_company_id;
    }

    public void setDsp_company_id(String dsp_company_id) {
        this.dsp_company_id = dsp_company_id;
    }

    public static List<String> getListToString(List<DspCompany> list) {
        List<String> _return = new ArrayList<>();
        _return.add("Please Choose");
        if (list != null) {
            for (DspCompany item : list) {
                _return.add(item.getDsp_company_id());
            }
        }
        return _return;
    }
}
