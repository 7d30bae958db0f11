/*
 * A Parcelable record of one progress entry for an assignment, with title, description, date,
 * author and site location fields. CREATOR calls a private constructor that reads one int and
 * eleven strings in the order writeToParcel writes them. convertFromListToMapList flattens a list
 * into maps that keep only the id, title and date. Those maps use the same first/second/third key
 * scheme as IssueDetail's maps.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgressDetail implements Parcelable {

/**
 * Leaves the int at 0 and every string null until the setters run.
 */
public ProgressDetail() {
        }

private int asp_progress_id;
private String assignment_id;
private String progress_description;
private String progress_date;
private String progress_by;
private String progress_title;
private String activity_id;
private String site_id;
/**
 * Latitude and longitude are strings; nothing here parses or range-checks them.
 */
private String site_lat;
private String site_lng;
private String site_address;
private String site_name;

/**
 * Private, so parcel decoding goes only through CREATOR. The eleven string reads follow the int in
 * writeToParcel's order; a mismatch would, for example, put the latitude into site_lng.
 */
private ProgressDetail(Parcel in) {
    asp_progress_id = in.readInt();
    assignment_id = in.readString();
    progress_description = in.readString();
    progress_date = in.readString();
    progress_by = in.readString();
    progress_title = in.readString();
    activity_id = in.readString();
    site_id = in.readString();
    site_lat = in.readString();
    site_lng = in.readString();
    site_address = in.readString();
    site_name = in.readString();
}

public static final Parcelable.Creator<ProgressDetail> CREATOR = new Parcelable.Creator<ProgressDetail>() {
    @Override
public ProgressDetail createFromParcel(Parcel in) {
        return new ProgressDetail(in);
        }

    @Override
public ProgressDetail[] newArray(int size) {
        return new ProgressDetail[size];
        }
        };
/**
 * Appends one map per entry to the caller's list without clearing it. An entry with id 3, title
 * "Cabling" and date d gives first_data "3", second_data "Cabling" and third_data d. A null title
 * or date becomes a null map value, since HashMap allows it. A null list argument throws
 * NullPointerException.
 */
public static void convertFromListToMapList(ArrayList<ProgressDetail> listOfProgress, ArrayList<HashMap<String, String>> mapListOfProgress){
    for(ProgressDetail singleProgress : listOfProgress){
        HashMap<String, String> mapProgress = new HashMap<>();
        mapProgress.put("first_data", String.valueOf(singleProgress.getAsp_progress_id()));
        mapProgress.put("second_data", singleProgress.getProgress_title());
        mapProgress.put("third_data", singleProgress.getProgress_date());
        mapListOfProgress.add(mapProgress);
    }
}

@Override
public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor. A field added on one side must be added at the same
        // position on the other.
        dest.writeInt(asp_progress_id);
        dest.writeString(assignment_id);
        dest.writeString(progress_description);
        dest.writeString(progress_date);
        dest.writeString(progress_by);
        dest.writeString(progress_title);
        dest.writeString(activity_id);
        dest.writeString(site_id);
        dest.writeString(site_lat);
        dest.writeString(site_lng);
        dest.writeString(site_address);
        dest.writeString(site_name);
        }

@Override
public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
        }



public int getAsp_progress_id() {
        return asp_progress_id;
        }

public void setAsp_progress_id(int asp_progress_id) {
        this.asp_progress_id = asp_progress_id;
        }

public String getAssignment_id() {
        return assignment_id;
        }

public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
        }

public String getProgress_by() {
        return progress_by;
        }

public void setProgress_by(String progress_by) {
        this.progress_by = progress_by;
        }

public String getProgress_date() {
        return progress_date;
        }

public void setProgress_date(String progress_date) {
        this.progress_date = progress_date;
        }

public String getProgress_description() {
        return progress_description;
        }

public void setProgress_description(String progress_description) {
        this.progress_description = progress_description;
        }

public String getProgress_title() {
        return progress_title;
        }

public void setProgress_title(String progress_title) {
        this.progress_title = progress_title;
        }

public String getActivity_id() {
        return activity_id;
        }

public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
        }

public String getSite_address() {
        return site_address;
        }

public void setSite_address(String site_address) {
        this.site_address = site_address;
        }

public String getSite_id() {
        return site_id;
        }

public void setSite_id(String site_id) {
        this.site_id = site_id;
        }

public String getSite_lat() {
        return site_lat;
        }

public void setSite_lat(String site_lat) {
        this.site_lat = site_lat;
        }

public String getSite_lng() {
        return site_lng;
        }

public void setSite_lng(String site_lng) {
        this.site_lng = site_lng;
        }

public String getSite_name() {
        return site_name;
        }

public void setSite_name(String site_name) {
        this.site_name = site_name;
        }
        }
