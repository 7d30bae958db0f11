/*
 * Holds one cluster entry: its name, a user_select flag that SiteCircle and SiteFilter read and
 * set, and the name of its circle. The circle is stored as plain text rather than as a reference
 * to a SiteCircle object.
 */
package com.ericsson.mitt.role_project.entity;

public class SiteCluster {
    private String site_cluster;
    private boolean user_select;
    private String site_circle;

    public String getSite_cluster() {
        return site_cluster;
    }

    public void setSite_cluster(String site_cluster) {
        this.site_cluster = site_cluster;
    }

    public String getSite_circle() {
        return site_circle;
    }

    public void setSite_circle(String site_circle) {
        this.site_circle = site_circle;
    }

    public boolean getUser_select() {
        return user_select;
    }

    public void setUser_select(boolean user_select) {
        this.user_select = user_select;
    }
}
