package com.ericsson.mitt.role_warehouse.entity;

/**
 * A serial number found by a scan for a material of the plant spec, with the result of its check
 */
public class MaterialSerialNumber {
    private String serial_number;
    private String status;

    public MaterialSerialNumber(String serial_number, String status) {
        this.serial_number = serial_number;
        this.status = status;
    }
}
