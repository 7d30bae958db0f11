/*
 * Keeps one count per delivery stage of material requests, with a row id. It can report the counts
 * as strings, or move one request from one stage's count to another's.
 */
package com.ericsson.mitt.role_warehouse.entity;

public class MRStatus {

    //region VARIABLES

    private int mr_status_id;
    private int order_received;
    private int order_processing;
    private int ready_to_deliver;
    private int joint_check;
    private int loading_process;
    private int dispatch;

    //endregion

    public int getMr_status_id() {
        return mr_status_id;
    }

    public void setMr_status_id(int mr_status_id) {
        this.mr_status_id = mr_status_id;
    }

    public int getOrder_received() {
        return order_received;
    }

    public void setOrder_received(int order_received) {
        this.order_received = order_received;
    }

    public int getOrder_processing() {
        return order_processing;
    }

    public void setOrder_processing(int order_processing) {
        this.order_processing = order_processing;
    }

    public int getReady_to_deliver() {
        return ready_to_deliver;
    }

    public void setReady_to_deliver(int ready_to_deliver) {
        this.ready_to_deliver = ready_to_deliver;
    }

    public int getJoint_check() {
        return joint_check;
    }

    public void setJoint_check(int joint_check) {
        this.joint_check = joint_check;
    }

    public int getLoading_process() {
        return loading_process;
    }

    public void setLoading_process(int loading_process) {
        this.loading_process = loading_process;
    }

    public int getDispatch() {
        return dispatch;
    }

    public void setDispatch(int dispatch) {
        this.dispatch = dispatch;
    }

    /**
     * Returns the six counts as decimal strings in a fixed stage order: order received, order
     * processing, ready to deliver, joint check, loading process, dispatch.
     */
    public String[] getMRStatusToString(){
        return new String[]{String.valueOf(getOrder_received()),
                            String.valueOf(getOrder_processing()),
                            String.valueOf(getReady_to_deliver()),
                            String.valueOf(getJoint_check()),
                            String.valueOf(getLoading_process()),
                            String.valueOf(getDispatch())};
    }

    /**
     * Moves one request between stages by lowering the old stage's count by one and then raising
     * the new stage's count by one. Matching is exact and case-sensitive, and a string that
     * matches no case changes nothing for that side. Both arguments must be non-null, because a
     * switch on a null String throws NullPointerException. For example, with order_processing 3
     * and dispatch 1, updateMRStatus("Order Processing", "Dispatch") leaves them at 2 and 2.
     */
    public void updateMRStatus(String old_status, String new_status){
        // The six old-status cases cover every stage, "Order Received" included.
        switch (old_status){
            case "Order Received":
                setOrder_received(getOrder_received()-1);
                break;
            case "Order Processing":
                setOrder_processing(getOrder_processing()-1);
                break;
            case "Ready To Deliver":
                setReady_to_deliver(getReady_to_deliver()-1);
                break;
            case "Joint Check":
                setJoint_check(getJoint_check()-1);
                break;
            case "Loading Process":
                setLoading_process(getLoading_process()-1);
                break;
            case "Dispatch":
                setDispatch(getDispatch()-1);
                break;
        }

        // a new status of "Order Received" is not counted
        switch (new_status){
            // The new-status cases cover the other five stages.
            case "Order Processing":
                setOrder_processing(getOrder_processing()+1);
                break;
            case "Ready To Deliver":
                setReady_to_deliver(getReady_to_deliver()+1);
                break;
            case "Joint Check":
                setJoint_check(getJoint_check()+1);
                break;
            case "Loading Process":
                setLoading_process(getLoading_process()+1);
                break;
            case "Dispatch":
                setDispatch(getDispatch()+1);
                break;
        }

    }

}
