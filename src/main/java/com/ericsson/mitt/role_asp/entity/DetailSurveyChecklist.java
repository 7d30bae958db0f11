/*
 * Holds one detail checkpoint of a survey checklist, with its status, general remarks and a set of
 * numbered and lettered remark fields. It extends BaseObservable so data-bound views can watch it,
 * and it is Parcelable so it can be passed between components. Each @Bindable getter is paired
 * with a setter that calls notifyPropertyChanged with a hard-coded id, which makes bound views
 * re-read that property. The other setters do not notify, so bound views are not refreshed when
 * those fields change. The Parcel constructor and writeToParcel use one fixed field order.
 */
package com.ericsson.mitt.role_asp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DetailSurveyChecklist extends BaseObservable implements Parcelable {
    /**
     * Ints default to 0 and strings to null until set or unparceled.
     */
    private int detail_checkpoint_id, parent_group, sequence;
    private String detail_checkpoint_name,
            fault_rating, detail_group,
            status, remarks;

    private String remarks_1A, remarks_1B, remarks_1C, remarks_1D,
            remarks_2A, remarks_2B, remarks_2C, remarks_2D,
            remarks_3A, remarks_3B, remarks_3C, remarks_3D, remarks_1, remarks_2, remarks_3;

    /**
     * The two selection flags are not written to the Parcel, so an unparceled copy always starts
     * with both false.
     */
    private boolean selected, selected2;

    public DetailSurveyChecklist(){
    }

    /**
     * The order is three ints and strings mixed as written by writeToParcel: id, name, fault
     * rating, parent group, group, sequence, status, remarks, then the lettered remarks 1A to 3D
     * and finally remarks_1 to remarks_3.
     */
    protected DetailSurveyChecklist(Parcel in) {
        detail_checkpoint_id = in.readInt();
        detail_checkpoint_name = in.readString();
        fault_rating = in.readString();
        parent_group = in.readInt();
        detail_group = in.readString();
        sequence = in.readInt();
        status = in.readString();
        remarks = in.readString();
        remarks_1A = in.readString();
        remarks_1B = in.readString();
        remarks_1C = in.readString();
        remarks_1D = in.readString();
        remarks_2A = in.readString();
        remarks_2B = in.readString();
        remarks_2C = in.readString();
        remarks_2D = in.readString();
        remarks_3A = in.readString();
        remarks_3B = in.readString();
        remarks_3C = in.readString();
        remarks_3D = in.readString();
        remarks_1 = in.readString();
        remarks_2 = in.readString();
        remarks_3 = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when rebuilding the object from a Parcel.
     */
    public static final Parcelable.Creator<DetailSurveyChecklist> CREATOR = new Creator<DetailSurveyChecklist>() {
        @Override
        public DetailSurveyChecklist createFromParcel(Parcel source) {
            return new DetailSurveyChecklist(source);
        }

        @Override
        public DetailSurveyChecklist[] newArray(int size) {
            return new DetailSurveyChecklist[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes here do not call notifyPropertyChanged, so anything bound to this flag has to be
     * refreshed by other means.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected2() {
        return selected2;
    }

    public void setSelected2(boolean selected2) {
        this.selected2 = selected2;
    }

    // @Bindable annotation is assigned to the getters
    // which need to update the UI
    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // the ids passed to notifyPropertyChanged are the generated binding property ids
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    /**
     * The literal 76 must equal the generated binding id for remarks. If the generated id table
     * changes, these literals must be updated to match, or the wrong property is signalled.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(76);
    }

    public int getDetail_checkpoint_id() {
        return detail_checkpoint_id;
    }

    /**
     * Like the other non-bindable setters below, this only assigns the field and notifies nobody.
     */
    public void setDetail_checkpoint_id(int detail_checkpoint_id) {
        this.detail_checkpoint_id = detail_checkpoint_id;
    }

    public int getParent_group() {
        return parent_group;
    }

    public void setParent_group(int parent_group) {
        this.parent_group = parent_group;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getDetail_checkpoint_name() {
        return detail_checkpoint_name;
    }

    public void setDetail_checkpoint_name(String detail_checkpoint_name) {
        this.detail_checkpoint_name = detail_checkpoint_name;
    }

    public String getDetail_group() {
        return detail_group;
    }

    public void setDetail_group(String detail_group) {
        this.detail_group = detail_group;
    }

    public String getFault_rating() {
        return fault_rating;
    }

    public void setFault_rating(String fault_rating) {
        this.fault_rating = fault_rating;
    }

    @Bindable
    public String getRemarks_1A() {
        return remarks_1A;
    }

    public void setRemarks_1A(String remarks_1A) {
        this.remarks_1A = remarks_1A;
        // Each lettered and numbered remark setter uses a different literal id. Copying a setter
        // without changing its id would refresh the wrong bound view.
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getRemarks_1() {
        return remarks_1;
    }

    public void setRemarks_1(String remarks_1) {
        this.remarks_1 = remarks_1;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getRemarks_1B() {
        return remarks_1B;
    }

    public void setRemarks_1B(String remarks_1B) {
        this.remarks_1B = remarks_1B;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getRemarks_1C() {
        return remarks_1C;
    }

    public void setRemarks_1C(String remarks_1C) {
        this.remarks_1C = remarks_1C;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getRemarks_1D() {
        return remarks_1D;
    }

    public void setRemarks_1D(String remarks_1D) {
        this.remarks_1D = remarks_1D;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getRemarks_2() {
        return remarks_2;
    }

    public void setRemarks_2(String remarks_2) {
        this.remarks_2 = remarks_2;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getRemarks_2A() {
        return remarks_2A;
    }

    public void setRemarks_2A(String remarks_2A) {
        this.remarks_2A = remarks_2A;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getRemarks_2B() {
        return remarks_2B;
    }

    public void setRemarks_2B(String remarks_2B) {
        this.remarks_2B = remarks_2B;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getRemarks_2C() {
        return remarks_2C;
    }

    public void setRemarks_2C(String remarks_2C) {
        this.remarks_2C = remarks_2C;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getRemarks_2D() {
        return remarks_2D;
    }

    public void setRemarks_2D(String remarks_2D) {
        this.remarks_2D = remarks_2D;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getRemarks_3() {
        return remarks_3;
    }

    public void setRemarks_3(String remarks_3) {
        this.remarks_3 = remarks_3;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getRemarks_3A() {
        return remarks_3A;
    }

    public void setRemarks_3A(String remarks_3A) {
        this.remarks_3A = remarks_3A;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getRemarks_3B() {
        return remarks_3B;
    }

    public void setRemarks_3B(String remarks_3B) {
        this.remarks_3B = remarks_3B;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getRemarks_3C() {
        return remarks_3C;
    }

    public void setRemarks_3C(String remarks_3C) {
        this.remarks_3C = remarks_3C;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getRemarks_3D() {
        return remarks_3D;
    }

    public void setRemarks_3D(String remarks_3D) {
        this.remarks_3D = remarks_3D;
        notifyPropertyChanged(49);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes in the same order the Parcel constructor reads. A field added to one side must be
        // added at the same position on the other.
        dest.writeInt(detail_checkpoint_id);
        dest.writeString(detail_checkpoint_name);
        dest.writeString(fault_rating);
        dest.writeInt(parent_group);
        dest.writeString(detail_group);
        dest.writeInt(sequence);
        dest.writeString(status);
        dest.writeString(remarks);
        dest.writeString(remarks_1A);
        dest.writeString(remarks_1B);
        dest.writeString(remarks_1C);
        dest.writeString(remarks_1D);
        dest.writeString(remarks_2A);
        dest.writeString(remarks_2B);
        dest.writeString(remarks_2C);
        dest.writeString(remarks_2D);
        dest.writeString(remarks_3A);
        dest.writeString(remarks_3B);
        dest.writeString(remarks_3C);
        dest.writeString(remarks_3D);
        dest.writeString(remarks_1);
        dest.writeString(remarks_2);
        dest.writeString(remarks_3);

    }
}
