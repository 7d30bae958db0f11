/*
 * Carries one issue record between Android components through Parcelable, and flattens lists of
 * issues into string maps. The Parcel constructor and writeToParcel must read and write the nine
 * fields in the same order, and the framework rebuilds instances and arrays through CREATOR.
 * convertFromListToMapList keeps only the id, type and start of each issue.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class IssueDetail implements Parcelable {

/**
 * Required by the Parcelable contract; newArray returns an array of nulls for the framework to
 * fill.
 */
public static final Parcelable.Creator<IssueDetail> CREATOR = new Parcelable.Creator<IssueDetail>() {
    @Override
    public IssueDetail createFromParcel(Parcel in) {
        return new IssueDetail(in);
    }

    @Override
    public IssueDetail[] newArray(int size) {
        return new IssueDetail[size];
    }
};

/**
 * Numeric id; the map view turns it into the first_data string.
 */
private int asp_issue_id;

private String assignment_id;

private String issue_type;

private String issue_description;

private String issue_start;

private String issue_end;

private String issue_status;

private String submitted_by;

private String edited_by;

public IssueDetail() {
}

/**
 * Reads the fields in exactly the order writeToParcel writes them: one int, then eight strings. A
 * new field must be read and written at the same position, or every later field shifts into the
 * wrong slot.
 */
protected IssueDetail(Parcel in) {
    asp_issue_id = in.readInt();
    assignment_id = in.readString();
    issue_type = in.readString();
    issue_description = in.readString();
    issue_start = in.readString();
    issue_end = in.readString();
    issue_status = in.readString();
    submitted_by = in.readString();
    edited_by = in.readString();
}

/**
 * Appends one map per issue to the caller's list without clearing it, so calling it twice
 * duplicates the entries. An issue with id 12 and type "Power" gives first_data "12", second_data
 * "Power", and third_data set to its start string. A null input list throws NullPointerException
 * in the loop.
 */
public static void convertFromListToMapList(ArrayList<IssueDetail> listOfIssue, ArrayList<HashMap<String, String>> mapListOfIssue){
    for(IssueDetail singleIssue : listOfIssue){
        HashMap<String, String> mapIssue = new HashMap<>();
        mapIssue.put("first_data", String.valueOf(singleIssue.getAsp_issue_id()));
        mapIssue.put("second_data", singleIssue.getIssue_type());
        mapIssue.put("third_data", singleIssue.getIssue_start());
        mapListOfIssue.add(mapIssue);
    }
}

public int getAsp_issue_id() {
        return asp_issue_id;
        }

public void setAsp_issue_id(int asp_issue_id) {
        this.asp_issue_id = asp_issue_id;
        }

public String getAssignment_id() {
        return assignment_id;
        }

public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
        }

public String getIssue_description() {
        return issue_description;
        }

public void setIssue_description(String issue_description) {
        this.issue_description = issue_description;
        }

public String getIssue_end() {
        return issue_end;
        }

public void setIssue_end(String issue_end) {
        this.issue_end = issue_end;
        }

public String getIssue_start() {
        return issue_start;
        }

public void setIssue_start(String issue_start) {
        this.issue_start = issue_start;
        }

public String getIssue_status() {
        return issue_status;
        }

public void setIssue_status(String issue_status) {
        this.issue_status = issue_status;
        }

public String getIssue_type() {
        return issue_type;
        }

public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
        }

public String getEdited_by() {
        return edited_by;
        }

public void setEdited_by(String edited_by) {
        this.edited_by = edited_by;
        }

public String getSubmitted_by() {
        return submitted_by;
        }

public void setSubmitted_by(String submitted_by) {
        this.submitted_by = submitted_by;
        }

@Override
public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's read order. Null strings survive the round trip, since
        // writeString accepts null and readString returns it.
        dest.writeInt(asp_issue_id);
        dest.writeString(assignment_id);
        dest.writeString(issue_type);
        dest.writeString(issue_description);
        dest.writeString(issue_start);
        dest.writeString(issue_end);
        dest.writeString(issue_status);
        dest.writeString(submitted_by);
        dest.writeString(edited_by);
        }
        }
