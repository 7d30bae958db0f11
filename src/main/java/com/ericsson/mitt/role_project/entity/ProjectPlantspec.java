/*
 * Describes one item line with identifiers, a parent reference, several quantities and a list of
 * PSDetail entries, each exposed through a direct getter and setter. Int fields start at 0 and
 * reference fields at null. No method relates the quantities to each other or to the details list.
 */
package com.ericsson.mitt.role_project.entity;

import com.ericsson.mitt.role_warehouse.entity.PSDetail;

import java.util.ArrayList;

public class ProjectPlantspec {
    /**
     * ps_parent_ai is an int while ps_parent_id below is a String, and both are stored as given
     * with no link kept between them.
     */
    private int ps_parent_ai;

    public int getPs_parent_ai() {
        return ps_parent_ai;
    }

    public void setPs_parent_ai(int ps_parent_ai) {
        this.ps_parent_ai = ps_parent_ai;
    }

    private int ps_id;

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }


    private String ps_parent_id;

    public String getPs_parent_id() {
        return ps_parent_id;
    }

    public void setPs_parent_id(String ps_parent_id) {
        this.ps_parent_id = ps_parent_id;
    }

    private String denomination;
    /**
     * qty, qty_scan, qty_lom_asp and qty_lom_wh are independent counts, and nothing here keeps
     * qty_scan at or below qty.
     */
    private int qty;
    private int qty_scan;
    private String uom;
    private ArrayList<PSDetail> details;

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

    public int getQty_scan() {
        return qty_scan;
    }

    public void setQty_scan(int qty_scan) {
        this.qty_scan = qty_scan;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public ArrayList<PSDetail> getDetails() {
        return details;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getDetails, and a null argument leaves details null.
     */
    public void setDetails(ArrayList<PSDetail> details) {
        this.details = details;
    }

    private String ps_system;

    public String getPs_system() {
        return ps_system;
    }

    public void setPs_system(String ps_system) {
        this.ps_system = ps_system;
    }

    private String ps_type;

    public String getPs_type() {
        return ps_type;
    }

    public void setPs_type(String ps_type) {
        this.ps_type = ps_type;
    }

    private int qty_lom_asp;

    public int getQty_lom_asp() {
        return qty_lom_asp;
    }

    public void setQty_lom_asp(int qty_lom_asp) {
        this.qty_lom_asp = qty_lom_asp;
    }

    private int qty_lom_wh;

    public int getQty_lom_wh() {
        return qty_lom_wh;
    }

    public void setQty_lom_wh(int qty_lom_wh) {
        this.qty_lom_wh = qty_lom_wh;
    }
}
