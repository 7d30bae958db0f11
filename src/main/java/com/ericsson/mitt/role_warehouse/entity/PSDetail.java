/*
 * Holds one plant-specific detail row that the UI binds to and that can travel between Android
 * components in a Parcel. Three quantities are edited through string getters and setters that turn
 * unparseable text into 0. The static helpers take a map of parent keys to counts plus a detail
 * list, attach each detail to every key that contains its parent id, system and type, and render
 * it as "id: description [n uom]". getLomList then reads n back out of that text to build one
 * flat, ordered map of parents, each followed by its details.
 */
package com.ericsson.mitt.role_warehouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ericsson.mitt.role_warehouse.fragment.PSLomFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Plant Specific details of plant specific parent
 */
public class PSDetail extends BaseObservable implements Parcelable {
    private String ps_detail_id, ps_parent_id;
    private int ps_id;
    /**
     * qty is the quantity written into the bracket text by toStringList and getPSDetailList;
     * qty_scan is the one the Asp variants write instead, and it is also the count handed to every
     * PlantspecDetail.
     */
    private int qty, qty_lom, qty_scan;
    private String found_sr_detail_no;
    private String uom, ps_type, product_description, ps_system;
    private String add_photo,add_sn;
    //Bom info for this detail id
    private ArrayList<BOMMilestone> milestones;
    //DSP scan
    private String so;
    private String material_type;
    private int qty_scanned_dsp;

    private int qty_lom_asp;
    private int qty_lom_wh;

    public PSDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value into the wrong field.
     */
    private PSDetail(Parcel in) {
        ps_detail_id = in.readString();
        ps_parent_id = in.readString();
        product_description = in.readString();
        qty = in.readInt();
        uom = in.readString();
        ps_type = in.readString();
        ps_system = in.readString();
        qty_scan = in.readInt();
        ps_detail_ai = in.readInt();
        ps_id = in.readInt();
        qty_lom_asp = in.readInt();
        qty_lom_wh = in.readInt();
        id_mc_doc = in.readString();
        so = in.readString();
        material_type = in.readString();
        qty_scanned_dsp = in.readInt();
    }

    /**
     * Required by Parcelable: the platform uses it to rebuild single objects and typed arrays of
     * this class from a Parcel.
     */
    public static final Creator<PSDetail> CREATOR = new Creator<PSDetail>() {
        @Override
        public PSDetail createFromParcel(Parcel in) {
            return new PSDetail(in);
        }

        @Override
        public PSDetail[] newArray(int size) {
            return new PSDetail[size];
        }
    };

    /**
     * Declared after CREATOR but still part of the parcel layout, as the thirteenth value read and
     * written; ps_detail_ai below is the ninth.
     */
    private String id_mc_doc;

    private int ps_detail_ai;

    public String getId_mc_doc() {
        return id_mc_doc;
    }

    public void setId_mc_doc(String id_mc_doc) {
        this.id_mc_doc = id_mc_doc;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }
    public int getPs_detail_ai() {
        return ps_detail_ai;
    }

    public void setPs_detail_ai(int ps_detail_ai) {
        this.ps_detail_ai = ps_detail_ai;
    }
    public String getPs_detail_id() {
        return ps_detail_id;
    }

    public void setPs_detail_id(String ps_detail_id) {
        this.ps_detail_id = ps_detail_id;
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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty_lom() {
        return qty_lom;
    }

    public void setQty_lom(int qty_lom) {
        // Notifies observers only on a real change, so setting the same count again causes no
        // extra refresh.
        if (this.qty_lom != qty_lom) {
            this.qty_lom = qty_lom;
            notifyPropertyChanged(38);
        }
    }

    @Bindable
    public String getQty_lomString() {
        return Integer.toString(qty_lom);
    }

    public void setQty_lomString(String string) {
        // Integer.parseInt throws NumberFormatException on empty, null, non-digit or
        // out-of-int-range text, so "12" stores 12 while "" or "abc" stores 0 instead of throwing.
        try {
            setQty_lom(Integer.parseInt(string));
        } catch (NumberFormatException e) {
            setQty_lom(0);
        }
    }

    public int getQty_lom_asp() {
        return qty_lom_asp;
    }

    public void setQty_lom_asp(int qty_lom_asp) {
        this.qty_lom_asp = qty_lom_asp;
    }

    public int getQty_lom_wh() {
        return qty_lom_wh;
    }

    public void setQty_lom_wh(int qty_lom_wh) {
        this.qty_lom_wh = qty_lom_wh;
    }

    public int getQty_scan() {
        return qty_scan;
    }

    public void setQty_scan(int qty_scan) {
        // Same change-only notification rule as setQty_lom.
        if (this.qty_scan != qty_scan){
            this.qty_scan = qty_scan;
            notifyPropertyChanged(13);
        }
    }
    @Bindable
    public String getQty_scanString() {
        return Integer.toString(qty_scan);
    }

    public void setQty_scanString(String string) {
        // Same fallback as setQty_lomString: any text parseInt rejects stores 0.
        try {
            setQty_scan(Integer.parseInt(string));
        } catch (NumberFormatException e) {
            setQty_scan(0);
        }
    }

    @Bindable
    public String getSr_detail_no() {
        return sr_detail_no;
    }

    public void setSr_detail_no(String sr_detail_no) {
        this.sr_detail_no = sr_detail_no;
        // Unlike the quantity setters, this notifies on every call, even when the value is
        // unchanged.
        notifyPropertyChanged(39);
    }

    public String getFound_sr_detail_no() {
        return found_sr_detail_no;
    }

    public void setFound_sr_detail_no(String found_sr_detail_no) {
        this.found_sr_detail_no = found_sr_detail_no;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getPs_type() {
        return ps_type;
    }

    public void setPs_type(String ps_type) {
        this.ps_type = ps_type;
    }


    public String getPs_system() {
        return ps_system;
    }

    public void setPs_system(String ps_system) {
        this.ps_system = ps_system;
    }

    public String getAdd_photo() {
        return add_photo;
    }

    public void setAdd_photo(String add_photo) {
        this.add_photo = add_photo;
    }

    /**
     * Exposed through the bindable getter and notifying setter above.
     */
    private String sr_detail_no;

    private ArrayList<MaterialSerialNumber> materialSerialNumbers;
    public ArrayList<MaterialSerialNumber> getMaterialSerialNumbers() {
        return materialSerialNumbers;
    }

    public void setMaterialSerialNumbers(ArrayList<MaterialSerialNumber> materialSerialNumbers) {
        this.materialSerialNumbers = materialSerialNumbers;
    }


    public ArrayList<BOMMilestone> getMilestones() {
        return milestones;
    }

    public void setMilestones(ArrayList<BOMMilestone> milestones) {
        this.milestones = milestones;
    }


    /**
     * Builds a flat ordered map: each parent key with its own count from listParentIds, followed
     * by each matching detail text mapped to the quantity parsed from its brackets.
     */
    public static HashMap<String, Integer> getLomList(List<PSDetail> psDetails, HashMap<String, Integer> listParentIds){
        LinkedHashMap<String, Integer> results = new LinkedHashMap<>();
        HashMap<String, List<String>> filter = toStringList(psDetails, listParentIds);
        for (String x : listParentIds.keySet()){
            results.put(x, listParentIds.get(x));
            // toStringList puts an entry for every key, so filter.get(x) is never null here.
            if (filter.get(x).size()>0) {
                for (String y : filter.get(x)) {
                    // Takes from the last "[" up to the last "]": for "D1: Cable [5 PC]" this
                    // gives "[5 PC", then dropping the "[" and everything from the last space
                    // leaves "5", stored as 5.
                    String data = y.substring(y.lastIndexOf("["), y.lastIndexOf("]"));
                    data = data.substring(1, data.lastIndexOf(" "));
                    // A detail text already present as a key is overwritten in place, so identical
                    // texts under different parents keep one entry at the position where it was
                    // first inserted.
                    results.put(y, Integer.parseInt(data));
                }
            }
        }
        return results;
    }

    /**
     * Returns one list per parent key, in the key set's iteration order; details that match no key
     * are dropped, and a detail matching several keys appears under each.
     */
    public static HashMap<String, List<String>> toStringList(List<PSDetail> psDetails, HashMap<String, Integer> listParentIds) {
        LinkedHashMap<String, List<String>> filter = new LinkedHashMap<>();
        //Initiate map
        for (String s : listParentIds.keySet()) {
            filter.put(s, new ArrayList<>());
            //Filter and insert valid string
            for (PSDetail x : psDetails) {
                String meta = x.getPs_detail_id() + ": " + x.getProduct_description();
                // Matching is by substring of the key, not by equality, and all three fields must
                // be non-null because String.contains throws on null.
                if (s.contains(x.getPs_parent_id())
                        && s.contains(x.getPs_system())
                        && s.contains(x.getPs_type())){
                    //Insert detail with quantity
                    meta = meta.concat(" [" + x.getQty() + " " + x.getUom() + "]");
                    filter.get(s).add(meta);
                }
            }
        }
        return filter;
    }

    /**
     * Same grouping and text as toStringList, but each entry is wrapped in a PlantspecDetail with
     * the text, the detail's qty_scan and 0.
     */
    public static HashMap<String, List<PSLomFragment.PlantspecDetail>> getPSDetailList(List<PSDetail> psDetails, HashMap<String, Integer> listParentIds) {
        LinkedHashMap<String, List<PSLomFragment.PlantspecDetail>> filter = new LinkedHashMap<>();
        //Initiate map
        for (String s : listParentIds.keySet()) {
            filter.put(s, new ArrayList<>());
            //Filter and insert valid string
            for (PSDetail x : psDetails) {
                String meta = x.getPs_detail_id() + ": " + x.getProduct_description();
                if (s.contains(x.getPs_parent_id())
                        && s.contains(x.getPs_system())
                        && s.contains(x.getPs_type())){
                    //Insert detail with quantity
                    meta = meta.concat(" [" + x.getQty() + " " + x.getUom() + "]");
                    filter.get(s).add(new PSLomFragment.PlantspecDetail(meta,x.getQty_scan(),0));
                }
            }
        }
        return filter;
    }
    /**
     * Like getPSDetailList, except the bracket shows qty_scan rather than qty, so the text and the
     * second argument carry the same number.
     */
    public static HashMap<String, List<PSLomFragment.PlantspecDetail>> getAspPSDetailList(List<PSDetail> psDetails, HashMap<String, Integer> listParentIds) {
        LinkedHashMap<String, List<PSLomFragment.PlantspecDetail>> filter = new LinkedHashMap<>();
        //Initiate map
        for (String s : listParentIds.keySet()) {
            filter.put(s, new ArrayList<>());
            //Filter and insert valid string
            for (PSDetail x : psDetails) {
                String meta = x.getPs_detail_id() + ": " + x.getProduct_description();
                if (s.contains(x.getPs_parent_id())
                        && s.contains(x.getPs_system())
                        && s.contains(x.getPs_type())){
                    //Insert detail with quantity
                    meta = meta.concat(" [" + x.getQty_scan() + " " + x.getUom() + "]");
                    filter.get(s).add(new PSLomFragment.PlantspecDetail(meta,x.getQty_scan(),0));
                }
            }
        }
        return filter;
    }




    /**
     * String-only counterpart of getAspPSDetailList; its texts differ from toStringList's whenever
     * a detail's qty_scan and qty differ.
     */
    public static HashMap<String, List<String>> toAspStringList(List<PSDetail> psDetails, HashMap<String, Integer> listParentIds) {
        LinkedHashMap<String, List<String>> filter = new LinkedHashMap<>();
        //Initiate map
        for (String s : listParentIds.keySet()) {
            filter.put(s, new ArrayList<>());
            //Filter and insert valid string
            for (PSDetail x : psDetails) {
                String meta = x.getPs_detail_id() + ": " + x.getProduct_description();
                if (s.contains(x.getPs_parent_id())
                        && s.contains(x.getPs_system())
                        && s.contains(x.getPs_type())){
                    //Insert detail with quantity
                    meta = meta.concat(" [" + x.getQty_scan() + " " + x.getUom() + "]");
                    filter.get(s).add(meta);
                }
            }
        }
        return filter;
    }

    /**
     * Gives each id an empty list; repeated ids collapse into one key and, being a HashMap, the
     * result keeps no order.
     */
    public static HashMap<String, List<String>> createEmptyDetail(List<String> listParentIds) {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        for (String s : listParentIds) {
            hashMap.put(s, new ArrayList<>());
        }
        return hashMap;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ps_detail_id);
        dest.writeString(ps_parent_id);
        dest.writeString(product_description);
        dest.writeInt(qty);
        dest.writeString(uom);
        dest.writeString(ps_type);
        dest.writeString(ps_system);
        dest.writeInt(qty_scan);
        dest.writeInt(ps_detail_ai);
        dest.writeInt(ps_id);
        dest.writeInt(qty_lom_asp);
        dest.writeInt(qty_lom_wh);
        dest.writeString(id_mc_doc);
        dest.writeString(so);
        dest.writeString(material_type);
        dest.writeInt(qty_scanned_dsp);
    }

    public String getSo() {
        return so;
    }

    public void setSo(String so) {
        this.so = so;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public int getQty_scanned_dsp() {
        return qty_scanned_dsp;
    }

    /**
     * Unlike the qty_lom and qty_scan setters, this sends no change notification.
     */
    public void setQty_scanned_dsp(int qty_scanned_dsp) {
        this.qty_scanned_dsp = qty_scanned_dsp;
    }

    @Bindable
    public String getQty_scanned_dsp_string() {
        return Integer.toString(qty_scanned_dsp);
    }

    public void setQty_scanned_dsp_string(String dsp_string) {
        // Same fallback as the other string setters: text parseInt rejects stores 0.
        try {
            setQty_scanned_dsp(Integer.parseInt(dsp_string));
        } catch (NumberFormatException e) {
            setQty_scanned_dsp(0);
        }
    }

    public String getAdd_sn() {
        return add_sn;
    }

    public void setAdd_sn(String add_sn) {
        this.add_sn = add_sn;
    }
}
