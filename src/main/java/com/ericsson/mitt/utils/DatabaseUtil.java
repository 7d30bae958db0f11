/*
 * Writes app entities to the local AppDatabase without blocking the caller. Each public method
 * creates a new single-thread executor and submits one task that calls a DAO. The status methods
 * first stamp the entity with a fixed id from ConstantUtil on the caller's thread, so the stored
 * record always carries that id. Each call gets its own executor and the returned Future is not
 * kept, so callers get no result, exception or completion signal. Writes from separate calls have
 * no guaranteed order relative to each other.
 */
package com.ericsson.mitt.utils;

import android.content.Context;

import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_fme.entity.FME;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_project.entity.AspCompany;
import com.ericsson.mitt.role_project.entity.DailyAdminStatus;
import com.ericsson.mitt.role_project.entity.DspCompany;
import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;
import com.ericsson.mitt.role_project.entity.ProjectStatus;
import com.ericsson.mitt.role_project.entity.SiteVisitStatus;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.room.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseUtil {

    /**
     * Obtained once in the constructor and shared by every task this instance submits.
     */
    private AppDatabase database;

    /**
     * A Context is the only thing needed to reach the database; the write methods need no further
     * setup.
     */
    public DatabaseUtil(Context context) {
        database = AppDatabase.getDatabase(context);
    }

    /**
     * Does the same steps as addAdminStatus: it sets ConstantUtil.ADMIN_STATUS_ID and passes the
     * record to the DAO's addAdminStatus, so whether this inserts or replaces depends on that DAO.
     */
    public void updateAdminStatus(final ProjectStatus projectStatus) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Set before submit so the entity already carries the fixed id when the background task
        // reads it.
        projectStatus.setAdmin_status_id(ConstantUtil.ADMIN_STATUS_ID);
        executor.submit(() -> {
                database.adminStatusDao().addAdminStatus(projectStatus);
        });

    }

    /**
     * Does the same steps as addDailyAdminStatus, stamping the record with
     * ConstantUtil.DAILY_STATUS_ID before the background write.
     */
    public void updateDailyAdminStatus(final DailyAdminStatus dailyAdminStatus) {

        ExecutorService executor = Executors.newSingleThreadExecutor();

        dailyAdminStatus.setAdmin_status_id(ConstantUtil.DAILY_STATUS_ID);

        executor.submit(() -> {
                database.dailyAdminStatusDao().addDailyAdminStatus(dailyAdminStatus);
        });

    }

    /**
     * MR status records always get ConstantUtil.MR_STATUS_ID before they are handed to the
     * background task.
     */
    public void addMRStatus(final MRStatus mrStatus) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        mrStatus.setMr_status_id(ConstantUtil.MR_STATUS_ID);
        executor.submit(() -> {
                database.mrStatusDao().addMRStatus(mrStatus);
        });
    }

    /**
     * Site visit status records always get ConstantUtil.SITE_VISIT_STATUS_ID before the write.
     */
    public void addSiteVisitStatus(final SiteVisitStatus siteVisitStatus) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        siteVisitStatus.setSite_visit_status_id(ConstantUtil.SITE_VISIT_STATUS_ID);
        executor.submit(() -> {
                database.siteVisitStatusDao().addSiteVisitStatus(siteVisitStatus);
        });
    }

    /**
     * Plan site visit status records always get ConstantUtil.PLAN_SITE_VISIT_STATUS_ID before the
     * write.
     */
    public void addPlanSiteVisitStatus(final PlanSiteVisitStatus planSiteVisitStatus) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        planSiteVisitStatus.setPlan_site_visit_status_id(ConstantUtil.PLAN_SITE_VISIT_STATUS_ID);
        executor.submit(() -> {
                database.planSiteVisitStatusDao().addPlanSiteVisitStatus(planSiteVisitStatus);
        });
    }

    public void addAdminStatus(final ProjectStatus projectStatus) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        projectStatus.setAdmin_status_id(ConstantUtil.ADMIN_STATUS_ID);
        executor.submit(() -> {
                database.adminStatusDao().addAdminStatus(projectStatus);
        });

    }

    public void addDailyAdminStatus(final DailyAdminStatus dailyAdminStatus) {

        ExecutorService executor = Executors.newSingleThreadExecutor();

        dailyAdminStatus.setAdmin_status_id(ConstantUtil.DAILY_STATUS_ID);

        executor.submit(() -> {
                database.dailyAdminStatusDao().addDailyAdminStatus(dailyAdminStatus);
        });

    }

    /**
     * ASP installation status records always get ConstantUtil.ASP_STATUS_ID, and the DAO call is
     * submitted as a single expression.
     */
    public void addASPStatus(final InstallationStatus installationStatus) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        installationStatus.setAsp_status_id(ConstantUtil.ASP_STATUS_ID);
        executor.submit(() -> database.aspStatusDao().addASPStatus(installationStatus));
    }

    /**
     * Marks each DSP in the list as not tracked and writes it back, then removes every DSP row.
     * All of this runs inside one task, so the updates finish before the removal. The list must be
     * non-null, and it is read on the background thread, so the caller should leave it unchanged
     * until the task has run.
     */
    public void clearDSP(List<DSP> node) {
        ExecutorService executor = Executors.newSingleThreadExecutor();


        executor.submit(() -> {
                for (DSP dsp : node) {

                    dsp.setTracking(false);
                    database.dspDao().updateDsp(dsp);
                }

                // Runs after the loop, so an empty list still clears the table.
                database.dspDao().removeAll();
        });



    }

    /**
     * Background update of a single issue row; the caller does not learn whether it matched a row.
     */
    public void updateIssue(DSPIssue dspIssue) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.dspIssueDao().updateDSPIssue(dspIssue);
        });
    }

    public void updateDSP(DSP dsp) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.dspDao().updateDsp(dsp);
        });
    }

    public void removeIssue(DSPIssue dspIssue) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.dspIssueDao().delete(dspIssue);
        });
    }

    /**
     * Clears the DSP table without touching the tracking flag first, unlike clearDSP.
     */
    public  void deleteAllDsp(){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.dspDao().removeAll();
        });
    }

    public  void deleteDsp(DSP dsp){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                    database.dspDao().delete(dsp);
        });
    }
    /**
     * The whole list goes to the DAO in one call, so the list must not be changed until the task
     * has run.
     */
    public  void addDspList(List<DSP> dspList){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.dspDao().addAllDSP(dspList);
        });
    }

    public  void addAspCompanyList(List<AspCompany> aspCompanyList){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.aspCompanyDao().addAllAspCompany(aspCompanyList);
        });
    }


    public void addDspCompanyList(List<DspCompany> dspCompanyList){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                    database.dspCompanyDao().addAllDspCompany(dspCompanyList);
        });
    }

    /**
     * Clears the FME table without the tracking updates that clearFME performs.
     */
    public  void deleteAllFME(){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                database.fmeDao().removeAll();
        });
    }

    /**
     * Follows the same pattern as clearDSP for FME rows: each FME is marked not tracked and saved,
     * then every FME row is removed, all in one task.
     */
    public void clearFME(List<FME> fmeList){
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
                for (FME fme : fmeList) {

                    fme.setTracking(false);
                    database.fmeDao().updateFME(fme);
                }
                // Removal follows the tracking updates inside the same task, so it always runs
                // after them.
                database.fmeDao().removeAll();
        });
    }

    public void updateFME(FME fme){
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
                    database.fmeDao().updateFME(fme);
        });
    }

    public  void deleteFME(FME fme){
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
                database.fmeDao().delete(fme);
        });

    }

    public  void addFMEList(List<FME> fmeList){
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
                database.fmeDao().addAllFME(fmeList);
        });
    }

    /**
     * Site visits are inserted in bulk through a single DAO call on the background thread.
     */
    public  void addSiteVisitList(List<SiteVisit> svNode){
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
                database.siteVisitDao().addAllSV(svNode);
        });
    }

    /**
     * Removes every site visit row in the background.
     */
    public void deleteAllSVList() {
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
                database.siteVisitDao().removeAll();
        });
    }
}
