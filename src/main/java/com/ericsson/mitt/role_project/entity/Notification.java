/*
 * Carries one notification record of five string fields and lets Android pass it between
 * components through a Parcel. writeToParcel flattens the fields in a fixed sequence. The private
 * Parcel constructor, reached only through CREATOR, reads them back in that same sequence, so both
 * lists must change together.
 */
package com.ericsson.mitt.role_project.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain mutable holder: every field starts null and the setters store values as given, with no
 * checks.
 */
public class Notification implements Parcelable {
    private String mr_id;
    private String assignment_id;
    private String remark;
    private String issue_id;
    private String submit_by;

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public String getSubmit_by() {
        return submit_by;
    }

    public void setSubmit_by(String submit_by) {
        this.submit_by = submit_by;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel keeps no field names, so this order (mr_id, assignment_id, remark, issue_id,
     * submit_by) is the format; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mr_id);
        dest.writeString(assignment_id);
        dest.writeString(remark);
        dest.writeString(issue_id);
        dest.writeString(submit_by);
    }

    public Notification() {
    }

    /**
     * Reads back in the write order; swapping two lines would silently put, say, the remark into
     * issue_id.
     */
    private Notification(Parcel in){
        this.mr_id=in.readString();
        this.assignment_id=in.readString();
        this.remark=in.readString();
        this.issue_id=in.readString();
        this.submit_by=in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>()
    {
        @Override
        public Notification createFromParcel(Parcel source)
        {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size)
        {
            return new Notification[size];
        }
    };
}
