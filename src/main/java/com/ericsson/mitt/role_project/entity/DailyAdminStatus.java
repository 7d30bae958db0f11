package com.ericsson.mitt.role_project.entity;

import java.util.HashMap;

/**
 * Today's counts of the project dashboard, with the day's targets (table daily_admin_status)
 */
public class DailyAdminStatus {
    private int admin_status_id;
    private int order_created;
    private int asp_assigned;
    private int order_received;
    private int material_preparation;
    private int material_dispatch;
    private int asp_ready_to_site;
    private int material_handover;
    private int installation_start;
    private int installation_finish;
    private int site_issue;
    private int order_received_target;
    private int material_preparation_target;
    private int material_dispatch_target;
    private int asp_ready_to_site_target;
    private int material_handover_target;
    private int installation_start_target;
    private int installation_finish_target;
    private int customer_po_received;
    private int order_punched;
    private double avg_order_created;
    private double avg_order_received;
    private double avg_material_preparation;
    private double avg_material_dispatch;
    private double avg_asp_ready_to_site;
    private double avg_material_handover;
    private double avg_installation_start;
    private double avg_installation_finish;

    public int getAdmin_status_id() {
        return admin_status_id;
    }

    public void setAdmin_status_id(int admin_status_id) {
        this.admin_status_id = admin_status_id;
    }

    public int getOrder_created() {
        return order_created;
    }

    public void setOrder_created(int order_created) {
        this.order_created = order_created;
    }

    public int getAsp_assigned() {
        return asp_assigned;
    }

    public void setAsp_assigned(int asp_assigned) {
        this.asp_assigned = asp_assigned;
    }

    public int getOrder_received() {
        return order_received;
    }

    public void setOrder_received(int order_received) {
        this.order_received = order_received;
    }

    public int getMaterial_preparation() {
        return material_preparation;
    }

    public void setMaterial_preparation(int material_preparation) {
        this.material_preparation = material_preparation;
    }

    public int getMaterial_dispatch() {
        return material_dispatch;
    }

    public void setMaterial_dispatch(int material_dispatch) {
        this.material_dispatch = material_dispatch;
    }

    public int getAsp_ready_to_site() {
        return asp_ready_to_site;
    }

    public void setAsp_ready_to_site(int asp_ready_to_site) {
        this.asp_ready_to_site = asp_ready_to_site;
    }

    public int getMaterial_handover() {
        return material_handover;
    }

    public void setMaterial_handover(int material_handover) {
        this.material_handover = material_handover;
    }

    public int getInstallation_start() {
        return installation_start;
    }

    public void setInstallation_start(int installation_start) {
        this.installation_start = installation_start;
    }

    public int getInstallation_finish() {
        return installation_finish;
    }

    public void setInstallation_finish(int installation_finish) {
        this.installation_finish = installation_finish;
    }

    public int getSite_issue() {
        return site_issue;
    }

    public void setSite_issue(int site_issue) {
        this.site_issue = site_issue;
    }

    public int getOrder_received_target() {
        return order_received_target;
    }

    public void setOrder_received_target(int order_received_target) {
        this.order_received_target = order_received_target;
    }

    public int getMaterial_preparation_target() {
        return material_preparation_target;
    }

    public void setMaterial_preparation_target(int material_preparation_target) {
        this.material_preparation_target = material_preparation_target;
    }

    public int getMaterial_dispatch_target() {
        return material_dispatch_target;
    }

    public void setMaterial_dispatch_target(int material_dispatch_target) {
        this.material_dispatch_target = material_dispatch_target;
    }

    public int getAsp_ready_to_site_target() {
        return asp_ready_to_site_target;
    }

    public void setAsp_ready_to_site_target(int asp_ready_to_site_target) {
        this.asp_ready_to_site_target = asp_ready_to_site_target;
    }

    public int getMaterial_handover_target() {
        return material_handover_target;
    }

    public void setMaterial_handover_target(int material_handover_target) {
        this.material_handover_target = material_handover_target;
    }

    public int getInstallation_start_target() {
        return installation_start_target;
    }

    public void setInstallation_start_target(int installation_start_target) {
        this.installation_start_target = installation_start_target;
    }

    public int getInstallation_finish_target() {
        return installation_finish_target;
    }

    public void setInstallation_finish_target(int installation_finish_target) {
        this.installation_finish_target = installation_finish_target;
    }

    public int getCustomer_po_received() {
        return customer_po_received;
    }

    public void setCustomer_po_received(int customer_po_received) {
        this.customer_po_received = customer_po_received;
    }

    public int getOrder_punched() {
        return order_punched;
    }

    public void setOrder_punched(int order_punched) {
        this.order_punched = order_punched;
    }

    public double getAvg_order_created() {
        return avg_order_created;
    }

    public void setAvg_order_created(double avg_order_created) {
        this.avg_order_created = avg_order_created;
    }

    public double getAvg_order_received() {
        return avg_order_received;
    }

    public void setAvg_order_received(double avg_order_received) {
        this.avg_order_received = avg_order_received;
    }

    public double getAvg_material_preparation() {
        return avg_material_preparation;
    }

    public void setAvg_material_preparation(double avg_material_preparation) {
        this.avg_material_preparation = avg_material_preparation;
    }

    public double getAvg_material_dispatch() {
        return avg_material_dispatch;
    }

    public void setAvg_material_dispatch(double avg_material_dispatch) {
        this.avg_material_dispatch = avg_material_dispatch;
    }

    public double getAvg_asp_ready_to_site() {
        return avg_asp_ready_to_site;
    }

    public void setAvg_asp_ready_to_site(double avg_asp_ready_to_site) {
        this.avg_asp_ready_to_site = avg_asp_ready_to_site;
    }

    public double getAvg_material_handover() {
        return avg_material_handover;
    }

    public void setAvg_material_handover(double avg_material_handover) {
        this.avg_material_handover = avg_material_handover;
    }

    public double getAvg_installation_start() {
        return avg_installation_start;
    }

    public void setAvg_installation_start(double avg_installation_start) {
        this.avg_installation_start = avg_installation_start;
    }

    public double getAvg_installation_finish() {
        return avg_installation_finish;
    }

    public void setAvg_installation_finish(double avg_installation_finish) {
        this.avg_installation_finish = avg_installation_finish;
    }

    public String[] getDailyAdminStatus() {
        return new String[]{
                String.valueOf(getCustomer_po_received()),
                String.valueOf(getOrder_created()),
                String.valueOf(getAsp_assigned()),
                String.valueOf(getOrder_received()),
                String.valueOf(getMaterial_preparation()),
                String.valueOf(getMaterial_dispatch()),
                String.valueOf(getAsp_ready_to_site()),
                String.valueOf(getMaterial_handover()),
                String.valueOf(getInstallation_start()),
                String.valueOf(getInstallation_finish()),
                String.valueOf(getSite_issue())
        };
    }

    public HashMap<String, Integer> getTargetDailyAdminStatus() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("Customer Order", getOrder_punched());
        map.put("Order Received", getOrder_received_target());
        map.put("Material Preparation", getMaterial_preparation_target());
        map.put("Material Dispatch", getMaterial_dispatch_target());
        map.put("ASP Ready To Site", getAsp_ready_to_site_target());
        map.put("Material Hand Over", getMaterial_handover_target());
        map.put("Installation Start", getInstallation_start_target());
        map.put("Installation Finish", getInstallation_finish_target());
        return map;
    }

    public HashMap<String, Double> getAverageCount() {
        HashMap<String, Double> map = new HashMap<>();
        map.put("Order Created", getAvg_order_created());
        map.put("Order Received", getAvg_order_received());
        map.put("Material Preparation", getAvg_material_preparation());
        map.put("Material Dispatch", getAvg_material_dispatch());
        map.put("ASP Ready To Site", getAvg_asp_ready_to_site());
        map.put("Material Hand Over", getAvg_material_handover());
        map.put("Installation Start", getAvg_installation_start());
        map.put("Installation Finish", getAvg_installation_finish());
        return map;
    }

    public int getTotalMR() {
        return getOrder_created() + getOrder_received() + getMaterial_preparation() + getMaterial_dispatch() + getMaterial_handover() + getInstallation_start() + getInstallation_finish();
    }

    public HashMap<String, String> getPercentage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Customer Order", getPercentage(getCustomer_po_received(), getOrder_punched()) + "% order punched from CPO Received");
        map.put("Material Preparation", getPercentage(getTotalMR(), getMaterial_preparation()) + "% prepared from MR Received");
        map.put("Material Dispatch", getPercentage(getTotalMR(), getMaterial_dispatch()) + "% prepared from MR Received");
        map.put("ASP Ready To Site", getPercentage(getTotalMR(), getAsp_ready_to_site()) + "% prepared from MR Received");
        map.put("Material Hand Over", getPercentage(getTotalMR(), getMaterial_handover()) + "% prepared from MR Received");
        map.put("Installation Start", getPercentage(getTotalMR(), getInstallation_start()) + "% prepared from MR Received");
        map.put("Installation Finish", getPercentage(getTotalMR(), getInstallation_finish()) + "% prepared from MR Received");
        map.put("Site Issue", getPercentage(getTotalMR(), getSite_issue()) + "% prepared from Order Received");
        return map;
    }

    private String getPercentage(int whole, int part) {
        if (whole == 0 && part == 0) {
            return "0";
        }
        return String.format("%.2f", ((double) part / (double) whole) * 100);
    }

}
