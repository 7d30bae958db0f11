/*
 * Holds twelve integer issue counts, one per category, and derives two parallel arrays from them:
 * the raw counts, and each count's share of their sum as a formatted percentage label. Both arrays
 * use the same category order, mover first and other last, so index i in one matches index i in
 * the other. The total is recomputed from the current fields on every call, so no cached value can
 * go stale after a setter runs.
 */
package com.ericsson.mitt.role_project.entity;

public class ProjectIssueCategory {
    private int cme_issue;
    private int community_issue;
    private int faulty_material_issue;
    private int force_major_issue;
    private int installation_issue;
    private int lom_issue;
    private int mover_issue;
    private int other_issue;
    private int permit_issue;
    private int power_issue;
    private int site_access_issue;
    private int transmission_issue;

    public int getCme_issue() {
        return cme_issue;
    }

    public void setCme_issue(int cme_issue) {
        this.cme_issue = cme_issue;
    }

    public int getCommunity_issue() {
        return community_issue;
    }

    public void setCommunity_issue(int community_issue) {
        this.community_issue = community_issue;
    }

    public int getFaulty_material_issue() {
        return faulty_material_issue;
    }

    public void setFaulty_material_issue(int faulty_material_issue) {
        this.faulty_material_issue = faulty_material_issue;
    }

    public int getForce_major_issue() {
        return force_major_issue;
    }

    public void setForce_major_issue(int force_major_issue) {
        this.force_major_issue = force_major_issue;
    }

    public int getInstallation_issue() {
        return installation_issue;
    }

    public void setInstallation_issue(int installation_issue) {
        this.installation_issue = installation_issue;
    }

    public int getLom_issue() {
        return lom_issue;
    }

    public void setLom_issue(int lom_issue) {
        this.lom_issue = lom_issue;
    }

    public int getMover_issue() {
        return mover_issue;
    }

    public void setMover_issue(int mover_issue) {
        this.mover_issue = mover_issue;
    }

    public int getPermit_issue() {
        return permit_issue;
    }

    public void setPermit_issue(int permit_issue) {
        this.permit_issue = permit_issue;
    }

    public int getOther_issue() {
        return other_issue;
    }

    public void setOther_issue(int other_issue) {
        this.other_issue = other_issue;
    }

    public int getPower_issue() {
        return power_issue;
    }

    public void setPower_issue(int power_issue) {
        this.power_issue = power_issue;
    }

    public int getSite_access_issue() {
        return site_access_issue;
    }

    public void setSite_access_issue(int site_access_issue) {
        this.site_access_issue = site_access_issue;
    }

    public int getTransmission_issue() {
        return transmission_issue;
    }

    public void setTransmission_issue(int transmission_issue) {
        this.transmission_issue = transmission_issue;
    }

    /**
     * This order differs from the field declaration order. It must stay in step with
     * getPercentage() so that counts and percentages line up by index.
     */
    public int[] getProjectIssue(){
        return new int[] {
                getMover_issue(),
                getCme_issue(),
                getCommunity_issue(),
                getFaulty_material_issue(),
                getForce_major_issue(),
                getInstallation_issue(),
                getLom_issue(),
                getPermit_issue(),
                getPower_issue(),
                getSite_access_issue(),
                getTransmission_issue(),
                getOther_issue()
        };
    }

    /**
     * Sum of all twelve counts, used only as the denominator in getPercentage().
     */
    private int getTotalIssue(){
        return getMover_issue()+
                getCme_issue()+
                getCommunity_issue()+
                getFaulty_material_issue()+
                getForce_major_issue()+
                getInstallation_issue()+
                getLom_issue()+
                getPermit_issue()+
                getPower_issue()+
                getSite_access_issue()+
                getTransmission_issue()+
                getOther_issue();
    }

    /**
     * Each label is the category's share to two decimals followed by a fixed suffix. Example:
     * mover 1, cme 3 and all others 0 give a total of 4, so entry 0 is "25.00% Issue from Open
     * Issue", entry 1 is "75.00% Issue from Open Issue" and the rest are "0.00% Issue from Open
     * Issue".
     */
    public String[] getPercentage(){
        return new String[]{
                getPercentage(getTotalIssue(),getMover_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getCme_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getCommunity_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getFaulty_material_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getForce_major_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getInstallation_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getLom_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getPermit_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getPower_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getSite_access_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getTransmission_issue())+"% Issue from Open Issue",
                getPercentage(getTotalIssue(),getOther_issue())+"% Issue from Open Issue"
        };
    }

    /**
     * part is one category count and total is the sum of all twelve, so when every count is zero
     * both arguments are zero.
     */
    private String getPercentage(int total , int part){
        // Avoids 0.0/0.0, which yields NaN and would be formatted as "NaN" instead of a number.
        if(part == 0  &&  total == 0){
            return "0.00";
        }
        // Both operands are cast to double before dividing so integer division does not truncate;
        // with ints, 1/3 would give 0 instead of 33.33.
        double percentage = (((double)part/(double)total)*100);
        // %.2f rounds half-up to two places, so 2 of 3 gives "66.67". String.format uses the
        // default locale, so the decimal separator may be a comma on some devices.
        return String.format("%.2f",percentage);
    }
}
