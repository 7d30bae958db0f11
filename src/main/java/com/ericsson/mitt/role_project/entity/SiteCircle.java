/*
 * Represents one circle in a two-level selection tree, holding its own user_select flag and a list
 * of SiteCluster children. getSelect reads the children's flags upward, and checkClusters pushes
 * the circle's flag down to them.
 */
package com.ericsson.mitt.role_project.entity;

import java.util.List;

public class SiteCircle {
    private String site_circle;
    private boolean user_select;
    private List<SiteCluster> clusters;

    public SiteCircle() {

    }

    /**
     * Copies only the circle name, so the copy starts with user_select false and clusters null.
     */
    public SiteCircle(SiteCircle circle) {
        setSite_circle(circle.getSite_circle());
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

    public List<SiteCluster> getClusters() {
        return clusters;
    }

    public void setClusters(List<SiteCluster> clusters) {
        this.clusters = clusters;
    }

    /**
     * Returns true when clusters is null, empty or fully selected; after the first unselected
     * cluster the result stays false for the rest of the loop.
     */
    public boolean getSelect() {
        boolean select = true;
        List<SiteCluster> clusters = getClusters();
        if (clusters != null) {
            for (SiteCluster cluster : clusters) {
                if (!select || !cluster.getUser_select()) {
                    select = false;
                }
            }
        }

        return select;
    }

    /**
     * Does nothing when clusters is null.
     */
    public void checkClusters() {
        List<SiteCluster> clusters = getClusters();

        if (clusters != null) {
            for (SiteCluster cluster : clusters) {
                cluster.setUser_select(getUser_select());
            }
        }
    }
}
