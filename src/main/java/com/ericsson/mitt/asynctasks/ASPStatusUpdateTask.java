/*
 * Changes an assignment's installation status on a background thread behind a spinner dialog.
 * Before the remote update, two rules are checked: a move to Installation Finish requires the
 * issue service to report that the assignment's issues are finished, and an assignment at
 * Installation Finish cannot go back to Issue. Only after the remote update succeeds are the local
 * status counters in the Room database adjusted and the milestone fetched. onPostExecute then
 * either notifies an activity listener or redraws the fragment's milestone view in a
 * country-specific format.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ASPGetService;
import com.ericsson.mitt.asynctasks.service.ASPUpdateService;
import com.ericsson.mitt.asynctasks.service.IssueGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.ASP;
import com.ericsson.mitt.role_asp.entity.InstallMilestone;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;

import dmax.dialog.SpotsDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class ASPStatusUpdateTask extends AsyncTask<Void, Void, Boolean> {
    private WeakReference<Context> contextRef;
    private ListOfStatusFragment fragment;
    private String assignment_id;
    private User mUser;
    private String oldStatus;
    private String newStatus;
    private InstallMilestone installMilestone;
    private String remarks;
    private String mr_id;
    private double lat;
    private double lng;
    private List<ASP> aspList;
    private AlertDialog loadingDialog;

    /**
     * Activity constructor: fragment stays null and remarks stays null, and mr_id is stored with
     * the other values.
     */
    public ASPStatusUpdateTask(Context context, String assignment_id, String newStatus, String oldStatus, String mr_id, User mUser) {
        this.contextRef = new WeakReference<>(context);
        this.assignment_id = assignment_id;
        this.newStatus = newStatus;
        this.oldStatus = oldStatus;
        this.mr_id = mr_id;
        this.loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
        this.mUser = mUser;
    }

    /**
     * Fragment constructor without remarks, so a null remark is sent to the update service.
     */
    public ASPStatusUpdateTask(ListOfStatusFragment fragment, String assignment_id, String newStatus, String oldStatus, User mUser) {
        this.contextRef = new WeakReference<>(fragment.getContext());
        this.fragment = fragment;
        this.assignment_id = assignment_id;
        this.newStatus = newStatus;
        this.oldStatus = oldStatus;
        this.loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
        this.mUser = mUser;
    }

    public ASPStatusUpdateTask(ListOfStatusFragment fragment, String assignment_id, String newStatus, String oldStatus, User mUser, String remarks) {
        this.contextRef = new WeakReference<>(fragment.getContext());
        this.fragment = fragment;
        this.assignment_id = assignment_id;
        this.newStatus = newStatus;
        this.oldStatus = oldStatus;
        this.loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
        this.mUser = mUser;
        this.remarks = remarks;

    }

    /**
     * Activity constructor that leaves oldStatus null. This works for the old-status check because
     * that check reads oldStatus only when newStatus is "Issue".
     */
    public ASPStatusUpdateTask(Context context, User mUser, String assignment_id, String newStatus, double lat, double lng, List<ASP> aspList) {
        this.contextRef = new WeakReference<>(context);
        this.loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
        this.mUser = mUser;
        this.assignment_id = assignment_id;
        this.newStatus = newStatus;
        this.lat = lat;
        this.lng = lng;
        this.aspList = aspList;

    }

    /**
     * Show the spinner to indicate the program is running
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
    }

    /**
     * Update the assignment status in background thread
     *
     * @param voids void
     * @return boolean true or false
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        // The issue check runs before any write, so a refusal leaves both the server and the local
        // counters unchanged.
        if (newStatus.equalsIgnoreCase("Installation Finish")) {
            Boolean resultCheck = new IssueGetService().hasIssueFinished(assignment_id, mUser.getAccount_id());
            // if assignment has unhandled or unresolved issue, it cannot set to installation finished
            if (!resultCheck) {
                return false;
            }
        }
        // an assignment at Installation Finish cannot be moved back to Issue
        if (newStatus.equalsIgnoreCase("Issue") &&
                oldStatus.equalsIgnoreCase("Installation Finish")) {
            return false;
        }

        // The local counters are only touched after the server accepts the change. This keeps the
        // counters from drifting when the update fails.
        if (ASPUpdateService.updateASP(assignment_id, newStatus, mUser.getEmail(), mUser.getAccount_id(), remarks)) {
            AppDatabase db = AppDatabase.getDatabase(contextRef.get());
            // The status row is looked up by its fixed id, and get(0) requires that row to already
            // exist in the local database.
            InstallationStatus installationStatus = db.aspStatusDao().getASPStatusByID(ConstantUtil.ASP_STATUS_ID).get(0);
            // The oldStatus to newStatus transition is applied to the in-memory row, which is then
            // written back with the next line.
            installationStatus.updateASPStatus(oldStatus, newStatus);
            db.aspStatusDao().updateASPStatus(installationStatus);
            // The milestone is fetched after the update, so the fragment view shows the dates for
            // the new status.
            installMilestone = new ASPGetService().getASPMilestone(assignment_id, mUser.getAccount_id());

            return true;
        }
        return false;
    }

    /**
     * After the task finished, dismiss the spinner and call the interface function to allow UI changes
     *
     * @param updateResult true or false
     */
    @Override
    protected void onPostExecute(Boolean updateResult) {
        loadingDialog.dismiss();
        if (updateResult) {
            // no fragment means the task was started from an activity
            if (fragment == null) {
                // This check is case-sensitive, unlike the checks in doInBackground. For any other
                // status, the activity path does nothing on success.
                if (newStatus.equals("Material Received"))
                    ((IInstallationActivityListener) contextRef.get()).aspLocationListener(newStatus, assignment_id);
            } else {
                Toast.makeText(fragment.getActivity(), R.string.asg_update, Toast.LENGTH_SHORT).show();
                // The milestone layout depends on country id: 5 and 2 each have their own format,
                // 1 and 7 share the extended one, and every other id gets the plain one.
                switch (mUser.getCountryId()) {
                    case 5:
                        fragment.populateMilestoneView(installMilestone.vietToStringArrayWithAdditional(), newStatus, false);
                        break;
                    case 2:
                        fragment.populateMilestoneView(installMilestone.indiaToStringArrayWithAdditional(), newStatus, false);
                        break;
                    case 1:
                    case 7:
                        fragment.populateMilestoneView(installMilestone.toStringArrayWithAdditional(), newStatus, false);
                        break;
                    default:
                        fragment.populateMilestoneView(installMilestone.toStringArray(), newStatus, false);
                }
            }
        } else {
            // This one toast covers both refused transitions and failed remote updates, so the
            // user is not told which one happened.
            Toast.makeText(contextRef.get(), R.string.failed_update_asg_status, Toast.LENGTH_SHORT).show();
        }
    }
}
