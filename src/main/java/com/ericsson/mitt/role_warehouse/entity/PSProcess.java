/*
 * Holds a key with two counts, qty_order and qty_process, as a mutable value object; the
 * constructor sets all three through the setters, and nothing here checks or relates the two
 * counts.
 */
package com.ericsson.mitt.role_warehouse.entity;

public class PSProcess {
    private String key;
    private int qty_order;
    private int qty_process;

    public PSProcess(String key, int qty_order, int qty_process) {
        this.setKey(key);
        this.setQty_order(qty_order);
        this.setQty_process(qty_process);
    }

    public int getQty_order() {
        return qty_order;
    }

    public void setQty_order(int qty_order) {
        this.qty_order = qty_order;
    }

    public int getQty_process() {
        return qty_process;
    }

    public void setQty_process(int qty_process) {
        this.qty_process = qty_process;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
