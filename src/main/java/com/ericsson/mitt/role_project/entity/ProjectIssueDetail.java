/*
 * Represents one reported issue with its site, dates, submitter, confirmation details and four
 * numbered data strings, and can be sent between Android components as a Parcelable. writeToParcel
 * writes issue_id as an int and the twenty other fields as strings, in a fixed sequence. The
 * private Parcel constructor, used only by CREATOR, reads the same sequence back. Both methods
 * must list the fields identically, since the Parcel keeps no names or types to match them by.
 */
package com.ericsson.mitt.role_project.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable holder: the public no-arg constructor leaves every String null and issue_id 0, and the
 * setters store values unchanged.
 */
public class ProjectIssueDetail implements Parcelable {
    /**
     * The only int field, so it defaults to 0 rather than null when never set, and it is the one
     * value written with writeInt.
     */
    private int issue_id;
    private String issue_type;
    private String mr_id;
    private String assignment_id;
    private String issue_description;
    /**
     * Dates are plain Strings with no format check, so start_date and end_date are never compared
     * or ordered here.
     */
    private String start_date;
    private String end_date;
    private String site_name;
    private String submit_by;
    private String status;
    private String activity_id;
    private String site_id;
    /**
     * Coordinates are kept as Strings; nothing in this class parses or range-checks them.
     */
    private String site_lat;
    private String site_lng;
    private String site_address;
    private String first_data;
    private String second_data;
    private String third_data;
    private String fourth_data;
    /**
     * confirm_by and confirm_on are independent strings; nothing here ties a confirmation to
     * status.
     */
    private String confirm_by;
    private String confirm_on;

    public String getSecond_data() {
        return second_data;
    }

    public void setSecond_data(String second_data) {
        this.second_data = second_data;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getFourth_data() {
        return fourth_data;
    }

    public void setFourth_data(String fourth_data) {
        this.fourth_data = fourth_data;
    }

    public String getThird_data() {
        return third_data;
    }

    public void setThird_data(String third_data) {
        this.third_data = third_data;
    }

    public String getFirst_data() {
        return first_data;
    }

    public void setFirst_data(String first_data) {
        this.first_data = first_data;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getIssue_description() {
        return issue_description;
    }

    public void setIssue_description(String issue_description) {
        this.issue_description = issue_description;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSubmit_by() {
        return submit_by;
    }

    public void setSubmit_by(String submit_by) {
        this.submit_by = submit_by;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(int issue_id) {
        this.issue_id = issue_id;
    }

    public String getSite_lng() {
        return site_lng;
    }

    public void setSite_lng(String site_lng) {
        this.site_lng = site_lng;
    }

    public String getSite_lat() {
        return site_lat;
    }

    public void setSite_lat(String site_lat) {
        this.site_lat = site_lat;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getConfirm_by() {
        return confirm_by;
    }

    public void setConfirm_by(String confirm_by) {
        this.confirm_by = confirm_by;
    }

    public String getConfirm_on() {
        return confirm_on;
    }

    public void setConfirm_on(String confirm_on) {
        this.confirm_on = confirm_on;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * The write order is the wire format: issue_id first, then issue_type through confirm_on as
     * declared. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.issue_id);
        dest.writeString(this.issue_type);
        dest.writeString(this.mr_id);
        dest.writeString(this.assignment_id);
        dest.writeString(this.issue_description);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
        dest.writeString(this.site_name);
        dest.writeString(this.submit_by);
        dest.writeString(this.status);
        dest.writeString(this.activity_id);
        dest.writeString(this.site_id);
        dest.writeString(this.site_lat);
        dest.writeString(this.site_lng);
        dest.writeString(this.site_address);
        dest.writeString(this.first_data);
        dest.writeString(this.second_data);
        dest.writeString(this.third_data);
        dest.writeString(this.fourth_data);
        dest.writeString(this.confirm_by);
        dest.writeString(this.confirm_on);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one.
     */
    public ProjectIssueDetail() {
    }

    /**
     * Must read in exactly the write order. Reading a string where the int was written, or
     * skipping one field, shifts every later value into the wrong field.
     */
    private ProjectIssueDetail(Parcel in) {

        // readInt comes first to match writeInt; issue_id is the only non-string entry.
        this.issue_id = in.readInt();
        this.issue_type = in.readString();
        this.mr_id = in.readString();
        this.assignment_id=in.readString();
        this.issue_description=in.readString();
        this.start_date=in.readString();
        this.end_date=in.readString();
        this.site_name=in.readString();
        this.submit_by=in.readString();
        this.status=in.readString();
        this.activity_id=in.readString();
        this.site_id=in.readString();
        this.site_lat=in.readString();
        this.site_lng=in.readString();
        this.site_address=in.readString();
        this.first_data=in.readString();
        this.second_data=in.readString();
        this.third_data=in.readString();
        this.fourth_data=in.readString();
        this.confirm_by=in.readString();
        this.confirm_on=in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling. createFromParcel delegates
     * to the private constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ProjectIssueDetail> CREATOR = new Parcelable.Creator<ProjectIssueDetail>()
    {
        @Override
        public ProjectIssueDetail createFromParcel(Parcel source)
        {
            return new ProjectIssueDetail(source);
        }

        @Override
        public ProjectIssueDetail[] newArray(int size)
        {
            return new ProjectIssueDetail[size];
        }
    };
}
