/*
 * Stores seventeen string fields for one record and passes them between Android components as a
 * Parcelable. Apart from the Parcel constructor and CREATOR, the class is plain getters and
 * setters over its own fields, and no setter checks or converts its value. The Parcel constructor
 * and writeToParcel must keep the same field order, which here matches the declaration order, so a
 * new field has to be added at the same position in both.
 */
package com.ericsson.mitt.role_dsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, including lat and lng, so any caller that needs numbers has to parse
 * them itself.
 */
public class DSPPod implements Parcelable {
    private String mr_id;
    private String mr_status;
    private String asp_company_id;
    private String firstname;
    private String lastname;
    private String ho_by;
    private String ho_status;
    private String ps_process;
    private String received_time;
    private String site_name;
    private String dsp_name;
    private String dsp_phone;
    private String dsp_truck;
    private String dsp_company_id;
    private String site_address;
    private String lat;
    private String lng;

    /**
     * Leaves every field null; callers fill it in through the setters.
     */
    public DSPPod(){
        super();
    }

    /**
     * Private, so only CREATOR builds instances from a Parcel. It reads the seventeen strings in
     * exactly the order writeToParcel writes them, and a single mismatch would shift every later
     * value into the wrong field.
     */
    private DSPPod(Parcel in){
        mr_id = in.readString();
        mr_status = in.readString();
        asp_company_id = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        ho_by = in.readString();
        ho_status = in.readString();
        ps_process = in.readString();
        received_time = in.readString();
        site_name = in.readString();
        dsp_name = in.readString();
        dsp_phone = in.readString();
        dsp_truck = in.readString();
        dsp_company_id = in.readString();
        site_address = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    /**
     * Android requires a public static field named CREATOR to unparcel DSPPod. newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<DSPPod> CREATOR = new Parcelable.Creator<DSPPod>(){
        public DSPPod createFromParcel(Parcel source) {
            return new DSPPod(source);
        }

        public DSPPod[] newArray(int size) {
            return new DSPPod[size];
        }
    };

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public void setAsp_company_id(String asp_company_id) {
        this.asp_company_id = asp_company_id;
    }

    public String getMr_status() {
        return mr_status;
    }

    public void setMr_status(String mr_status) {
        this.mr_status = mr_status;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getHo_by() {
        return ho_by;
    }

    public void setHo_by(String ho_by) {
        this.ho_by = ho_by;
    }

    public String getHo_status() {
        return ho_status;
    }

    public void setHo_status(String ho_status) {
        this.ho_status = ho_status;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPs_process() {
        return ps_process;
    }

    public void setPs_process(String ps_process) {
        this.ps_process = ps_process;
    }

    public String getReceived_time() {
        return received_time;
    }

    public void setReceived_time(String received_time) {
        this.received_time = received_time;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getDsp_name() {
        return dsp_name;
    }

    public void setDsp_name(String dsp_name) {
        this.dsp_name = dsp_name;
    }

    public String getDsp_phone() {
        return dsp_phone;
    }

    public void setDsp_phone(String dsp_phone) {
        this.dsp_phone = dsp_phone;
    }

    public String getDsp_truck() {
        return dsp_truck;
    }

    public void setDsp_truck(String dsp_truck) {
        this.dsp_truck = dsp_truck;
    }

    public String getDsp_company_id() {
        return dsp_company_id;
    }

    public void setDsp_company_id(String dsp_company_id) {
        this.dsp_company_id = dsp_company_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order. Per Parcel.writeString, null strings are written
        // as null and read back as null. flags is ignored.
        dest.writeString(this.mr_id);
        dest.writeString(this.mr_status);
        dest.writeString(this.asp_company_id);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.ho_by);
        dest.writeString(this.ho_status);
        dest.writeString(this.ps_process);
        dest.writeString(this.received_time);
        dest.writeString(this.site_name);
        dest.writeString(this.dsp_name);
        dest.writeString(this.dsp_phone);
        dest.writeString(this.dsp_truck);
        dest.writeString(this.dsp_company_id);
        dest.writeString(this.site_address);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }
}
