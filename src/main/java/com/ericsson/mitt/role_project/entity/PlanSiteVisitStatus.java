/*
 * Holds four integer plan-status counts (today, yesterday, this week, this month) plus a record
 * id, and turns the four counts into text.
 */
package com.ericsson.mitt.role_project.entity;

public class PlanSiteVisitStatus {
    private int planStatusPerThisMonth;
    private int planStatusPerThisWeek;
    private int planStatusPerToday;
    private int planStatusPerYesterday;
    /**
     * Not included in the string array below; it is read only through its getter.
     */
    private int plan_site_visit_status_id;

    public int getPlanStatusPerToday() {
        return planStatusPerToday;
    }

    public void setPlanStatusPerToday(int planStatusPerToday) {
        this.planStatusPerToday = planStatusPerToday;
    }

    public int getPlanStatusPerThisMonth() {
        return planStatusPerThisMonth;
    }

    public void setPlanStatusPerThisMonth(int planStatusPerThisMonth) {
        this.planStatusPerThisMonth = planStatusPerThisMonth;
    }

    public int getPlanStatusPerThisWeek() {
        return planStatusPerThisWeek;
    }

    public void setPlanStatusPerThisWeek(int planStatusPerThisWeek) {
        this.planStatusPerThisWeek = planStatusPerThisWeek;
    }

    public int getPlan_site_visit_status_id() {
        return plan_site_visit_status_id;
    }

    public void setPlan_site_visit_status_id(int plan_site_visit_status_id) {
        this.plan_site_visit_status_id = plan_site_visit_status_id;
    }

    public int getPlanStatusPerYesterday() {
        return planStatusPerYesterday;
    }

    public void setPlanStatusPerYesterday(int planStatusPerYesterday) {
        this.planStatusPerYesterday = planStatusPerYesterday;
    }

    /**
     * Order is today, yesterday, this week, this month, which differs from the field order; a
     * reader can tell entries apart only by position, so keep it. Each int becomes its decimal
     * text, e.g. today 5 and month 120 give {"5", ..., "120"}.
     */
    public String[] getSiteVisitPlanStatustoString(){
        return new String[] {String.valueOf(getPlanStatusPerToday()),String.valueOf(getPlanStatusPerYesterday()),
                String.valueOf(getPlanStatusPerThisWeek()) ,String.valueOf(getPlanStatusPerThisMonth())};
    }
}
