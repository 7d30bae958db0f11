package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Milestone implements Parcelable {

    private String id, status, remark, update_on;
    private int status_id;

    public Milestone() {

    }

    private Milestone(Parcel in) {
        id = in.readString();
        status_id = in.readInt();
        status = in.readString();
        remark = in.readString();
        update_on = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(status_id);
        dest.writeString(status);
        dest.writeString(remark);
        dest.writeString(update_on);
    }

    public static final Creator<Milestone> CREATOR = new Creator<Milestone>() {
        @Override
        public Milestone createFromParcel(Parcel in) {
            return new Milestone(in);
        }

        @Override
        public Milestone[] newArray(int size) {
            return new Milestone[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdate_on() {
        return update_on;
    }
}
