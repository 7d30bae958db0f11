/*
 * Holds one item's id, description, quantities, unit and type and system labels, and moves it
 * between Android components through a Parcel. The static helpers turn a list of items into labels
 * of the form "id: denomination [amount uom | type | system]", either as string lists or as
 * insertion-ordered maps from that label to a quantity. The plain variants put qty in the label
 * and the Asp variants put qty_scan there. Each string list therefore shares its labels with the
 * two maps built the same way, so a label picked from one can look up a quantity in the other.
 */
package com.ericsson.mitt.role_warehouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PSParent implements Parcelable {
    private String ps_parent_id;
    private int ps_id;
    private String denomination;
    private int qty, qty_scan;
    private int ps_parent_ai;
    private String uom;
    private String ps_type;
    private String ps_system;
    private int qty_lom_asp;
    private int qty_lom_wh;

    public PSParent() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one must change in the other at the same place, or every later value is read from the
     * wrong slot.
     */
    private PSParent(Parcel in) {
        this.ps_parent_id = in.readString();
        this.ps_id = in.readInt();
        this.denomination = in.readString();
        this.qty = in.readInt();
        this.uom = in.readString();
        this.ps_type = in.readString();
        this.ps_system = in.readString();
        this.qty_scan = in.readInt();
        this.ps_parent_ai = in.readInt();
        this.qty_lom_asp = in.readInt();
        this.qty_lom_wh = in.readInt();
    }

    /**
     * Lets Android rebuild instances and arrays of this type from a Parcel; the array from
     * newArray holds only nulls until it is filled.
     */
    public static final Parcelable.Creator<PSParent> CREATOR = new Parcelable.Creator<PSParent>() {

        @Override
        public PSParent createFromParcel(Parcel source) {
            return new PSParent(source);
        }

        @Override
        public PSParent[] newArray(int size) {
            return new PSParent[size];
        }
    };

    /**
     * Null or empty input gives an empty list, never null. Each item becomes one label with qty as
     * the amount; for example id A1, denomination Cable, qty 5, uom PC, type LCM, system X gives
     * "A1: Cable [5 PC | LCM | X]". Null string fields appear as the text null.
     */
    public static List<String> toStringList(List<PSParent> list) {
        List<String> _return = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                _return.add(
                    item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                        + item.getQty() + " " + item.getUom() + " | "
                        + item.getPs_type() + " | "
                        + item.getPs_system() + "]");
            }
        }
        return _return;
    }

    /**
     * Builds the same labels as toStringList but with qty_scan as the amount, so the same item
     * with qty_scan 2 gives "A1: Cable [2 PC | LCM | X]".
     */
    public static List<String> toAspStringList(List<PSParent> list) {
        List<String> _return = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                _return.add(
                    item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                        + item.getQty_scan() + " " + item.getUom() + " | "
                        + item.getPs_type() + " | "
                        + item.getPs_system() + "]");
            }
        }
        return _return;
    }

    /**
     * Keeps only items whose ps_type equals LCM ignoring case, such as lcm or Lcm, and labels them
     * with qty as toStringList does. Every item's ps_type must be non-null, since equalsIgnoreCase
     * is called on it.
     */
    public static List<String> getLocalList(List<PSParent> list) {
        List<String> _return = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                if (item.getPs_type().equalsIgnoreCase("LCM")) {
                    _return.add(
                        item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                            + item.getQty() + " " + item.getUom() + " | "
                            + item.getPs_type() + " | "
                            + item.getPs_system() + "]");
                }
            }
        }
        return _return;
    }

    /**
     * Maps each toStringList label to qty. The LinkedHashMap keeps list order. If two items give
     * the same label, the later value replaces the earlier one while the key keeps its first
     * position, so the map can be shorter than the list.
     */
    public static HashMap<String, Integer> getPSQuantity(List<PSParent> list) {
        HashMap<String, Integer> _return = new LinkedHashMap<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                _return.put(
                    item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                        + item.getQty() + " " + item.getUom() + " | "
                        + item.getPs_type() + " | "
                        + item.getPs_system() + "]", item.getQty());
            }
        }
        return _return;
    }

    /**
     * Keys match the toAspStringList labels, which are built with qty_scan, but the stored value
     * is qty.
     */
    public static HashMap<String, Integer> getAspPSQuantity(List<PSParent> list) {
        HashMap<String, Integer> _return = new LinkedHashMap<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                _return.put(
                    item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                        + item.getQty_scan() + " " + item.getUom() + " | "
                        + item.getPs_type() + " | "
                        + item.getPs_system() + "]", item.getQty());
            }
        }
        return _return;
    }

    /**
     * Keys match the toStringList labels, which are built with qty, while the value is qty_scan.
     */
    public static HashMap<String, Integer> getPSQtyScan(List<PSParent> list) {
        HashMap<String, Integer> _return = new LinkedHashMap<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                _return.put(
                    item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                        + item.getQty() + " " + item.getUom() + " | "
                        + item.getPs_type() + " | "
                        + item.getPs_system() + "]", item.getQty_scan());
            }
        }
        return _return;
    }

    /**
     * Both the amount in the key and the value come from qty_scan; keys match the toAspStringList
     * labels.
     */
    public static HashMap<String, Integer> getAspPSQtyScan(List<PSParent> list) {
        HashMap<String, Integer> _return = new LinkedHashMap<>();
        if (list != null && list.size() > 0) {
            for (PSParent item : list) {
                _return.put(
                    item.getPs_parent_id() + ": " + item.getDenomination() + " ["
                        + item.getQty_scan() + " " + item.getUom() + " | "
                        + item.getPs_type() + " | "
                        + item.getPs_system() + "]", item.getQty_scan());
            }
        }
        return _return;
    }

    public String getPs_parent_id() {
        return ps_parent_id;
    }

    public void setPs_parent_id(String ps_parent_id) {
        this.ps_parent_id = ps_parent_id;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getPs_system() {
        return ps_system;
    }

    public void setPs_system(String ps_system) {
        this.ps_system = ps_system;
    }

    public String getPs_type() {
        return ps_type;
    }

    public void setPs_type(String ps_type) {
        this.ps_type = ps_type;
    }

    public int getQty_scan() {
        return qty_scan;
    }

    public void setQty_scan(int qty_scan) {
        this.qty_scan = qty_scan;
    }

    public int getPs_parent_ai() {
        return ps_parent_ai;
    }

    public void setPs_parent_ai(int ps_parent_ai) {
        this.ps_parent_ai = ps_parent_ai;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ps_parent_id);
        dest.writeInt(this.ps_id);
        dest.writeString(this.denomination);
        dest.writeInt(this.qty);
        dest.writeString(this.uom);
        dest.writeString(this.ps_type);
        dest.writeString(this.ps_system);
        dest.writeInt(this.qty_scan);
        dest.writeInt(this.ps_parent_ai);
        dest.writeInt(this.qty_lom_asp);
        dest.writeInt(this.qty_lom_wh);
    }

    public int getQty_lom_wh() {
        return qty_lom_wh;
    }

    public void setQty_lom_wh(int qty_lom_wh) {
        this.qty_lom_wh = qty_lom_wh;
    }

    public int getQty_lom_asp() {
        return qty_lom_asp;
    }

    public void setQty_lom_asp(int qty_lom_asp) {
        this.qty_lom_asp = qty_lom_asp;
    }
}
