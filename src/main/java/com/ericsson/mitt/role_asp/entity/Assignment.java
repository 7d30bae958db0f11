/*
 * Holds an assignment's site, project and status fields, can be passed between Android components
 * as a Parcelable, and can be flattened into string maps for list display. writeToParcel and the
 * Parcel constructor move only eight string fields, in one fixed order that both must keep. After
 * unparceling, asp_company_id, RSA_checkon, site_id, the site_fe and site_ne fields and status_id
 * are at their defaults: null, or 0 for status_id. convertListToMap reads the same getters to
 * build one map per assignment.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class Assignment implements Parcelable {
    private String assignment_id, site_info, site_name, asp_company_id, asp_status, project_group, activity_id;
    private String RSA_checkby, RSA_checkon;
    private String site_id, site_fe, site_fe_name, site_ne, site_ne_name, mr_id;
    private int status_id;

    public Assignment(){
    }

    /**
     * Sets only these five fields. Every other field stays null, or 0 for status_id, until its
     * setter is called.
     */
    public Assignment(String assignment_id, String site_info, String site_name, String project_group, String activity_id) {
        this.assignment_id = assignment_id;
        this.site_info = site_info;
        this.site_name = site_name;
        this.project_group = project_group;
        this.activity_id = activity_id;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering either side
     * alone would put values into the wrong fields.
     */
    protected Assignment(Parcel in) {
        assignment_id = in.readString();
        site_info = in.readString();
        site_name = in.readString();
        asp_status = in.readString();
        project_group = in.readString();
        activity_id = in.readString();
        RSA_checkby = in.readString();
        mr_id = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds an Assignment from a
     * Parcel. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Assignment> CREATOR = new Creator<Assignment>() {
        @Override
        public Assignment createFromParcel(Parcel source) {
            return new Assignment(source);
        }

        @Override
        public Assignment[] newArray(int size) {
            return new Assignment[size];
        }
    };

    /**
     * Appends one map per assignment to candy_list, in list order, and never clears what is
     * already there. An empty items list leaves candy_list unchanged. The keys are fixed strings
     * that display code must use. For example, an assignment with id "12" and site name "North"
     * gives a map where "first_data" is "12" and "second_data" is "North".
     */
    public static void convertListToMap (ArrayList<Assignment> items, ArrayList<HashMap<String, String>> candy_list){
        for(Assignment temp_data : items){
            HashMap<String, String> one_data = new HashMap<String, String>();
            // The id is a String, so String.valueOf turns a null id into the text "null". The
            // other values are stored as they are, and HashMap accepts nulls.
            one_data.put("first_data", String.valueOf(temp_data.getAssignment_id()));
            one_data.put("second_data", temp_data.getSite_name());
            one_data.put("third_data", temp_data.getSite_info());
            one_data.put("fourth_data", temp_data.getProject_group());
            one_data.put("fifth_data", temp_data.getActivity_id());
            one_data.put("rsa_check", temp_data.getRSA_checkby());
            one_data.put("seventh_data", temp_data.getMr_id());
            candy_list.add(one_data);
        }
    }

    public String getAsp_status() {
        return asp_status;
    }

    public void setAsp_status(String asp_status) {
        this.asp_status = asp_status;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getSite_info() {
        return site_info;
    }

    public void setSite_info(String site_info) {
        this.site_info = site_info;
    }

    public String getProject_group() {
        return project_group;
    }

    public void setProject_group(String project_group) {
        this.project_group = project_group;
    }

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public void setAsp_company_id(String asp_company_id) {
        this.asp_company_id = asp_company_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getRSA_checkby() {
        return RSA_checkby;
    }

    public void setRSA_checkby(String RSA_checkby) {
        this.RSA_checkby = RSA_checkby;
    }

    public String getRSA_checkon() { return RSA_checkon; }

    public void setRSA_checkon(String RSA_checkon) { this.RSA_checkon = RSA_checkon; }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getSite_fe() {
        return site_fe;
    }

    public void setSite_fe(String site_fe) {
        this.site_fe = site_fe;
    }

    public String getSite_fe_name() {
        return site_fe_name;
    }

    public void setSite_fe_name(String site_fe_name) {
        this.site_fe_name = site_fe_name;
    }

    public String getSite_ne() {
        return site_ne;
    }

    public void setSite_ne(String site_ne) {
        this.site_ne = site_ne;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order the Parcel constructor depends on.
        dest.writeString(assignment_id);
        dest.writeString(site_info);
        dest.writeString(site_name);
        dest.writeString(asp_status);
        dest.writeString(project_group);
        dest.writeString(activity_id);
        dest.writeString(RSA_checkby);
        dest.writeString(mr_id);
    }

    public String getSite_ne_name() {
        return site_ne_name;
    }

    public void setSite_ne_name(String site_ne_name) {
        this.site_ne_name = site_ne_name;
    }
}
