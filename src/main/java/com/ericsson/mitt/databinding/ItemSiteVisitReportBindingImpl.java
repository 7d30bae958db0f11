/*
 * Implements the site-visit report binding by mapping 13 binding slots and tracking pending work
 * in a two-bit mask. On each executeBindings it turns the fields of the current SiteVisitReport
 * into labelled strings for eleven text views. setReport and invalidateAll only mark bits and
 * request a rebind; the framework then runs executeBindings, which snapshots and clears the mask
 * under the object lock. No listeners or observed fields are involved, so the text on screen
 * changes only through setReport or invalidateAll.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.SiteVisitReport;

public class ItemSiteVisitReportBindingImpl extends ItemSiteVisitReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_assignment is exposed by id, in slot 12; the constructor takes the card and
        // the text views from slots 0 to 11.
        sViewsWithIds.put(R.id.layout_assignment, 12);
    }

    /**
     * Bit 0x1 means the report changed and 0x2 means a full rebind was requested; either bit
     * refreshes every text view.
     */
    private long mDirtyFlags;

    public ItemSiteVisitReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemSiteVisitReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must line up with the parent's parameters; for example, slot 2 becomes txtStatus,
        // slot 1 txtActId and slot 12 layoutAssignment.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.cardMilestone.setTag(null);
        this.txtActId.setTag(null);
        this.txtAspName.setTag(null);
        this.txtBand.setTag(null);
        this.txtFinishDate.setTag(null);
        this.txtFinishName.setTag(null);
        this.txtMilestone.setTag(null);
        this.txtMobile.setTag(null);
        this.txtProjId.setTag(null);
        this.txtStartDate.setTag(null);
        this.txtStartName.setTag(null);
        this.txtStatus.setTag(null);
        // Registers this binding on the root view so that binding it again finds this instance;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the mask with 0x2, which the 0x3 test in executeBindings covers, so
                // this single bit redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 72 is the report and any other id returns false. A value for id 72 that is not a
        // SiteVisitReport throws ClassCastException at the cast.
        if (72 == variableId) {
            setReport((SiteVisitReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable SiteVisitReport Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading mReport once into a local keeps a single pass consistent. A setReport that runs
     * meanwhile sets a new bit and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteVisitReport report = mReport;
        java.lang.String reportMobile = null;
        java.lang.String reportName = null;
        java.lang.String reportAspCompany = null;
        java.lang.String reportMilestone = null;
        java.lang.String reportProjectId = null;
        java.lang.String reportUpdatedDatetime = null;
        java.lang.String reportBand = null;
        java.lang.String reportStatus = null;
        java.lang.String reportActivityId = null;
        java.lang.String reportCreatedDate = null;
        java.lang.String reportFinishedBy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves every value null, which prints as the text null, for
                // example "Band: null". Some labels differ from their field names:
                // updated_datetime is shown as "Finished On: ", name as "Started by: ", and
                // activity_id "42" as "Activity ID #42".
                if (report != null) {
                    // read report.mobile
                    reportMobile = report.getMobile();
                    // read report.name
                    reportName = report.getName();
                    // read report.asp_company
                    reportAspCompany = report.getAsp_company();
                    // read report.milestone
                    reportMilestone = report.getMilestone();
                    // read report.project_id
                    reportProjectId = report.getProject_id();
                    // read report.updated_datetime
                    reportUpdatedDatetime = report.getUpdated_datetime();
                    // read report.band
                    reportBand = report.getBand();
                    // read report.status
                    reportStatus = report.getStatus();
                    // read report.activity_id
                    reportActivityId = report.getActivity_id();
                    // read report.created_date
                    reportCreatedDate = report.getCreated_date();
                    // read report.finished_by
                    reportFinishedBy = report.getFinished_by();
            }


                // read ("Mobile Number: ") + (report.mobile)
                reportMobile = "Mobile Number: " + reportMobile;


                // read ("Started by: ") + (report.name)
                reportName = "Started by: " + reportName;



                // read ("ASP Company: ") + (report.asp_company)
                reportAspCompany = "ASP Company: " + reportAspCompany;


                // read ("Milestone: ") + (report.milestone)
                reportMilestone = "Milestone: " + reportMilestone;


                // read ("Project ID: ") + (report.project_id)
                reportProjectId = "Project ID: " + reportProjectId;


                // read ("Finished On: ") + (report.updated_datetime)
                reportUpdatedDatetime = "Finished On: " + reportUpdatedDatetime;


                // read ("Band: ") + (report.band)
                reportBand = "Band: " + reportBand;


                // read ("Status: ") + (report.status)
                reportStatus = "Status: " + reportStatus;


                // read ("Activity ID #") + (report.activity_id)
                reportActivityId = "Activity ID #" + reportActivityId;


                // read ("Started Date: ") + (report.created_date)
                reportCreatedDate = "Started Date: " + reportCreatedDate;



                // read ("Finished by: ") + (report.finished_by)
                reportFinishedBy = "Finished by: " + reportFinishedBy;
        }
        // This uses the same 0x3 test as the computation above, so the strings built there are
        // written in the same pass; with no bit set, the views keep their old text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtActId, reportActivityId);
            TextViewBindingAdapter.setText(this.txtAspName, reportAspCompany);
            TextViewBindingAdapter.setText(this.txtBand, reportBand);
            TextViewBindingAdapter.setText(this.txtFinishDate, reportUpdatedDatetime);
            TextViewBindingAdapter.setText(this.txtFinishName, reportFinishedBy);
            TextViewBindingAdapter.setText(this.txtMilestone, reportMilestone);
            TextViewBindingAdapter.setText(this.txtMobile, reportMobile);
            TextViewBindingAdapter.setText(this.txtProjId, reportProjectId);
            TextViewBindingAdapter.setText(this.txtStartDate, reportCreatedDate);
            TextViewBindingAdapter.setText(this.txtStartName, reportName);
            TextViewBindingAdapter.setText(this.txtStatus, reportStatus);

        }
    }

}
