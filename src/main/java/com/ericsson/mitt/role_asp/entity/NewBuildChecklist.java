/*
 * A Parcelable record of a new-build site checklist: an id, ten string site details, and two
 * string lists, checklist and remarks. The Parcel constructor reads the id, then the ten strings,
 * then the two lists, in the same order writeToParcel writes them. The getters hand out the stored
 * list references, so edits made through them change this object.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewBuildChecklist implements Parcelable {

private int id;

private String site_id;

private String site_name;

private String tehsil;

private String ip_name;

private String site_type;

private String rfai_loction;

private String asp_name;

private String mobile_no;

/**
 * Heights are stored as strings, so nothing here parses or range-checks them.
 */
private String tower_height;

private String building_height;

/**
 * Rebuilt as an ArrayList by createStringArrayList, whatever List type was set before writing.
 */
private List<String> checklist;

private List<String> remarks;

public NewBuildChecklist() {
}

/**
 * A list that was null when written comes back null, because writeStringList records null and
 * createStringArrayList returns null for it.
 */
protected NewBuildChecklist(Parcel in) {
    id = in.readInt();
    site_id = in.readString();
    site_name = in.readString();
    tehsil = in.readString();
    ip_name = in.readString();
    site_type = in.readString();
    rfai_loction = in.readString();
    asp_name = in.readString();
    mobile_no = in.readString();
    tower_height = in.readString();
    building_height = in.readString();
    checklist = in.createStringArrayList();
    remarks = in.createStringArrayList();
}

/**
 * Lets the framework recreate instances from a Parcel; newArray gives an array of nulls.
 */
public static final Parcelable.Creator<NewBuildChecklist> CREATOR = new Parcelable.Creator<NewBuildChecklist>() {
        @Override
public NewBuildChecklist createFromParcel(Parcel in) {
        return new NewBuildChecklist(in);
        }

@Override
public NewBuildChecklist[] newArray(int size) {
        return new NewBuildChecklist[size];
        }
        };

public int getId() {
        return id;
        }

public void setId(int id) {
        this.id = id;
        }

public String getSite_id() {
        return site_id;
        }

public void setSite_id(String site_id) {
        this.site_id = site_id;
        }

public String getSite_name() {
        return site_name;
        }

public void setSite_name(String site_name) {
        this.site_name = site_name;
        }

public String getTehsil() {
        return tehsil;
        }

public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
        }

public String getIp_name() {
        return ip_name;
        }

public void setIp_name(String ip_name) {
        this.ip_name = ip_name;
        }

public String getSite_type() {
        return site_type;
        }

public void setSite_type(String site_type) {
        this.site_type = site_type;
        }

public String getRfai_loction() {
        return rfai_loction;
        }

public void setRfai_loction(String rfai_loction) {
        this.rfai_loction = rfai_loction;
        }

public String getAsp_name() {
        return asp_name;
        }

public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
        }

public String getMobile_no() {
        return mobile_no;
        }

public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
        }

public String getTower_height() {
        return tower_height;
        }

public void setTower_height(String tower_height) {
        this.tower_height = tower_height;
        }

public String getBuilding_height() {
        return building_height;
        }

public void setBuilding_height(String building_height) {
        this.building_height = building_height;
        }

public List<String> getChecklist() {
        return checklist;
        }

/**
 * Stores the caller's list itself, not a copy. Later changes to that list show up here and in any
 * Parcel written afterwards.
 */
public void setChecklist(List<String> checklist) {
        this.checklist = checklist;
        }

public List<String> getRemarks() {
        return remarks;
        }

public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
        }

@Override
public int describeContents() {
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor field for field, with the two lists last on both
        // sides.
        dest.writeInt(id);
        dest.writeString(site_id);
        dest.writeString(site_name);
        dest.writeString(tehsil);
        dest.writeString(ip_name);
        dest.writeString(site_type);
        dest.writeString(rfai_loction);
        dest.writeString(asp_name);
        dest.writeString(mobile_no);
        dest.writeString(tower_height);
        dest.writeString(building_height);
        dest.writeStringList(checklist);
        dest.writeStringList(remarks);
        }
        }
