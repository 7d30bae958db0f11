/*
 * Holds one parent row and converts it in two directions. convertFromListToMapList builds three
 * display strings per row from separate fields, while toJSONObj reads the fields back out of a
 * single text stored in ps_parent_id, shaped "id: denomination [n uom | type | system]". qty and
 * qty_scan always come from the fields.
 */
package com.ericsson.mitt.role_warehouse.entity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PSLomParent {
    private String ps_parent_id;
    private String ps_type;
    private String ps_system;
    private String denomination;
    private String uom;
    private int qty;
    private int qty_scan;

    /**
     * Appends one map per row without clearing the target: for id P1, denomination Rack, type T1,
     * system S1, qty 2 and uom PC it adds "P1: Rack", "T1 - S1" and "2 PC".
     */
    public static void convertFromListToMapList(ArrayList<PSLomParent> psList, ArrayList<HashMap<String, String>> mapListTarget) {
        for (PSLomParent psLomParent : psList) {
            HashMap<String, String> unit = new HashMap<>();
            unit.put("first_data", psLomParent.getPs_parent_id() + ": " + psLomParent.getDenomination());
            unit.put("second_data", psLomParent.getPs_type() + " - " + psLomParent.getPs_system());
            unit.put("third_data", String.valueOf(psLomParent.getQty()) + " " + psLomParent.getUom());
            mapListTarget.add(unit);
        }
    }

    /**
     * Only id and qty are set; the other texts stay null and qty_scan is 0.
     */
    public PSLomParent(String ps_parent_id, int qty) {
        this.setPs_parent_id(ps_parent_id);
        this.setQty(qty);
    }

    public PSLomParent() {
        //Empty constructor
    }

    public int getQty_scan() {
        return qty_scan;
    }

    public void setQty_scan(int qty_scan) {
        this.qty_scan = qty_scan;
    }

    /**
     * Package-private, so only classes in this entity package can read or set qty and the parent
     * id directly.
     */
    int getQty() {
        return qty;
    }

    void setQty(int qty) {
        this.qty = qty;
    }

    String getPs_parent_id() {
        return ps_parent_id;
    }

    void setPs_parent_id(String ps_parent_id) {
        this.ps_parent_id = ps_parent_id;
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

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public JSONObject toJSONObj() throws JSONException, IllegalAccessException {
        JSONObject result = new JSONObject();
        // For "P1: Rack [2 PC | T1 | S1]", temp is "2 PC | T1 | S1"; denomination comes out as "
        // Rack " and uom as " PC" with their spaces kept, while ps_type and ps_system come out as
        // "T1" and "S1". A text missing ":", "[", "]" or "|" makes substring throw
        // StringIndexOutOfBoundsException.
        String temp = ps_parent_id.substring(ps_parent_id.lastIndexOf("[") + 1, ps_parent_id.lastIndexOf("]"));
        //ps_parent_id
        result.put("ps_parent_id", ps_parent_id.substring(0, ps_parent_id.indexOf(":")));
        //denomination
        result.put("denomination",
                ps_parent_id.substring(ps_parent_id.indexOf(":") + 1, ps_parent_id.lastIndexOf("[")));

        result.put("uom",
                temp.substring(temp.indexOf(" "), temp.indexOf("|") - 1));
        //ps_type
        result.put("ps_type", temp.substring(temp.indexOf("|") + 2, temp.lastIndexOf("|") - 1));
        //ps_system
        result.put("ps_system", temp.substring(temp.lastIndexOf("|") + 2));
        //qty
        result.put("qty", getQty());
        //qty_scan
        result.put("qty_scan", getQty_scan());
        return result;
    }

}
