/*
 * Holds one survey checklist submission: site, checklist status, asp name and company, mobile
 * number, signature, coordinates and submitted date. It moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same scalar fields in the same
 * fixed order, and CREATOR rebuilds instances from that stream. A list of ParentSurveyChecklist
 * groups hangs off the object, each holding DetailSurveyChecklist items that setDetailsRemarks
 * walks.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SurveyCheckList implements Parcelable {

    private int survey_id;
    private String checklist_status;
    private String site_id;
    private String asp_name;
    private String asp_company_name;
    private String mobile_no;
    private String signature;
    private double asp_lat;
    private double asp_lng;
    private String submitted_date;
    /**
     * Boxed so it can be null; the parcel form keeps null as a third state apart from true and
     * false.
     */
    private Boolean isSubmitFirstTime;
    private List<ParentSurveyChecklist> parent;


    public SurveyCheckList(){

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Here site_id comes before
     * checklist_status, although the fields are declared the other way round, so any new field
     * must go in at the same position in both methods.
     */
    protected SurveyCheckList(Parcel in) {
        survey_id = in.readInt();
        site_id          = in.readString();
        checklist_status    = in.readString();
        asp_name      = in.readString();
        asp_company_name   = in.readString();
        mobile_no      = in.readString();
        signature  = in.readString();
        asp_lat     = in.readDouble();
        asp_lng     = in.readDouble();
        submitted_date      = in.readString();
        byte tmpIsSubmitFirstTime = in.readByte();
        // Decodes the byte from writeToParcel: 0 gives null, 1 gives true and any other value (2
        // as written) gives false.
        isSubmitFirstTime = tmpIsSubmitFirstTime == 0 ? null : tmpIsSubmitFirstTime == 1;
    }


    public List<ParentSurveyChecklist> getParent() {
        return parent;
    }

    public void setParent(List<ParentSurveyChecklist> parent) {
        this.parent = parent;
    }

    /**
     * Returns at once when parent is null or empty. For each parent with a non-empty details list,
     * it passes each detail's own status and remarks back through that detail's setters. Parents
     * with null or empty details are skipped.
     */
    public void setDetailsRemarks(){
        if(this.getParent() == null || this.getParent().size() <= 0){
            return;
        }

        for (ParentSurveyChecklist parent : this.getParent()){
            if(parent.getDetails() == null || parent.getDetails().size() <= 0){
                continue;
            }

            for (DetailSurveyChecklist surveyChecklist : parent.getDetails()){
                surveyChecklist.setStatus(surveyChecklist.getStatus());
                surveyChecklist.setRemarks(surveyChecklist.getRemarks());
            }
        }
    }


    public int getSurvey_id() {
        return survey_id;
    }

    public void setSurvey_id(int survey_id) {
        this.survey_id = survey_id;
    }


    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }


    public String getAsp_name() {
        return asp_name;
    }

    public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
    }

    public String getAsp_company_name() {
        return asp_company_name;
    }

    public void setAsp_company_name(String asp_company_name) {
        this.asp_company_name = asp_company_name;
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


    public String getSubmitted_date() {
        return submitted_date;
    }

    public void setSubmitted_date(String submitted_date) {
        this.submitted_date = submitted_date;
    }

    public String getChecklist_status() {
        return checklist_status;
    }

    public void setChecklist_status(String checklist_status) {
        this.checklist_status = checklist_status;
    }

    public Boolean getSubmitFirstTime() {
        return isSubmitFirstTime;
    }

    public void setSubmitFirstTime(Boolean submitFirstTime) {
        isSubmitFirstTime = submitFirstTime;
    }


    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate typed arrays.
     */
    public static final Creator<SurveyCheckList> CREATOR = new Creator<SurveyCheckList>() {
        @Override
        public SurveyCheckList createFromParcel(Parcel in) {
            return new SurveyCheckList(in);
        }

        @Override
        public SurveyCheckList[] newArray(int size) {
            return new SurveyCheckList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.survey_id);
        parcel.writeString(this.site_id);
        parcel.writeString(this.checklist_status);
        parcel.writeString(this.asp_name);
        parcel.writeString(this.asp_company_name);
        parcel.writeString(this.mobile_no);
        parcel.writeString(this.signature);
        parcel.writeDouble(this.asp_lat);
        parcel.writeDouble(this.asp_lng);
        parcel.writeString(this.submitted_date);
        // Packs the three-state Boolean into one byte: null writes 0, true writes 1 and false
        // writes 2. For example, Boolean.FALSE is written as 2 and read back as false.
        parcel.writeByte((byte) (this.isSubmitFirstTime == null ? 0 : this.isSubmitFirstTime ? 1 : 2));
    }
}
