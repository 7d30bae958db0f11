/*
 * Declares add, delete, update, delete-all and two read operations for PlanSiteVisitStatus: the
 * whole-table read returns observable LiveData, while the lookup by int returns a plain list.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;

import java.util.List;

/**
 * Database access operations for plan site visit statuses.
 */
public interface PlanSiteVisitStatusDao {

    void addPlanSiteVisitStatus(PlanSiteVisitStatus planSiteVisitStatus);

    void delete(PlanSiteVisitStatus planSiteVisitStatus);

    void updatePlanSiteVisitStatus(PlanSiteVisitStatus planSiteVisitStatus);

    void removeAllPlanSiteVisitStatus();

    LiveData<List<PlanSiteVisitStatus>> getPlanSiteVisitStatus();

    List<PlanSiteVisitStatus> getPlanSiteVisitStatusbyID(int status);
}
