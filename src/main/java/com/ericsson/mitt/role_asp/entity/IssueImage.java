/*
 * A Parcelable record that links one image URL to an issue id. CREATOR rebuilds it from the int,
 * int, string order that writeToParcel writes.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IssueImage implements Parcelable {

private int asp_image_id;

private int asp_issue_id;

private String image_url;



/**
 * Private, so a Parcel-built instance comes only through CREATOR. The two int reads must stay
 * ahead of the string read, matching writeToParcel.
 */
private IssueImage(Parcel in) {
    asp_image_id = in.readInt();
    asp_issue_id = in.readInt();
    image_url = in.readString();
}

public static final Parcelable.Creator<IssueImage> CREATOR = new Parcelable.Creator<IssueImage>() {
    @Override
public IssueImage createFromParcel(Parcel in) {
        return new IssueImage(in);
        }

    @Override
public IssueImage[] newArray(int size) {
        return new IssueImage[size];
        }
        };
public IssueImage() {

        }

public int getAsp_issue_id() {
        return asp_issue_id;
        }

public void setAsp_issue_id(int asp_issue_id) {
        this.asp_issue_id = asp_issue_id;
        }

public int getAsp_image_id() {
        return asp_image_id;
        }

public void setAsp_image_id(int asp_image_id) {
        this.asp_image_id = asp_image_id;
        }

public String getImage_url() {
        return image_url;
        }

public void setImage_url(String image_url) {
        this.image_url = image_url;
        }

@Override
public int describeContents() {
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {
        // The image id is written before the issue id. Swapping these writes without swapping the
        // reads would silently exchange the two values.
        dest.writeInt(asp_image_id);
        dest.writeInt(asp_issue_id);
        dest.writeString(image_url);
        }
        }
