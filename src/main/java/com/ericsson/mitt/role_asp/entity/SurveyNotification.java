/*
 * Carries one survey notification record between Android components as a Parcelable. The record
 * holds survey and site identifiers, checklist status, who updated it and when, the asp details,
 * coordinates, and site name and circle. The Parcel constructor and writeToParcel must stay in
 * step: both handle the same thirteen fields in the same order, and CREATOR rebuilds instances
 * through the constructor.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyNotification implements Parcelable {


    private int survey_id;
    private String checklist_status;
    private String site_id;
    private String updated_by;
    private String updated_date;
    private String asp_name;
    private String asp_company_name;
    private String mobile_no;
    private String signature;
    private double asp_lat;
    private double asp_lng;
    private String site_name;
    private String site_circle;

    /**
     * No-argument constructor for building an instance field by field through the setters.
     */
    public SurveyNotification(){

    }

    /**
     * Reads in parcel order, not declaration order: survey_id, site_id, checklist_status,
     * updated_by, updated_date, the four asp and contact strings, both coordinates, then site_name
     * and site_circle. A mismatch with writeToParcel would shift every later value into the wrong
     * field.
     */
    protected SurveyNotification(Parcel in) {
        survey_id = in.readInt();
        site_id          = in.readString();
        checklist_status    = in.readString();
        updated_by    = in.readString();
        updated_date      = in.readString();
        asp_name   = in.readString();
        asp_company_name   = in.readString();
        mobile_no      = in.readString();
        signature  = in.readString();
        asp_lat     = in.readDouble();
        asp_lng     = in.readDouble();
        site_name     = in.readString();
        site_circle     = in.readString();
    }


    public int getSurvey_id() {
        return survey_id;
    }

    public void setSurvey_id(int survey_id) {
        this.survey_id = survey_id;
    }

    public String getChecklist_status() {
        return checklist_status;
    }

    public void setChecklist_status(String checklist_status) {
        this.checklist_status = checklist_status;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    public String getAsp_company_name() {
        return asp_company_name;
    }

    public void setAsp_company_name(String asp_company_name) {
        this.asp_company_name = asp_company_name;
    }

    public double getAsp_lat() {
        return asp_lat;
    }

    public void setAsp_lat(double asp_lat) {
        this.asp_lat = asp_lat;
    }

    public double getAsp_lng() {
        return asp_lng;
    }

    public void setAsp_lng(double asp_lng) {
        this.asp_lng = asp_lng;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSite_circle() {
        return site_circle;
    }

    public void setSite_circle(String site_circle) {
        this.site_circle = site_circle;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }


    /**
     * Lets Android recreate objects from a Parcel and size arrays of them when unparcelling.
     */
    public static final Creator<SurveyNotification> CREATOR = new Creator<SurveyNotification>() {
        @Override
        public SurveyNotification createFromParcel(Parcel in) {
            return new SurveyNotification(in);
        }

        @Override
        public SurveyNotification[] newArray(int size) {
            return new SurveyNotification[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes defines the parcel layout, so a new field must be added at the
        // same point here and in the Parcel constructor. String fields may be null, and Parcel
        // writes null and reads it back as null.
        parcel.writeInt(this.survey_id);
        parcel.writeString(this.site_id);
        parcel.writeString(this.checklist_status);
        parcel.writeString(this.updated_by);
        parcel.writeString(this.updated_date);
        parcel.writeString(this.asp_name);
        parcel.writeString(this.asp_company_name);
        parcel.writeString(this.mobile_no);
        parcel.writeString(this.signature);
        parcel.writeDouble(this.asp_lat);
        parcel.writeDouble(this.asp_lng);
        parcel.writeString(this.site_name);
        parcel.writeString(this.site_circle);
    }
}
