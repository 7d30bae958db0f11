/*
 * Holds one detail row whose ps_parent_id and ps_detail_id carry display text rather than bare
 * ids, and turns it into a JSON object by cutting the fields back out of that text. The detail
 * text has the shape "id: description [n uom]", and the parent text ends in a bracket whose parts
 * are separated by " | ". qty and qty_scan are taken from the fields, not parsed.
 */
package com.ericsson.mitt.role_warehouse.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PSLomDetail {
    private String ps_parent_id;
    private String ps_detail_id;
    private String product_description;
    private String ps_system;
    private String ps_type;
    private String uom;
    private int qty;
    private int qty_scan;

    /**
     * Leaves the other texts null and qty_scan 0; toJSONObj reads only the two id texts plus the
     * two counts.
     */
    public PSLomDetail(String ps_detail_id, String ps_parent_id, int qty) {
        this.ps_detail_id = ps_detail_id;
        this.ps_parent_id = ps_parent_id;
        this.qty = qty;
    }

    public PSLomDetail() {
    }

    public String getPs_parent_id() {
        return ps_parent_id;
    }

    public void setPs_parent_id(String ps_parent_id) {
        this.ps_parent_id = ps_parent_id;
    }

    public String getPs_detail_id() {
        return ps_detail_id;
    }

    public void setPs_detail_id(String ps_detail_id) {
        this.ps_detail_id = ps_detail_id;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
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

    public int getQty_scan() {
        return qty_scan;
    }

    public void setQty_scan(int qty_scan) {
        this.qty_scan = qty_scan;
    }

    /**
     * Convert this object to JSON object
     */
    public JSONObject toJSONObj() throws JSONException {
        // If either text lacks "[", "]" or ":", indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        JSONObject object = new JSONObject();
        // With parent "P1: Rack [2 PC | T1 | S1]", temp1 is "2 PC | T1 | S1", giving ps_type "T1"
        // and ps_system "S1"; with detail "D1: Cable [5 PC]", temp2 is "5 PC", giving uom "PC", id
        // "D1" and description "Cable".
        String temp1 = ps_parent_id.substring(ps_parent_id.lastIndexOf("[") + 1, ps_parent_id.lastIndexOf("]"));
        String temp2 = ps_detail_id.substring(ps_detail_id.lastIndexOf("[") + 1, ps_detail_id.lastIndexOf("]"));
        //ps_parent_id
        object.put("ps_parent_id", ps_parent_id.substring(0, ps_parent_id.indexOf(":")));
        //ps_detail_id
        object.put("ps_detail_id", ps_detail_id.substring(0, ps_detail_id.indexOf(":")));
        //product_description
        object.put("product_description",
                ps_detail_id.substring(ps_detail_id.indexOf(":")+2, ps_detail_id.lastIndexOf("[") - 1));
        //ps_type
        object.put("ps_type", temp1.substring(temp1.indexOf("|") + 2, temp1.lastIndexOf("|") - 1));
        //ps_system
        object.put("ps_system", temp1.substring(temp1.lastIndexOf("|") + 2));
        //uom
        object.put("uom", temp2.substring(temp2.indexOf(" ") + 1));
        //qty
        object.put("qty", getQty());
        //qty_scan
        object.put("qty_scan", getQty_scan());
        return object;
    }

}
