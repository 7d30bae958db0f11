/*
 * Holds one active-material record: a status flag, a count of items that are OK, and a list of
 * serial numbers, with plain accessors.
 */
package com.ericsson.mitt.role_warehouse.entity;

import java.util.ArrayList;

public class ActiveMaterial {
    private boolean status;
    private int qty_ok;
    private ArrayList<MaterialSerialNumber> serial_number_list;

    /**
     * The no-argument constructor leaves status false, qty_ok 0 and the serial list null.
     */
    public ActiveMaterial(){}

    public ActiveMaterial(boolean status, int qty_ok, ArrayList<MaterialSerialNumber> serial_number_list) {
        this.status = status;
        this.qty_ok = qty_ok;
        this.serial_number_list = serial_number_list;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getQty_ok() {
        return qty_ok;
    }

    public void setQty_ok(int qty_ok) {
        this.qty_ok = qty_ok;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public ArrayList<MaterialSerialNumber> getSerial_number_list() {
        return serial_number_list;
    }

    public void setSerial_number_list(ArrayList<MaterialSerialNumber> serial_number_list) {
        this.serial_number_list = serial_number_list;
    }
}
