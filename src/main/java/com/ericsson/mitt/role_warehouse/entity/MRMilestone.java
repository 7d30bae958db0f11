/*
 * Holds a request id, a record id and six milestone strings. It can export the six strings as
 * arrays of three fixed lengths.
 */
package com.ericsson.mitt.role_warehouse.entity;

public class MRMilestone {

    //region VARIABLES

    private int mrms_id;
    private int mr_id;
    private String mr_ms01;
    private String mr_ms02;
    private String mr_ms03;
    private String mr_ms04;
    private String mr_ms05;
    private String mr_ms06;

    //endregion

    public int getMrms_id() {
        return mrms_id;
    }

    public void setMrms_id(int mrms_id) {
        this.mrms_id = mrms_id;
    }

    public int getMr_id() {
        return mr_id;
    }

    public void setMr_id(int mr_id) {
        this.mr_id = mr_id;
    }

    public String getMr_ms01() {
        return mr_ms01;
    }

    public void setMr_ms01(String mr_ms01) {
        this.mr_ms01 = mr_ms01;
    }

    public String getMr_ms02() {
        return mr_ms02;
    }

    public void setMr_ms02(String mr_ms02) {
        this.mr_ms02 = mr_ms02;
    }

    public String getMr_ms03() {
        return mr_ms03;
    }

    public void setMr_ms03(String mr_ms03) {
        this.mr_ms03 = mr_ms03;
    }

    public String getMr_ms04() {
        return mr_ms04;
    }

    public void setMr_ms04(String mr_ms04) {
        this.mr_ms04 = mr_ms04;
    }

    public String getMr_ms05() {
        return mr_ms05;
    }

    public void setMr_ms05(String mr_ms05) {
        this.mr_ms05 = mr_ms05;
    }

    public String getMr_ms06() {
        return mr_ms06;
    }

    public void setMr_ms06(String mr_ms06) {
        this.mr_ms06 = mr_ms06;
    }

    /**
     * Returns the six milestone values in order, from mr_ms01 to mr_ms06.
     */
    public String[] toArrayString(){
        return new String[]{mr_ms01, mr_ms02, mr_ms03, mr_ms04, mr_ms05, mr_ms06};
    }

    /**
     * Returns seven slots: the six milestone values followed by one empty string.
     */
    public String[] toArrayStringWithSN(){
        return new String[]{mr_ms01, mr_ms02, mr_ms03, mr_ms04, mr_ms05, mr_ms06, ""};
    }

    /**
     * Returns eight slots: the six milestone values followed by two empty strings. Index 0 is
     * always mr_ms01 in all three arrays.
     */
    public String[] toArrayStringForViet(){
        return new String[]{mr_ms01, mr_ms02, mr_ms03, mr_ms04, mr_ms05, mr_ms06, "", ""};
    }
}
