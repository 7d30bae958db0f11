/*
 * Pairs a boolean status with an int qty_ok count; the no-argument constructor leaves them at
 * false and 0, and nothing here ties the two together.
 */
package com.ericsson.mitt.role_warehouse.entity;

public class PassiveMaterial {
    private boolean status;
    private int qty_ok;

    public PassiveMaterial() {
    }

    public PassiveMaterial(boolean status, int qty_ok) {
        this.status = status;
        this.qty_ok = qty_ok;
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
}
