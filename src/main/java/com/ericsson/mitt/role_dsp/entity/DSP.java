/*
 * Carries one DSP record (contact details, truck, position, combination and sequence numbers,
 * statuses and route) and can pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the fields in one fixed order, which must be identical on both
 * sides. Besides plain accessors, the class maps text account codes to numeric ids and copies most
 * fields from another instance through clone.
 */
package com.ericsson.mitt.role_dsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DSP implements Parcelable
{
    private int id;
    private String mr_id;
    private String dsp_name;
    private String dsp_phone;
    private String dsp_email;
    private String dsp_truck;
    /**
     * Latitude and longitude are doubles, parceled with writeDouble and read back with readDouble
     * without any loss.
     */
    private double dsp_lat;
    private double dsp_lng;
    private String cd_delivery_type;
    private String cd_delivery_note;
    private String cd_mr_reff;
    /**
     * A boxed Boolean, so there is a third, unknown state (null) beside true and false, and the
     * parcel code keeps all three.
     */
    private Boolean isTracking;
    private int comb_no;
    private int seq_no;
    private String mr_status;
    private String mr_prior;
    private int combination_mr_id;
    private String mr_asp;
    private int asg_id;
    private int asg_ne_status;
    private int asg_fe_status;
    private String asg_ts_remarks;
    private int mre_status;
    private int route;
    /**
     * Holds the numeric id that setAccount_id(String) derives from a code such as ISAT (1), XL (3)
     * or TSEL (4).
     */
    private int account_id;
    private String receiver_name;

    /**
     * Android uses CREATOR to rebuild DSP instances and arrays from a Parcel.
     */
    public static final Creator<DSP> CREATOR = new Creator<DSP>()
    {
        @Override
        public DSP createFromParcel(Parcel in)
        {
            return new DSP(in);
        }

        @Override
        public DSP[] newArray(int size)
        {
            return new DSP[size];
        }
    };

    /**
     * Leaves every field at its default: zero numbers, null strings and a null tracking flag.
     */
    public DSP() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    protected DSP(Parcel in)
    {
        id = in.readInt();
        mr_id = in.readString();
        dsp_name = in.readString();
        dsp_phone = in.readString();
        dsp_email = in.readString();
        dsp_truck = in.readString();
        dsp_lat = in.readDouble();
        dsp_lng = in.readDouble();
        cd_delivery_type = in.readString();
        cd_delivery_note = in.readString();
        cd_mr_reff = in.readString();
        byte tmpIsTracking = in.readByte();
        // Decodes the tracking byte: 0 becomes null, 1 becomes true, and any other value (2 as
        // written) becomes false.
        isTracking = tmpIsTracking == 0 ? null : tmpIsTracking == 1;
        comb_no = in.readInt();
        seq_no = in.readInt();
        mr_status = in.readString();
        mr_prior = in.readString();
        combination_mr_id = in.readInt();
        mr_asp = in.readString();
        asg_id = in.readInt();
        asg_ne_status = in.readInt();
        asg_fe_status = in.readInt();
        asg_ts_remarks = in.readString();
        mre_status = in.readInt();
        route = in.readInt();
        account_id = in.readInt();
        receiver_name = in.readString();
    }

    /**
     * flags is ignored and each field is written every time. Strings may be null;
     * Parcel.writeString accepts null and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(mr_id);
        dest.writeString(dsp_name);
        dest.writeString(dsp_phone);
        dest.writeString(dsp_email);
        dest.writeString(dsp_truck);
        dest.writeDouble(dsp_lat);
        dest.writeDouble(dsp_lng);
        dest.writeString(cd_delivery_type);
        dest.writeString(cd_delivery_note);
        dest.writeString(cd_mr_reff);
        // Encodes the three-state flag as a byte: null to 0, true to 1, false to 2. For example,
        // false writes 2, which the Parcel constructor reads back as false.
        dest.writeByte((byte) (isTracking == null ? 0 : (isTracking ? 1 : 2)));
        dest.writeInt(comb_no);
        dest.writeInt(seq_no);
        dest.writeString(mr_status);
        dest.writeString(mr_prior);
        dest.writeInt(combination_mr_id);
        dest.writeString(mr_asp);
        dest.writeInt(asg_id);
        dest.writeInt(asg_ne_status);
        dest.writeInt(asg_fe_status);
        dest.writeString(asg_ts_remarks);
        dest.writeInt(mre_status);
        dest.writeInt(route);
        dest.writeInt(account_id);
        dest.writeString(receiver_name);
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * Returns null when tracking was never set.
     */
    public Boolean getTracking()
    {
        return isTracking;
    }

    public void setTracking(Boolean tracking)
    {
        isTracking = tracking;
    }

    public String getDsp_name()
    {
        return dsp_name;
    }

    public void setDsp_name(String dsp_name)
    {
        this.dsp_name = dsp_name;
    }

    public String getDsp_phone()
    {
        return dsp_phone;
    }

    public void setDsp_phone(String dsp_phone)
    {
        this.dsp_phone = dsp_phone;
    }

    public String getDsp_truck()
    {
        return dsp_truck;
    }

    public void setDsp_truck(String dsp_truck)
    {
        this.dsp_truck = dsp_truck;
    }

    public String getMr_id()
    {
        return mr_id;
    }

    public void setMr_id(String mr_id)
    {
        this.mr_id = mr_id;
    }

    public double getDsp_lat()
    {
        return dsp_lat;
    }

    public void setDsp_lat(double dsp_lat)
    {
        this.dsp_lat = dsp_lat;
    }

    public double getDsp_lng()
    {
        return dsp_lng;
    }

    public void setDsp_lng(double dsp_lng)
    {
        this.dsp_lng = dsp_lng;
    }

    public String getDsp_email()
    {
        return dsp_email;
    }

    public void setDsp_email(String dsp_email)
    {
        this.dsp_email = dsp_email;
    }

    public String getCd_mr_reff()
    {
        return cd_mr_reff;
    }

    public void setCd_mr_reff(String cd_mr_reff)
    {
        this.cd_mr_reff = cd_mr_reff;
    }

    public String getCd_delivery_type()
    {
        return cd_delivery_type;
    }

    public void setCd_delivery_type(String cd_delivery_type)
    {
        this.cd_delivery_type = cd_delivery_type;
    }

    public String getCd_delivery_note()
    {
        return cd_delivery_note;
    }

    public void setCd_delivery_note(String cd_delivery_note)
    {
        this.cd_delivery_note = cd_delivery_note;
    }

    public String getMr_prior()
    {
        return mr_prior;
    }

    public void setMr_prior(String mr_prior)
    {
        this.mr_prior = mr_prior;
    }

    public int getSeq_no()
    {
        return seq_no;
    }

    public void setSeq_no(int seq_no)
    {
        this.seq_no = seq_no;
    }

    public int getComb_no()
    {
        return comb_no;
    }

    public void setComb_no(int comb_no)
    {
        this.comb_no = comb_no;
    }

    public String getMr_status()
    {
        return mr_status;
    }

    public void setMr_status(String mr_status)
    {
        this.mr_status = mr_status;
    }

    public int getCombination_mr_id()
    {
        return combination_mr_id;
    }

    public void setCombination_mr_id(int combination_mr_id)
    {
        this.combination_mr_id = combination_mr_id;
    }

    public String getMr_asp()
    {
        return mr_asp;
    }

    public void setMr_asp(String mr_asp)
    {
        this.mr_asp = mr_asp;
    }

    public int getAsg_id()
    {
        return asg_id;
    }

    public void setAsg_id(int asg_id)
    {
        this.asg_id = asg_id;
    }

    public int getAsg_ne_status()
    {
        return asg_ne_status;
    }

    public void setAsg_ne_status(int asg_ne_status)
    {
        this.asg_ne_status = asg_ne_status;
    }

    public int getMre_status()
    {
        return mre_status;
    }

    public void setMre_status(int mre_status)
    {
        this.mre_status = mre_status;
    }

    public String getAsg_ts_remarks()
    {
        return asg_ts_remarks;
    }

    public void setAsg_ts_remarks(String asg_ts_remarks)
    {
        this.asg_ts_remarks = asg_ts_remarks;
    }

    public int getAsg_fe_status()
    {
        return asg_fe_status;
    }

    public void setAsg_fe_status(int asg_fe_status)
    {
        this.asg_fe_status = asg_fe_status;
    }

    public int getRoute()
    {
        return route;
    }

    public void setRoute(int route)
    {
        this.route = route;
    }

    public int getAccount_id()
    {
        return account_id;
    }

    public String getReceiver_name()
    {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name)
    {
        this.receiver_name = receiver_name;
    }

    /**
     * Maps an account code to its numeric id: ISAT gives 1, XL gives 3, TSEL gives 4. Matching is
     * exact and case-sensitive, so "isat" or any other code leaves account_id unchanged, and a
     * null argument throws NullPointerException from the switch.
     */
    public void setAccount_id(String account_id)
    {
        switch (account_id){
            case "ISAT":
                setAccount_id(1);
                break;
            case "TSEL":
                setAccount_id(4);
                break;
            case "XL":
                setAccount_id(3);
                break;
        }

    }

    /**
     * The int overload stores the value without checks, and the String overload calls it.
     */
    public void setAccount_id(int account_id)
    {
        this.account_id = account_id;
    }

    /**
     * Copies another DSP's fields into this one but leaves id, mr_id, mr_status, mr_prior and
     * account_id as they were. The instance thus keeps those values while taking the other's
     * contact, position, combination, assignment, status and route data. dsp must be non-null. The
     * strings and the Boolean are immutable, so sharing their references keeps the two objects
     * independent.
     */
    public void clone(DSP dsp){
        setTracking(dsp.getTracking());
        setDsp_lng(dsp.getDsp_lng());
        setDsp_lat(dsp.getDsp_lat());
        setDsp_truck(dsp.getDsp_truck());
        setDsp_name(dsp.getDsp_name());
        setDsp_email(dsp.getDsp_email());
        setDsp_phone(dsp.getDsp_phone());
        setCd_delivery_note(dsp.getCd_delivery_note());
        setCd_delivery_type(dsp.getCd_delivery_type());
        setCd_mr_reff(dsp.getCd_mr_reff());
        setComb_no(dsp.getComb_no());
        setSeq_no(dsp.getSeq_no());
        setCombination_mr_id(dsp.getCombination_mr_id());
        setMr_asp(dsp.getMr_asp());
        setAsg_id(dsp.getAsg_id());
        setAsg_fe_status(dsp.getAsg_fe_status());
        setAsg_ne_status(dsp.getAsg_ne_status());
        setAsg_ts_remarks(dsp.getAsg_ts_remarks());
        setMre_status(dsp.getMre_status());
        setRoute(dsp.getRoute());

        setReceiver_name(dsp.getReceiver_name());
    }
}
