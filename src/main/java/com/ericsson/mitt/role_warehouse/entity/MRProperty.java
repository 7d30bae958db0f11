/*
 * Pairs a site record with a material request record.
 */
package com.ericsson.mitt.role_warehouse.entity;

import com.ericsson.mitt.role_fme.entity.Site;

public class MRProperty {
    private Site site_info;
    private MR mr_info;

    public MRProperty(){}

    public MRProperty(Site site_info, MR mr_info) {
        this.site_info = site_info;
        this.mr_info = mr_info;
    }

    public Site getSite_info() {
        return site_info;
    }

    public void setSite_info(Site site_info) {
        this.site_info = site_info;
    }

    public MR getMr_info() {
        return mr_info;
    }

    public void setMr_info(MR mr_info) {
        this.mr_info = mr_info;
    }
}
