/*
 * Keeps an identifier and four visit counts, for today, yesterday, this week and this month, and
 * turns the counts into strings for display.
 */
package com.ericsson.mitt.role_project.entity;

public class SiteVisitStatus {
    private int site_visit_status_id;

    public int getSite_visit_status_id() {
        return site_visit_status_id;
    }

    public void setSite_visit_status_id(int site_visit_status_id) {
        this.site_visit_status_id = site_visit_status_id;
    }

    /**
     * An unset count stays 0 and appears as "0" in the string array.
     */
    private int statusPerToday;

    public int getStatusPerToday() {
        return statusPerToday;
    }

    public void setStatusPerToday(int statusPerToday) {
        this.statusPerToday = statusPerToday;
    }


    private int statusPerYesterday;

    public int getStatusPerYesterday() {
        return statusPerYesterday;
    }

    public void setStatusPerYesterday(int statusPerYesterday) {
        this.statusPerYesterday = statusPerYesterday;
    }


    private int statusPerThisWeek;

    public int getStatusPerThisWeek() {
        return statusPerThisWeek;
    }

    public void setStatusPerThisWeek(int statusPerThisWeek) {
        this.statusPerThisWeek = statusPerThisWeek;
    }


    private int statusPerThisMonth;

    public int getStatusPerThisMonth() {
        return statusPerThisMonth;
    }


    public void setStatusPerThisMonth(int statusPerThisMonth) {
        this.statusPerThisMonth = statusPerThisMonth;
    }

    /**
     * Returns the four counts in the fixed order today, yesterday, this week, this month, leaving
     * out site_visit_status_id, so counts 3, 5, 12 and 40 give {"3", "5", "12", "40"}. Callers
     * that read by index depend on this order.
     */
    public String[] getSiteVisitStatustoString() {
        return new String[]{
                String.valueOf(getStatusPerToday()),
                String.valueOf(getStatusPerYesterday()),
                String.valueOf(getStatusPerThisWeek()),
                String.valueOf(getStatusPerThisMonth())
        };
    }
}
