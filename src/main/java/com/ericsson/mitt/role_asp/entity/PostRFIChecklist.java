/*
 * A Parcelable record of a post-RFI checklist for one site: an id, site and plan details, a date
 * string, contact fields, and two string lists. The Parcel constructor and writeToParcel must
 * agree on one field order. In that order the lists sit between the site fields and the contact
 * fields rather than at the end.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PostRFIChecklist implements Parcelable {

private int id;
private String site_id;

private String site_name;

private String plan;

private String ip_name;

private String asp_name;

/**
 * Kept as an unparsed string; no date format is enforced here.
 */
private String date;

private String site_type;

private String site_category;

private List<String> checklist;

private List<String> remarks;

private String company_name;

private String mobile_no;

/**
 * The framework uses this to rebuild instances from a Parcel; newArray returns an array of nulls.
 */
public static final Parcelable.Creator<PostRFIChecklist> CREATOR = new Parcelable.Creator<PostRFIChecklist>() {
    @Override
public PostRFIChecklist createFromParcel(Parcel source) {
        return new PostRFIChecklist(source);
        }

    @Override
public PostRFIChecklist[] newArray(int size) {
        return new PostRFIChecklist[size];
        }
        };

public PostRFIChecklist() {
}

/**
 * Reads the id, eight strings, the two lists, then company name and mobile number. Because the
 * lists sit in the middle, a field added to one side must go at the matching position on the
 * other.
 */
protected PostRFIChecklist(Parcel in) {
    id = in.readInt();
    site_id = in.readString();
    site_name = in.readString();
    plan = in.readString();
    ip_name = in.readString();
    asp_name = in.readString();
    date = in.readString();
    site_type = in.readString();
    site_category = in.readString();
    checklist = in.createStringArrayList();
    remarks = in.createStringArrayList();
    company_name = in.readString();
    mobile_no = in.readString();
}

/**
 * Returns the live list, so a caller's edits change this object.
 */
public List<String> getChecklist() {
        return checklist;
        }

/**
 * Keeps the caller's reference rather than a copy.
 */
public void setChecklist(List<String> checklist) {
        this.checklist = checklist;
        }

public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
        }

public void setCompany_name(String company_name) {
        this.company_name = company_name;
        }

public List<String> getRemarks() {
        return remarks;
        }

public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
        }

public String getSite_name() {
        return site_name;
        }

public void setSite_name(String site_name) {
        this.site_name = site_name;
        }

public String getSite_id() {
        return site_id;
        }

public void setSite_id(String site_id) {
        this.site_id = site_id;
        }


public String getDate() {
        return date;
        }

public void setDate(String date) {
        this.date = date;
        }

public String getAsp_name() {
        return asp_name;
        }


public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
        }

public String getIp_name() {
        return ip_name;
        }

public void setIp_name(String ip_name) {
        this.ip_name = ip_name;
        }

public String getPlan() {
        return plan;
        }

public void setPlan(String plan) {
        this.plan = plan;
        }

public String getSite_category() {
        return site_category;
        }

public void setSite_category(String site_category) {
        this.site_category = site_category;
        }

public String getSite_type() {
        return site_type;
        }

public void setSite_type(String site_type) {
        this.site_type = site_type;
        }

public int getId() {
        return id;
        }

public void setId(int id) {
        this.id = id;
        }

@Override
public int describeContents() {
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {

        // Mirror of the constructor's read order. A list written null here comes back null from
        // createStringArrayList.
        dest.writeInt(id);
        dest.writeString(site_id);
        dest.writeString(site_name);
        dest.writeString(plan);
        dest.writeString(ip_name);
        dest.writeString(asp_name);
        dest.writeString(date);
        dest.writeString(site_type);
        dest.writeString(site_category);
        dest.writeStringList(checklist);
        dest.writeStringList(remarks);
        dest.writeString(company_name);
        dest.writeString(mobile_no);
        }
        }
