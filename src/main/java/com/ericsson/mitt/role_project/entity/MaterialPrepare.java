package com.ericsson.mitt.role_project.entity;

import java.util.HashMap;

public class MaterialPrepare {
    private int order_processing;
    private int ready_to_deliver;
    private int joint_check;
    private int loading_process;
    private int material_on_hold;
    private int wait_for_completed;
    private int sent_with_lom;
    private int totalMR;

    public void setTotalMR(int totalMR) {
        this.totalMR = totalMR;
    }

    public int[] getCountPrepare() {
        return new int[]{order_processing, ready_to_deliver, joint_check, loading_process,
                material_on_hold, wait_for_completed, sent_with_lom};
    }

    public HashMap<String, String> getPercentage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Order Processing", getPercentage(totalMR, order_processing) + "% from MR Received");
        map.put("Ready To Deliver", getPercentage(totalMR, ready_to_deliver) + "% from MR Received");
        map.put("Joint Check", getPercentage(totalMR, joint_check) + "% from MR Received");
        map.put("Loading Process", getPercentage(totalMR, loading_process) + "% from MR Received");
        map.put("MATERIAL ON HOLD", getPercentage(totalMR, material_on_hold) + "% from MR Received");
        map.put("WAIT FOR COMPLETED", getPercentage(totalMR, wait_for_completed) + "% from MR Received");
        map.put("SENT WITH LOM", getPercentage(totalMR, sent_with_lom) + "% from MR Received");
        return map;
    }

    private String getPercentage(int whole, int part) {
        if (whole == 0) {
            return "0";
        }
        return String.format("%.2f", ((double) part / (double) whole) * 100);
    }
}
