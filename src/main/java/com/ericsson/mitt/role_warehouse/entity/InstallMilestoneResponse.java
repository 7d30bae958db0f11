/*
 * Wraps a list of installation status records under a single result field.
 */
package com.ericsson.mitt.role_warehouse.entity;

import com.ericsson.mitt.role_asp.entity.InstallationStatus;

import java.util.List;

public class InstallMilestoneResponse {
    private List<InstallationStatus> Result;

    public List<InstallationStatus> getResult() {
        return Result;
    }

    public void setResult(List<InstallationStatus> result) {
        Result = result;
    }
}
