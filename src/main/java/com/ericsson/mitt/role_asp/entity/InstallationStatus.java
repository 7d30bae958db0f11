/*
 * Holds integer counters for installation work, one per status, and turns them into string arrays
 * for display. updateASPStatus moves one unit between two counters named by status labels.
 * addIssueNumber and deleteIssueNumber adjust only the issue counter. The fields are plain ints
 * with no bounds, so callers must keep the counts consistent. The two array views differ only in
 * whether the no-PSP-required count comes first.
 */
package com.ericsson.mitt.role_asp.entity;

public class InstallationStatus {
/**
 * Identifier of the status record; it appears in neither string array, and updateASPStatus never
 * touches it.
 */
private int asp_status_id;

private int no_psp_required;

private int assignment_received;

private int assignment_start;

private int installation_finish;

/**
 * Has a getter and setter, but it appears in neither array and no label in updateASPStatus matches
 * it.
 */
private int installation_pause;

private int installation_start;

private int material_received;

private int issue;

public int getAsp_status_id() {
    return asp_status_id;
}

public void setAsp_status_id(int asp_status_id) {
    this.asp_status_id = asp_status_id;
}

public int getNo_psp_required() {
    return no_psp_required;
}

public void setNo_psp_required(int no_psp_required) {
    this.no_psp_required = no_psp_required;
}

public int getAssignment_received() {
    return assignment_received;
}

public void setAssignment_received(int assignment_received) {
    this.assignment_received = assignment_received;
}

public int getAssignment_start() {
    return assignment_start;
}

public void setAssignment_start(int assignment_start) {
    this.assignment_start = assignment_start;
}

public int getInstallation_finish() {
    return installation_finish;
}

public void setInstallation_finish(int installation_finish) {
    this.installation_finish = installation_finish;
}

public int getInstallation_pause() {
    return installation_pause;
}

public void setInstallation_pause(int installation_pause) {
    this.installation_pause = installation_pause;
}

public int getInstallation_start() {
    return installation_start;
}

public void setInstallation_start(int installation_start) {
    this.installation_start = installation_start;
}

public int getMaterial_received() {
    return material_received;
}

public void setMaterial_received(int material_received) {
    this.material_received = material_received;
}

public int getIssue() {
    return issue;
}

public void setIssue(int issue) {
    this.issue = issue;
}

/**
 * Returns seven strings in a fixed order: no PSP required, assignment received, assignment start,
 * material received, installation start, installation finish, issue. For counts 2, 5, 1, 0, 3, 4,
 * 6 the result is {"2","5","1","0","3","4","6"}. Readers index this array by position, so
 * reordering it shifts every meaning.
 */
public String[] getASPStatusforIndia(){
    String[] arrStatus = {String.valueOf(this.getNo_psp_required()), String.valueOf(this.getAssignment_received()), String.valueOf(this.getAssignment_start()),
                          String.valueOf(this.getMaterial_received()), String.valueOf(this.getInstallation_start()), String.valueOf(this.getInstallation_finish()),
                          String.valueOf(this.getIssue())};
    return arrStatus;
}

/**
 * Same order as the India variant but without the leading no-PSP-required count, so it has six
 * strings and index 0 here is assignment received.
 */
public String[] getASPStatus(){
    String[] arrStatus = {String.valueOf(this.getAssignment_received()), String.valueOf(this.getAssignment_start()),
            String.valueOf(this.getMaterial_received()), String.valueOf(this.getInstallation_start()), String.valueOf(this.getInstallation_finish()),
            String.valueOf(this.getIssue())};
    return arrStatus;
}

// Moves one count from the old status bucket to the new one
public void updateASPStatus(String oldStatus, String newStatus){
    // Labels are matched case-insensitively and only the first matching branch runs. A label that
    // matches none of these leaves every counter unchanged, and a null label throws
    // NullPointerException.
    if(oldStatus.equalsIgnoreCase("Assignment Received")){
        this.setAssignment_received(this.getAssignment_received() - 1);
    }else if(oldStatus.equalsIgnoreCase("Assignment Start")){
        this.setAssignment_start(this.getAssignment_start() - 1);
    }else if(oldStatus.equalsIgnoreCase("Material Received")){
        this.setMaterial_received(this.getMaterial_received() - 1);
    }else if(oldStatus.equalsIgnoreCase("Installation Start")){
        this.setInstallation_start(this.getInstallation_start() - 1);
    }else if(oldStatus.equalsIgnoreCase("Installation Finish")){
        this.setInstallation_finish(this.getInstallation_finish() - 1);
    }else if(oldStatus.equalsIgnoreCase("Issue")){
        this.setIssue(this.getIssue() - 1);
    }
    // The increment runs after the decrement, so passing the same label twice leaves the count
    // unchanged. For example, old "Assignment Start" and new "issue" take assignment_start from 4
    // to 3 and issue from 1 to 2. No lower bound is checked, so a zero count becomes -1.
    if(newStatus.equalsIgnoreCase("Assignment Received")){
        this.setAssignment_received(this.getAssignment_received() + 1);
    }else if(newStatus.equalsIgnoreCase("Assignment Start")){
        this.setAssignment_start(this.getAssignment_start() + 1);
    }else if(newStatus.equalsIgnoreCase("Material Received")){
        this.setMaterial_received(this.getMaterial_received() + 1);
    }else if(newStatus.equalsIgnoreCase("Installation Start")){
        this.setInstallation_start(this.getInstallation_start() + 1);
    }else if(newStatus.equalsIgnoreCase("Installation Finish")){
        this.setInstallation_finish(this.getInstallation_finish() + 1);
    }else if(newStatus.equalsIgnoreCase("Issue")){
        this.setIssue(this.getIssue() + 1);
    }
}

/**
 * Adds one to the issue count only, whereas updateASPStatus takes the unit from another counter.
 */
public void addIssueNumber(){
    this.setIssue(this.getIssue() + 1);
}

/**
 * Subtracts one with no floor, so calling it at zero gives -1.
 */
public void deleteIssueNumber(){
    this.setIssue(this.getIssue() - 1);
}
}
