/*
 * Holds one DSP issue record as strings plus an integer id and moves it between Android components
 * through the Parcelable contract. The Parcel constructor and writeToParcel must handle the ten
 * fields in exactly the same order, which differs from the declaration order. mr_id can hold
 * several values joined with '#': the array setter builds that string and getMrToString splits it
 * back. convertToMapList flattens a list of issues into string maps keyed first_data, second_data
 * and third_data.
 */
package com.ericsson.mitt.role_dsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class DSPIssue implements Parcelable {

    private int id;

    private String mr_id;
    private String name;
    private String description;
    private String phone_number;
    private String start_date;
    private String end_date;
    private String status;
    private String need_confirmation;
    private String dsp_email;

    /**
     * Android uses this to rebuild issues from a Parcel; newArray only allocates an array filled
     * with nulls.
     */
    public static final Parcelable.Creator<DSPIssue> CREATOR = new Parcelable.Creator<DSPIssue>() {
        public DSPIssue createFromParcel(Parcel source) {
            return new DSPIssue(source);
        }

        public DSPIssue[] newArray(int size) {
            return new DSPIssue[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: id, name, phone_number, mr_id, description,
     * start_date, end_date, status, need_confirmation, dsp_email. Any mismatch shifts every later
     * field into the wrong member.
     */
    protected DSPIssue(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone_number = in.readString();
        mr_id = in.readString();
        description = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        status = in.readString();
        need_confirmation = in.readString();
        dsp_email = in.readString();
    }

    public DSPIssue() {
        super();
    }

    /**
     * Appends one map per issue to output without clearing it first, so earlier entries stay.
     * mr_id, description and start_date go to first_data, second_data and third_data. A null mr_id
     * becomes the text "null" through String.valueOf, while a null description or start_date is
     * stored as null.
     */
    public static void convertToMapList(ArrayList<DSPIssue> input, ArrayList<HashMap<String,String>> output){
        for( DSPIssue issue : input){
            HashMap<String, String> map = new HashMap<>();
            map.put("first_data",String.valueOf(issue.getMr_id()));
            map.put("second_data",issue.getDescription());
            map.put("third_data",issue.getStart_date());
            output.add(map);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Splits mr_id on '#', so "A#B" gives ["A","B"] and a value without '#' gives a one-element
     * array. mr_id must be set first, or the split throws a NullPointerException.
     */
    public String[] getMrToString() {
        String[] str = mr_id.split("#");

        return  str;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getNeed_confirmation() {
        return need_confirmation;
    }

    public void setNeed_confirmation(String need_confirmation) {
        this.need_confirmation = need_confirmation;
    }

    /**
     * Appends each element to the current mr_id with a '#' separator. Starting from null,
     * {"A","B"} gives "A" and then "A#B"; starting from "X" it gives "X#A#B". An empty array
     * leaves mr_id unchanged.
     */
    public void setMr_id(String[] input) {
        for( String str : input){
            if( mr_id != null )
                this.mr_id = String.format("%s#%s",this.mr_id,str);
            else
                this.mr_id = str;
        }
    }

    public String getDsp_email() {
        return dsp_email;
    }

    public void setDsp_email(String dsp_email) {
        this.dsp_email = dsp_email;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone_number);
        dest.writeString(this.mr_id);
        dest.writeString(this.description);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
        dest.writeString(this.status);
        dest.writeString(this.need_confirmation);
        dest.writeString(this.dsp_email);
    }
}
