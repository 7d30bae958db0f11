/*
 * Holds one material request record and moves it between Android components as a Parcelable. The
 * static converters turn lists of records into lists of string maps with positional keys, and they
 * rewrite each record's rtd_confirmed value in place along the way. Only some fields travel
 * through a parcel: dsp_company_id, eta, etd, site_cluster, ip_confirmation, the site_ne and
 * site_fe fields, and target_delivery come back null after a round trip, while ip_remarks and
 * mo_no come back as empty observables.
 */
package com.ericsson.mitt.role_warehouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.HashMap;

public class MR implements Parcelable {

    //region VARIABLES

    private int mr_id;
    private int account_id;
    private String mr_status;
    private String rtd_confirmed;
    private String cd_id;
    private String site_name;
    private String activity_region;
    private String site_id;
    private String ip_name;
    private String site_flag;
    private String cd_delivery_note;
    private String cd_delivery_type;
    private String cd_mr_reff;
    private String mr_asp;
    private String dsp_company_id;
    private String eta;
    private String etd;
    private String site_cluster;
    private String ip_confirmation;
    private String ps_id;
    /**
     * The field initializer runs in every constructor, including the parcel one, so this
     * observable is never null unless a setter replaces it. It is not parceled.
     */
    private ObservableField<String> ip_remarks=new ObservableField<>();
    private String site_ne_name;
    private String site_ne;
    private String site_fe_name;
    private String site_fe;
    private String submitted_by;
    private String target_delivery;
    private int implementation_bom_baseline;
    private String mrf_id;

    /**
     * The observable is also created in every constructor and is not parceled.
     */
    private ObservableField<String> mo_no = new ObservableField<>();

    //endregion

    public MR() {
    }

    /**
     * mr_id arrives as text and is parsed with Integer.parseInt, so null or non-numeric input
     * throws NumberFormatException. Fields not passed in keep their defaults.
     */
    public MR(String mr_id, String mrf_id, String site_name, String activity, String rtd_confirmed, String ps_id) {
        setRtd_confirmed(rtd_confirmed);
        setMr_id(Integer.parseInt(mr_id));
        setSite_name(site_name);
        setActivity_region(activity);
        setPs_id(ps_id);
        setMrf_id(mrf_id);
    }

    /**
     * Appends one map per record to the caller's mapList, in list order, with keys first_data
     * through sixth_data. The records themselves are modified: rtd_confirmed that is null, empty
     * or "Site Not Ready" (any case) becomes "NO", and "Proceed To Deliver" becomes "YES". Any
     * other value, such as "Pending", is kept unchanged. Running the method again over the same
     * records gives the same maps, since "NO" and "YES" pass through untouched.
     */
    public static void convertFromListToMapList(ArrayList<MR> mr, ArrayList<HashMap<String, String>> mapList) {
        for (MR object : mr) {
            HashMap<String, String> data = new HashMap<>();
            data.put("first_data", String.valueOf(object.getMr_id()));
            data.put("second_data", object.getSite_name());
            data.put("third_data", object.getActivity_region());

            // The null test must come first so that isEmpty and equalsIgnoreCase are never called
            // on null.
            if (object.getRtd_confirmed() == null || object.getRtd_confirmed().isEmpty() || object.getRtd_confirmed().equalsIgnoreCase("Site Not Ready")) {
                object.setRtd_confirmed("NO");
            } else {
                if (object.getRtd_confirmed().equalsIgnoreCase("Proceed To Deliver")) {
                    object.setRtd_confirmed("YES");
                }
            }

            data.put("fourth_data", object.getRtd_confirmed());
            data.put("fifth_data", object.getPs_id());
            data.put("sixth_data", object.getSite_id());

            mapList.add(data);
        }
    }

    /**
     * Applies the same rtd_confirmed rewrite as convertFromListToMapList but fills seven keys in a
     * different column order. mrf_id is added as second_data, so site_name, activity_region, ps_id
     * and site_id each move to a later key.
     */
    public static void convertToMapListForPH(ArrayList<MR> mr, ArrayList<HashMap<String, String>> mapList) {
        for (MR object : mr) {
            HashMap<String, String> data = new HashMap<>();
            data.put("first_data", String.valueOf(object.getMr_id()));
            data.put("second_data", object.getMrf_id());
            data.put("third_data", object.getSite_name());

            if (object.getRtd_confirmed() == null || object.getRtd_confirmed().isEmpty() || object.getRtd_confirmed().equalsIgnoreCase("Site Not Ready")) {
                object.setRtd_confirmed("NO");
            } else {
                if (object.getRtd_confirmed().equalsIgnoreCase("Proceed To Deliver")) {
                    object.setRtd_confirmed("YES");
                }
            }

            data.put("fourth_data", object.getRtd_confirmed());
            data.put("fifth_data", object.getActivity_region());
            data.put("sixth_data", object.getPs_id());
            data.put("seventh_data", object.getSite_id());

            mapList.add(data);
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: two ints, then strings, then
     * the baseline int, then mrf_id. Any change to one order must be mirrored in the other, or
     * every later field is read into the wrong slot.
     */
    private MR(Parcel source) {
        mr_id = source.readInt();
        account_id = source.readInt();
        cd_id = source.readString();
        site_name = source.readString();
        activity_region = source.readString();
        mr_status = source.readString();
        rtd_confirmed = source.readString();
        site_id = source.readString();
        ip_name = source.readString();
        site_flag = source.readString();
        cd_delivery_note = source.readString();
        cd_delivery_type = source.readString();
        cd_mr_reff = source.readString();
        mr_asp = source.readString();
        ps_id = source.readString();
        submitted_by = source.readString();
        implementation_bom_baseline = source.readInt();
        mrf_id = source.readString();
    }

    /**
     * Writes 18 values in total: mr_id through submitted_by, then implementation_bom_baseline and
     * mrf_id. Fields that are not written here are not restored when the record is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mr_id);
        dest.writeInt(account_id);
        dest.writeString(cd_id);
        dest.writeString(site_name);
        dest.writeString(activity_region);
        dest.writeString(mr_status);
        dest.writeString(rtd_confirmed);
        dest.writeString(site_id);
        dest.writeString(ip_name);
        dest.writeString(site_flag);
        dest.writeString(cd_delivery_note);
        dest.writeString(cd_delivery_type);
        dest.writeString(cd_mr_reff);
        dest.writeString(mr_asp);
        dest.writeString(ps_id);
        dest.writeString(submitted_by);
        dest.writeInt(implementation_bom_baseline);
        dest.writeString(mrf_id);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android reads MR objects from a parcel through this creator. It delegates to the private
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<MR> CREATOR = new Parcelable.Creator<MR>() {

        @Override
        public MR createFromParcel(Parcel source) {
            return new MR(source);
        }

        @Override
        public MR[] newArray(int size) {
            return new MR[size];
        }
    };

    //region GETTERS & SETTERS

    public int getMr_id() {
        return mr_id;
    }

    public void setMr_id(int mr_id) {
        this.mr_id = mr_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getMr_status() {
        return mr_status;
    }

    public void setMr_status(String mr_status) {
        this.mr_status = mr_status;
    }

    public String getRtd_confirmed() {
        return rtd_confirmed;
    }

    public void setRtd_confirmed(String rtd_confirmed) {
        this.rtd_confirmed = rtd_confirmed;
    }

    public String getCd_id() {
        return cd_id;
    }

    public void setCd_id(String cd_id) {
        this.cd_id = cd_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getActivity_region() {
        return activity_region;
    }

    public void setActivity_region(String activity_region) {
        this.activity_region = activity_region;
    }

    public String getCd_delivery_note() {
        return cd_delivery_note;
    }

    public void setCd_delivery_note(String cd_delivery_note) {
        this.cd_delivery_note = cd_delivery_note;
    }

    public String getCd_delivery_type() {
        return cd_delivery_type;
    }

    public void setCd_delivery_type(String cd_delivery_type) {
        this.cd_delivery_type = cd_delivery_type;
    }

    public String getCd_mr_reff() {
        return cd_mr_reff;
    }

    public void setCd_mr_reff(String cd_mr_reff) {
        this.cd_mr_reff = cd_mr_reff;
    }

    public String getMr_asp() {
        return mr_asp;
    }

    public void setMr_asp(String mr_asp) {
        this.mr_asp = mr_asp;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getIp_name() {
        return ip_name;
    }

    public void setIp_name(String ip_name) {
        this.ip_name = ip_name;
    }

    /**
     * Returns the observable holder itself, so a binding can watch it for later updates.
     */
    public ObservableField<String> getMo_no() {
        return mo_no;
    }

    /**
     * Sets a new value inside the current holder, so anything already observing it sees the
     * change.
     */
    public void setMo_no(String mo_no) {
        this.mo_no.set(mo_no);
    }

    /**
     * Replaces the holder itself. Observers attached to the old holder do not see values set
     * afterwards.
     */
    public void setMo_no(ObservableField<String> mo_no) {
        this.mo_no = mo_no;
    }

    public String getSite_flag() {
        return site_flag;
    }

    public void setSite_flag(String site_flag) {
        this.site_flag = site_flag;
    }

    public String getDsp_company_id() {
        return dsp_company_id;
    }

    public void setDsp_company_id(String dsp_company_id) {
        this.dsp_company_id = dsp_company_id;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    public String getSite_cluster() {
        return site_cluster;
    }

    public void setSite_cluster(String site_cluster) {
        this.site_cluster = site_cluster;
    }

    public String getIp_confirmation() {
        return ip_confirmation;
    }

    public void setIp_confirmation(String ip_confirmation) {
        this.ip_confirmation = ip_confirmation;
    }

    public String getPs_id() {
        return ps_id;
    }

    public void setPs_id(String ps_id) {
        this.ps_id = ps_id;
    }

    public ObservableField<String> getIp_remarks() {
        return ip_remarks;
    }

    /**
     * Replaces the whole holder, like the ObservableField overload of setMo_no.
     */
    public void setIp_remarks(ObservableField<String> ip_remarks) {
        this.ip_remarks = ip_remarks;
    }

    public String getSite_ne_name() {
        return site_ne_name;
    }

    public void setSite_ne_name(String site_ne_name) {
        this.site_ne_name = site_ne_name;
    }

    public String getSite_ne() {
        return site_ne;
    }

    public void setSite_ne(String site_ne) {
        this.site_ne = site_ne;
    }

    public String getSite_fe_name() {
        return site_fe_name;
    }

    public void setSite_fe_name(String site_fe_name) {
        this.site_fe_name = site_fe_name;
    }

    public String getSite_fe() {
        return site_fe;
    }

    public void setSite_fe(String site_fe) {
        this.site_fe = site_fe;
    }

    public String getSubmitted_by() {
        return submitted_by;
    }

    public void setSubmitted_by(String submitted_by) {
        this.submitted_by = submitted_by;
    }

    public String getTarget_delivery() {
        return target_delivery;
    }

    public void setTarget_delivery(String target_delivery) {
        this.target_delivery = target_delivery;
    }

    public int getImplementation_bom_baseline() {
        return implementation_bom_baseline;
    }

    public void setImplementation_bom_baseline(int implementation_bom_baseline) {
        this.implementation_bom_baseline = implementation_bom_baseline;
    }

    public String getMrf_id() {
        return mrf_id;
    }

    public void setMrf_id(String mrf_id) {
        this.mrf_id = mrf_id;
    }

    //endregion

}
