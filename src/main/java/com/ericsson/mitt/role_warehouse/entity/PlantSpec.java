/*
 * Holds one document's header fields and its list of ParentPlantspec rows, and passes only ps_id,
 * mr_id, ps_status and ps_process through a Parcel. setQtyScanToComplete and resetQtyScan walk
 * each parent row and each of its PSDetail rows, setting the scanned count to the ordered qty or
 * to 0. Because they go through ParentPlantspec.setQty_scan, bound views of changed parent rows
 * are notified. callLocationSchedulerAsp and hasSubmitted are plain flags with accessors.
 */
package com.ericsson.mitt.role_warehouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlantSpec implements Parcelable {
    private int ps_id;
    private String mr_id;
    private String ps_status;
    private String ps_process;
    private String ho_status;
    private String site_id;
    private String site_name;
    private String dsp_company_id;
    /**
     * May be null or empty, in which case both scan helpers do nothing.
     */
    private List<ParentPlantspec> parent;

    private String mr_status;
    private boolean callLocationSchedulerAsp;
    private boolean hasSubmitted;

    public PlantSpec() {
    }

    /**
     * Reads the four fields in the order writeToParcel writes them. parent, the site fields,
     * mr_status, dsp_company_id and both flags keep their defaults of null or false after
     * unparcelling.
     */
    protected PlantSpec(Parcel in) {
        this.ps_id = in.readInt();
        this.mr_id = in.readString();
        this.ps_status = in.readString();
        this.ps_process = in.readString();
    }

    public boolean isHasSubmitted() {
        return hasSubmitted;
    }

    public void setHasSubmitted(boolean hasSubmitted) {
        this.hasSubmitted = hasSubmitted;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public String getMr_id() {
        return mr_id;
    }

    public void setMr_id(String mr_id) {
        this.mr_id = mr_id;
    }

    public String getPs_status() {
        return ps_status;
    }

    public void setPs_status(String ps_status) {
        this.ps_status = ps_status;
    }

    public String getPs_process() {
        return ps_process;
    }

    public void setPs_process(String ps_process) {
        this.ps_process = ps_process;
    }

    public String getHo_status() {
        return ho_status;
    }

    public void setHo_status(String ho_status) {
        this.ho_status = ho_status;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public List<ParentPlantspec> getParent() {
        return parent;
    }

    public void setParent(List<ParentPlantspec> parent) {
        this.parent = parent;
    }

    public String getMr_status() {
        return mr_status;
    }

    public void setMr_status(String mr_status) {
        this.mr_status = mr_status;
    }

    public String getDsp_company_id() {
        return dsp_company_id;
    }

    public void setDsp_company_id(String dsp_company_id) {
        this.dsp_company_id = dsp_company_id;
    }

    public boolean isCallLocationSchedulerAsp() {
        return callLocationSchedulerAsp;
    }

    public void setCallLocationSchedulerAsp(boolean callLocationSchedulerAsp) {
        this.callLocationSchedulerAsp = callLocationSchedulerAsp;
    }

    public static final Creator<PlantSpec> CREATOR = new Creator<PlantSpec>() {

        @Override
        public PlantSpec createFromParcel(Parcel source) {
            return new PlantSpec(source);
        }

        @Override
        public PlantSpec[] newArray(int size) {
            return new PlantSpec[size];
        }
    };

    /**
     * Returns 0 since no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same four fields in the constructor's order; a newly parcelled field must be
     * added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ps_id);
        dest.writeString(this.mr_id);
        dest.writeString(this.ps_status);
        dest.writeString(this.ps_process);
    }

    /**
     * For each parent row, sets qty_scan to qty, then does the same for each of its details. For
     * example, a row with qty 3 and a detail with qty 2 end with qty_scan 3 and 2. Parent rows
     * whose qty_scan already equals qty raise no notification.
     */
    public void setQtyScanToComplete() {
        // Parent
        if (this.getParent() != null && this.getParent().size() > 0) {
            for (ParentPlantspec parentPlantspec : this.getParent()) {
                parentPlantspec.setQty_scan(parentPlantspec.getQty());

                // Detail
                if (parentPlantspec.getDetails() != null
                        && parentPlantspec.getDetails().size() > 0) {
                    for (PSDetail detail : parentPlantspec.getDetails()) {
                        detail.setQty_scan(detail.getQty());
                    }
                }
            }
        }
    }

    /**
     * Zeroes qty_scan on every parent row and on each of its details; null or empty detail lists
     * are skipped.
     */
    public void resetQtyScan() {
        // Parent
        if (this.getParent() != null && this.getParent().size() > 0) {
            for (ParentPlantspec parentPlantspec : this.getParent()) {
                parentPlantspec.setQty_scan(0);

                // Detail
                if (parentPlantspec.getDetails() != null
                        && parentPlantspec.getDetails().size() > 0) {
                    for (PSDetail detail : parentPlantspec.getDetails()) {
                        detail.setQty_scan(0);
                    }
                }
            }
        }
    }
}
