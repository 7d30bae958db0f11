/*
 * Carries a person record between Android components as a Parcelable: an id, a site id, contact
 * details, a nullable tracking flag and a latitude/longitude pair. The Parcel constructor reads
 * the fields in the exact order writeToParcel writes them. Changing the order on one side only
 * would shift every later value.
 */
package com.ericsson.mitt.role_fme.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FME implements Parcelable {

    private int id;
    private String mr_id;
    private String site_id;
    private String name;
    private String email;
    private String phone;
    /**
     * A nullable Boolean with three states (null, true, false), so it cannot be written as a plain
     * boolean and goes through a byte code.
     */
    private Boolean isTracking;
    private double fme_lat;
    private double fme_lng;

    public FME(){}

    /**
     * The read order is id, site_id, mr_id, name, email, phone, tracking byte, lat, lng. site_id
     * comes before mr_id here even though the fields are declared the other way round.
     */
    protected FME(Parcel in) {
        id = in.readInt();
        site_id = in.readString();
        mr_id = in.readString();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        byte tmpIsTracking = in.readByte();
        // The byte is decoded as 0 to null and 1 to true; any other value, including the 2 that
        // writeToParcel uses, gives false.
        isTracking = tmpIsTracking == 0 ? null : tmpIsTracking == 1;
        fme_lat = in.readDouble();
        fme_lng = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild FME objects and arrays from a
     * Parcel.
     */
    public static final Creator<FME> CREATOR = new Creator<FME>() {
        @Override
        public FME createFromParcel(Parcel in) {
            return new FME(in);
        }

        @Override
        public FME[] newArray(int size) {
            return new FME[size];
        }
    };

    public double getFme_lat() {
        return fme_lat;
    }

    public void setFme_lat(double fme_lat) {
        this.fme_lat = fme_lat;
    }

    public double getFme_lng() {
        return fme_lng;
    }

    public void setFme_lng(double fme_lng) {
        this.fme_lng = fme_lng;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(site_id);
        dest.writeString(mr_id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        // The byte is 0 for null, 1 for true and 2 for false, so setTracking(false) writes 2 and
        // reads back as false.
        dest.writeByte((byte) (isTracking == null ? 0 : isTracking ? 1 : 2));
        dest.writeDouble(fme_lat);
        dest.writeDouble(fme_lng);
    }
}
