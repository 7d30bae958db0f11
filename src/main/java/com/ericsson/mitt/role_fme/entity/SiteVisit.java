/*
 * Carries a site visit between Android components as a Parcelable. It holds site and activity
 * details, the visit's own latitude/longitude, status and description, and the assigned person's
 * contact data, tracking flag, team, band and pm name. The Parcel constructor and writeToParcel
 * move 23 fields in one fixed order: 2 ints, 18 strings, 2 doubles and one byte for the nullable
 * tracking flag. A new field must be added at the same position on both sides. No method here
 * converts to or from Site, even though many field names match.
 */
package com.ericsson.mitt.role_fme.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteVisit implements Parcelable {

    private int id;
    private int site_visit_id;
    private String activity_id;
    private String asp_company_id;
    private String site_id;
    private String site_name;
    private String site_address;
    private double sv_lat;
    private double sv_lng;
    private String site_cluster;
    private String site_circle;
    private String project_group;
    private String description;
    private String status;
    private String finished_by;
    private String name;
    private String email;
    private String phone;
    private Boolean isTracking;
    /**
     * milestone is read and written right after the tracking byte, ahead of team_id, band and
     * pm_name.
     */
    private String milestone;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    /**
     * Declared below its accessors, which Java allows; in the Parcel it comes after milestone.
     */
    private String team_id;

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getPm_name() {
        return pm_name;
    }

    public void setPm_name(String pm_name) {
        this.pm_name = pm_name;
    }

    /**
     * band and pm_name are the last two values written and read, in that order.
     */
    private String band;
    private String pm_name;

    /**
     * The no-argument constructor leaves the ints at 0, the doubles at 0.0 and the strings and
     * isTracking at null.
     */
    public SiteVisit() {}

    /**
     * The reads must mirror writeToParcel line for line. For example, reading sv_lng before sv_lat
     * would swap the coordinates, and dropping a string read would shift every later field by one.
     */
    protected SiteVisit(Parcel in) {
        id = in.readInt();
        site_visit_id = in.readInt();
        activity_id = in.readString();
        asp_company_id = in.readString();
        site_id = in.readString();
        site_name = in.readString();
        site_address = in.readString();
        sv_lat = in.readDouble();
        sv_lng = in.readDouble();
        site_cluster = in.readString();
        site_circle = in.readString();
        project_group = in.readString();
        description = in.readString();
        status = in.readString();
        finished_by = in.readString();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        byte tmpIsTracking = in.readByte();
        // 0 becomes null, 1 becomes true and any other byte becomes false, matching the 0/1/2 code
        // written by writeToParcel.
        isTracking = tmpIsTracking == 0 ? null : tmpIsTracking == 1;
        milestone = in.readString();
        team_id = in.readString();
        band = in.readString();
        pm_name = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild SiteVisit objects, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<SiteVisit> CREATOR = new Creator<SiteVisit>() {
        @Override
        public SiteVisit createFromParcel(Parcel in) {
            return new SiteVisit(in);
        }

        @Override
        public SiteVisit[] newArray(int size) {
            return new SiteVisit[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * A Boolean that can be null, so a caller that unboxes it directly will throw when the visit
     * was built without a tracking value.
     */
    public Boolean getTracking() {
        return isTracking;
    }

    public void setTracking(Boolean tracking) {
        isTracking = tracking;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAsp_company_id() {
        return asp_company_id;
    }

    public void setAsp_company_id(String asp_company_id) {
        this.asp_company_id = asp_company_id;
    }

    public int getSite_visit_id() {
        return site_visit_id;
    }

    public void setSite_visit_id(int site_visit_id) {
        this.site_visit_id = site_visit_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    /**
     * sv_lat and sv_lng are doubles that default to 0.0, so an unset visit position reads as (0.0,
     * 0.0).
     */
    public double getSv_lng() {
        return sv_lng;
    }

    public void setSv_lng(double sv_lng) {
        this.sv_lng = sv_lng;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    public double getSv_lat() {
        return sv_lat;
    }

    public void setSv_lat(double sv_lat) {
        this.sv_lat = sv_lat;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProject_group() {
        return project_group;
    }

    public void setProject_group(String project_group) {
        this.project_group = project_group;
    }

    /**
     * status and finished_by are free strings with no allowed set of values checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSite_circle() {
        return site_circle;
    }

    public void setSite_circle(String site_circle) {
        this.site_circle = site_circle;
    }

    public String getSite_cluster() {
        return site_cluster;
    }

    public void setSite_cluster(String site_cluster) {
        this.site_cluster = site_cluster;
    }

    public String getFinished_by() {
        return finished_by;
    }

    public void setFinished_by(String finished_by) {
        this.finished_by = finished_by;
    }

    public String getMilestone() {
        return milestone;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract read back by the Parcel constructor: the two ints first,
        // then the site strings, the two doubles, the remaining strings, the tracking byte and
        // finally the last four strings.
        dest.writeInt(id);
        dest.writeInt(site_visit_id);
        dest.writeString(activity_id);
        dest.writeString(asp_company_id);
        dest.writeString(site_id);
        dest.writeString(site_name);
        dest.writeString(site_address);
        dest.writeDouble(sv_lat);
        dest.writeDouble(sv_lng);
        dest.writeString(site_cluster);
        dest.writeString(site_circle);
        dest.writeString(project_group);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(finished_by);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        // The byte is 0 for null, 1 for true and 2 for false, so a visit with tracking off writes
        // 2 and reads back as false.
        dest.writeByte((byte) (isTracking == null ? 0 : isTracking ? 1 : 2));
        dest.writeString(milestone);
        dest.writeString(team_id);
        dest.writeString(band);
        dest.writeString(pm_name);
    }
}
