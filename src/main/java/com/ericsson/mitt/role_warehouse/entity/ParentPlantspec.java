/*
 * Holds one row of a document's item list with its quantities, labels and nested details, and
 * exposes qty_lom, qty_scan and sr_no to Android data binding. The qty_lom and qty_scan values are
 * edited as text through String getter and setter pairs that parse into the int fields. Their int
 * setters notify listeners only when the value actually changes, while setSr_no notifies on every
 * call. cloneParent copies another instance field by field through these setters, so bound views
 * refresh for the copied values.
 */
package com.ericsson.mitt.role_warehouse.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class ParentPlantspec extends BaseObservable {
    private String id_po_doc;
    private String cpo_id;
    private String ps_parent_id;
    private String denomination;
    private int qty, qty_lom, ps_id, ps_parent_ai;
    private String sr_no;
    private String uom;
    private String ps_system;
    private String ps_type;
    private int qty_lom_asp;
    private int qty_lom_wh;
    private String add_photo;
    private int qty_scan;
    /**
     * May be null; PlantSpec's scan helpers skip it when it is null or empty.
     */
    private ArrayList<PSDetail> details;
    private String so;
    private String id_pp_doc;
    private String pp_id;
    private String tech_boqs;
    private String product_type;

    public String getId_pp_doc() {
        return id_pp_doc;
    }

    public void setId_pp_doc(String id_pp_doc) {
        this.id_pp_doc = id_pp_doc;
    }

    public String getTech_boqs() {
        return tech_boqs;
    }

    public void setTech_boqs(String tech_boqs) {
        this.tech_boqs = tech_boqs;
    }

    public String getPp_id() {
        return pp_id;
    }

    public void setPp_id(String pp_id) {
        this.pp_id = pp_id;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public int getPs_parent_ai() {
        return ps_parent_ai;
    }

    public void setPs_parent_ai(int ps_parent_ai) {
        this.ps_parent_ai = ps_parent_ai;
    }

    public String getPs_parent_id() {
        return ps_parent_id;
    }

    public void setPs_parent_id(String ps_parent_id) {
        this.ps_parent_id = ps_parent_id;
    }

    public String getId_po_doc() {
        return id_po_doc;
    }

    public void setId_po_doc(String id_po_doc) {
        this.id_po_doc = id_po_doc;
    }

    public String getCpo_id() {
        return cpo_id;
    }

    public void setCpo_id(String cpo_id) {
        this.cpo_id = cpo_id;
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
        // Skipping equal values avoids redundant binding notifications; calling setQty_lom(4)
        // twice fires only once.
        if (this.qty_lom != qty_lom) {
            this.qty_lom = qty_lom;
            // generated binding id of the qty_lom string property
            this.notifyPropertyChanged(38);
        }
    }

    /**
     * Bindable text form of qty_lom; the default 0 renders as "0", never as an empty string.
     */
    @Bindable
    public String getQty_lomString() {
        return Integer.toString(qty_lom);
    }

    /**
     * Text that Integer.parseInt rejects sets qty_lom to 0, such as empty, null, "abc" or " 5"
     * with spaces, while "12" sets 12. Both paths go through setQty_lom, so the change
     * notification still fires when the value differs.
     */
    public void setQty_lomString(String str) {
        try {
            this.setQty_lom(Integer.parseInt(str));
        } catch (NumberFormatException nfe) {
            this.setQty_lom(0);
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
        if (this.qty_scan != qty_scan) {
            this.qty_scan = qty_scan;
            // generated binding id of the qty_scan string property
            this.notifyPropertyChanged(13);
        }
    }

    @Bindable
    public String getQty_scanString() {
        return Integer.toString(qty_scan);
    }

    /**
     * Follows the same parsing rule as setQty_lomString: "7" gives 7, and unparsable text gives 0.
     */
    public void setQty_scanString(String str) {
        try {
            this.setQty_scan(Integer.parseInt(str));
        } catch (NumberFormatException nfe) {
            this.setQty_scan(0);
        }
    }

    @Bindable
    public String getSr_no() {
        return sr_no;
    }

    /**
     * Unlike the quantity setters, this notifies even when the value is unchanged.
     */
    public void setSr_no(String sr_no) {
        this.sr_no = sr_no;
        // generated binding id of the sr_no property
        this.notifyPropertyChanged(19);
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

    public String getAdd_photo() {
        return add_photo;
    }

    public void setAdd_photo(String add_photo) {
        this.add_photo = add_photo;
    }

    public String getSo() {
        return so;
    }

    public void setSo(String so) {
        this.so = so;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public ArrayList<PSDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<PSDetail> details) {
        this.details = details;
    }

    /**
     * parent must be non-null, since its fields are read directly. id_po_doc, cpo_id, pp_id,
     * tech_boqs, add_photo and details are not copied and keep this instance's values. Copying
     * qty_lom, qty_scan and sr_no through their setters raises change notifications for them.
     */
    public void cloneParent(ParentPlantspec parent) {
        this.setPs_id(parent.ps_id);
        this.setDenomination(parent.denomination);
        this.setPs_parent_ai(parent.ps_parent_ai);
        this.setPs_parent_id(parent.ps_parent_id);
        this.setPs_system(parent.ps_system);
        this.setPs_type(parent.ps_type);
        this.setQty(parent.qty);
        this.setQty_lom(parent.qty_lom);
        this.setSr_no(parent.sr_no);
        this.setUom(parent.uom);
        this.setQty_lom_asp(parent.qty_lom_asp);
        this.setQty_lom_wh(parent.qty_lom_wh);
        this.setQty_scan(parent.qty_scan);
        this.setId_pp_doc(parent.id_pp_doc);
        this.setSo(parent.so);
        this.setProduct_type(parent.product_type);
    }
}
