/*
 * Holds the filter state: a list of SiteCircle entries, observable start_date, end_date and month
 * fields from Android data binding, and a top-level filter_select flag. setChecked cascades one
 * flag down through every circle and cluster. areCirclesSelected reports whether every circle is
 * selected.
 */
package com.ericsson.mitt.role_project.entity;

import androidx.databinding.ObservableField;

import java.util.List;

public class SiteFilter {
    private List<SiteCircle> siteCircles;
    private ObservableField<String> start_date = new ObservableField<>();
    private ObservableField<String> end_date = new ObservableField<>();
    private ObservableField<String> month = new ObservableField<>();

    public ObservableField<String> getEnd_date() {
        return end_date;
    }

    /**
     * The String setters update the existing ObservableField in place, so anything observing it is
     * notified.
     */
    public void setEnd_date(String end_date) {
        this.end_date.set(end_date);
    }

    public ObservableField<String> getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date.set(start_date);
    }

    public List<SiteCircle> getSiteCircles() {
        return siteCircles;
    }

    public void setSiteCircles(List<SiteCircle> siteCircles) {
        this.siteCircles = siteCircles;
    }

    /**
     * The ObservableField setters replace the field object itself, so observers still attached to
     * the old object see no later changes.
     */
    public void setStart_date(ObservableField<String> start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(ObservableField<String> end_date) {
        this.end_date = end_date;
    }

    public ObservableField<String> getMonth() {
        return month;
    }

    public void setMonth(ObservableField<String> month) {
        this.month = month;
    }

    public boolean isFilter_select() {
        return filter_select;
    }

    public void setFilter_select(boolean filter_select) {
        this.filter_select = filter_select;
    }

    private boolean filter_select;

    /**
     * Sets filter_select and every circle and cluster to the same value, skipping a null circle
     * list and any null cluster list.
     */
    public void setChecked(boolean checked) {
        setFilter_select(checked);
        if (getSiteCircles() != null) {
            for (SiteCircle circle : getSiteCircles()) {
                circle.setUser_select(checked);
                if (circle.getClusters() != null) {
                    for (SiteCluster cluster : circle.getClusters()) {
                        cluster.setUser_select(checked);
                    }
                }
            }
        }

    }

    /**
     * Returns true for a null or empty list, and checks only the circles' own flags, not their
     * clusters.
     */
    public boolean areCirclesSelected() {
        boolean select = true;
        if (getSiteCircles() == null) {
            return select;
        }
        for (SiteCircle circle : getSiteCircles()) {
            if (!select || !circle.getUser_select()) {
                select = false;
            }
        }
        return select;
    }
}
