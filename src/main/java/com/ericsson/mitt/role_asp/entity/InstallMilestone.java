/*
 * Holds an assignment's install milestone values as strings, together with a check-in date, a
 * PSP-required value and an asp_ms_sn value. It converts them into arrays whose length and order
 * depend on which method is called. Each array method builds a fresh array and copies in the field
 * references, so callers can rely on fixed indexes for each layout.
 */
package com.ericsson.mitt.role_asp.entity;

public class InstallMilestone {
    private int assignment_id;
    private String asp_ms01, asp_ms02, asp_ms03, asp_ms04, asp_ms06, asp_ms07, asp_ms08;
    private String check_in_date, psp_required;
    private String asp_ms_sn;

    public int getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(int assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getAsp_ms01() {
        return asp_ms01;
    }

    public void setAsp_ms01(String asp_ms01) {
        this.asp_ms01 = asp_ms01;
    }

    public String getAsp_ms02() {
        return asp_ms02;
    }

    public void setAsp_ms02(String asp_ms02) {
        this.asp_ms02 = asp_ms02;
    }

    public String getAsp_ms03() {
        return asp_ms03;
    }

    public void setAsp_ms03(String asp_ms03) {
        this.asp_ms03 = asp_ms03;
    }

    public String getAsp_ms04() {
        return asp_ms04;
    }

    public void setAsp_ms04(String asp_ms04) {
        this.asp_ms04 = asp_ms04;
    }

    public String getAsp_ms06() {
        return asp_ms06;
    }

    public void setAsp_ms06(String asp_ms06) {
        this.asp_ms06 = asp_ms06;
    }

    public String getAsp_ms07() {
        return asp_ms07;
    }

    public void setAsp_ms07(String asp_ms07) {
        this.asp_ms07 = asp_ms07;
    }

    public String getAsp_ms08() {
        return asp_ms08;
    }

    public void setAsp_ms08(String asp_ms08) {
        this.asp_ms08 = asp_ms08;
    }

    public String getCheck_in_date() {
        return check_in_date;
    }

    public void setCheck_in_date(String check_in_date) {
        this.check_in_date = check_in_date;
    }

    public String getPsp_required() {
        return psp_required;
    }

    public void setPsp_required(String psp_required) {
        this.psp_required = psp_required;
    }

    public String getAsp_ms_sn() {
        return asp_ms_sn;
    }

    public void setAsp_ms_sn(String asp_ms_sn) {
        this.asp_ms_sn = asp_ms_sn;
    }

    /**
     * Returns a one-element array holding only the check-in date.
     */
    public String[] toSringArrayIfNoPSP () {
        String[] toCheckin = new String[1];
        toCheckin[0] = check_in_date;
        return toCheckin;
    }

    /**
     * Returns eight slots. Indexes 0 to 5 hold milestones 01, 02, 03, 04, 06 and 07, and indexes 6
     * and 7 are always empty strings rather than null.
     */
    public String[] toStringArrayWithAdditional() {
        String[] milestone = new String[8];
        milestone[0] = asp_ms01;
        milestone[1] = asp_ms02;
        milestone[2] = asp_ms03;
        milestone[3] = asp_ms04;
        milestone[4] = asp_ms06;
        milestone[5] = asp_ms07;
        milestone[6] = "";
        milestone[7] = "";
        return milestone;
    }

    /**
     * Returns seven slots with the check-in date first, which moves each milestone one index later
     * than in toStringArray. For example, asp_ms01 is at index 1 here but at index 0 there.
     */
    public String[] indiaToStringArrayWithAdditional() {
        String[] milestone = new String[7];
        milestone[0] = check_in_date; //psp check in, placed on the first element of the array
        milestone[1] = asp_ms01;
        milestone[2] = asp_ms02;
        milestone[3] = asp_ms03;
        milestone[4] = asp_ms04;
        milestone[5] = asp_ms06;
        milestone[6] = asp_ms07;
        return milestone;
    }

    /**
     * Returns six slots: milestones 01, 02, 03, 04, 06 and 07 in that order. Unset fields appear
     * as null.
     */
    public String[] toStringArray() {
        String[] milestone = new String[6];
        milestone[0] = asp_ms01;
        milestone[1] = asp_ms02;
        milestone[2] = asp_ms03;
        milestone[3] = asp_ms04;
        milestone[4] = asp_ms06;
        milestone[5] = asp_ms07;
        return milestone;
    }

    /**
     * Returns eight slots with asp_ms_sn inserted at index 3, which pushes 04, 06 and 07 to
     * indexes 4 to 6. Index 7 is an empty string.
     */
    public String[] vietToStringArrayWithAdditional() {
        String[] milestone = new String[8];
        milestone[0] = asp_ms01;
        milestone[1] = asp_ms02;
        milestone[2] = asp_ms03;
        milestone[3] = asp_ms_sn;
        milestone[4] = asp_ms04;
        milestone[5] = asp_ms06;
        milestone[6] = asp_ms07;
        milestone[7] = "";
        return milestone;
    }
}
