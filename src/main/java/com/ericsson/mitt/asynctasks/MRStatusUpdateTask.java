/*
 * Changes an MR's status on the server from a background thread, after checks tied to the target
 * status, with a spinner dialog shown from onPreExecute until onPostExecute. doInBackground runs
 * the checks in order and returns false at the first one that fails, so updateMR is called only
 * when all of them pass. When the task is built with a ListOfStatusFragment, a successful update
 * also rewrites the locally stored status record and fetches the milestone, which onPostExecute
 * hands to the fragment along with a toast. When it is built from a bare Context, the task only
 * shows and dismisses the dialog.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.DSPGetService;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.asynctasks.service.MRUpdateService;
import com.ericsson.mitt.asynctasks.service.PSGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.MRMilestone;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;

import dmax.dialog.SpotsDialog;

public class MRStatusUpdateTask extends AsyncTask<Void, Void, Boolean> {

    private String mrId;
    private String mrNewStatus;
    /**
     * Used only to apply the old-to-new transition to the locally stored status record.
     */
    private String mrOldStatus;

    private MRGetService mrGetService;
    private MRUpdateService mrUpdateService;
    private MRMilestone mrMilestone;

    private User mUser;
    private ListOfStatusFragment container;
    private AlertDialog loading;
    /**
     * Set only when the Joint Check check fails, so onPostExecute can show the
     * waiting-for-confirmation message instead of the generic failure toast.
     */
    private boolean waitProjectRTD;

    /**
     * Context-only form: container stays null, which skips the Dispatch material-location check,
     * the local database update, the milestone fetch and every toast.
     */
    public MRStatusUpdateTask(Context context, String mr_id, String mrNewStatus, String mrOldStatus,
            User mUser) {
        mrGetService = new MRGetService();
        mrUpdateService = new MRUpdateService();
        this.mrId = mr_id;
        this.mrNewStatus = mrNewStatus;
        this.mrOldStatus = mrOldStatus;
        this.mUser = mUser;
        loading = new SpotsDialog(context, R.style.Custom);
        this.waitProjectRTD = false;
    }

    /**
     * Fragment form: the dialog is built on the fragment's context, so the fragment must already
     * be attached when the task is created.
     */
    public MRStatusUpdateTask(ListOfStatusFragment container, String mr_id, String mrNewStatus, String mrOldStatus,
            User mUser) {
        mrGetService = new MRGetService();
        mrUpdateService = new MRUpdateService();
        this.container = container;
        this.mrId = mr_id;
        this.mrNewStatus = mrNewStatus;
        this.mrOldStatus = mrOldStatus;
        this.mUser = mUser;
        loading = new SpotsDialog(container.getContext(), R.style.Custom);
        this.waitProjectRTD = false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        PSGetService psGetService = new PSGetService();
        // Moving to Order Processing needs the plant spec for this MR to be uploaded under the
        // user's account.
        if (this.mrNewStatus.equalsIgnoreCase("Order Processing") &&
                !psGetService.isPlantspecUploaded(this.mrId, this.mUser.getAccount_id())) {
            return false;
        }

        // Ready To Deliver needs a plant spec whose process value is present, non-empty, and
        // neither ON HOLD nor WAIT FOR COMPLETED, compared without regard to case.
        if (this.mrNewStatus.equalsIgnoreCase("Ready To Deliver")) {
            PlantSpec plantSpec = psGetService.getPSByMR(this.mrId, String.valueOf(this.mUser.getAccount_id()));
            if (plantSpec == null || plantSpec.getPs_process() == null || plantSpec.getPs_process().isEmpty()
                    || plantSpec.getPs_process().toUpperCase().equalsIgnoreCase("ON HOLD")
                    || plantSpec.getPs_process().toUpperCase().equalsIgnoreCase("WAIT FOR COMPLETED")) {
                return false;
            }
        }

        // Joint Check waits on RTD confirmation, and failing here is the only path that sets
        // waitProjectRTD.
        if (this.mrNewStatus.equalsIgnoreCase("Joint Check") &&
                !MRGetService.hasRTDConfirmed(this.mrId, String.valueOf(this.mUser.getAccount_id()))) {
            this.waitProjectRTD = true;
            return false;
        }

        // The material-location check for Dispatch applies only when a fragment was supplied.
        if (this.mrNewStatus.equalsIgnoreCase("Dispatch") && this.container != null &&
                !DSPGetService.hasMaterialLocSubmitted(this.mrId, this.mUser.getAccount_id())) {
            return false;
        }

        // The server update runs only after every check above has passed, and a false result here
        // leads to the generic failure toast.
        if (!this.mrUpdateService.updateMR(this.mrId, this.mrNewStatus, this.mUser.getEmail(), this.mUser.getAccount_id())) {
    		return false;
    	}

        if (this.mrNewStatus.equalsIgnoreCase("Ready To Deliver")) {
        }

        if (this.container != null) {
            AppDatabase db = AppDatabase.getDatabase(this.container.getActivity());
            // Reads the status record stored under the fixed MR_STATUS_ID, takes the first row
            // returned, applies the old-to-new transition and writes the record back.
            MRStatus mrStatusDb = db.mrStatusDao().getMRStatusByID(ConstantUtil.MR_STATUS_ID).get(0);
            mrStatusDb.updateMRStatus(this.mrOldStatus, this.mrNewStatus);
            db.mrStatusDao().updateMRStatus(mrStatusDb);

            // The milestone may come back null, in which case onPostExecute shows the success
            // toast without redrawing the milestone view.
            this.mrMilestone = this.mrGetService.getMRMilestone(this.mrId, this.mUser.getAccount_id());
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The dialog is dismissed for both constructors, and everything after this needs a
        // fragment.
        loading.dismiss();
        if (this.container != null) {
            if (result) {
                Toast.makeText(this.container.getActivity(), R.string.mr_update,
                        Toast.LENGTH_SHORT).show();
                // Country id 5 uses the toArrayStringForViet layout, while 1 and every other id
                // use toArrayStringWithSN.
                if (this.mrMilestone != null) switch (this.mUser.getCountryId()) {
                    case 1:
                        this.container.populateMilestoneView(this.mrMilestone.toArrayStringWithSN(), null, false);
                    break;
                    case 5:
                    	this.container.populateMilestoneView(this.mrMilestone.toArrayStringForViet(), null, false);
                        break;
                    default:
                        this.container.populateMilestoneView(this.mrMilestone.toArrayStringWithSN(), null, false);
                        break;
                }
            } else {
                // waitProjectRTD is true only after the Joint Check check fails, so this test
                // separates that case from all other failures.
                if (this.mrNewStatus.equalsIgnoreCase("Joint Check") && this.waitProjectRTD) {
                    Toast.makeText(this.container.getContext(), R.string.wait_project_confirmation,
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.container.getActivity(), R.string.failed_update_mr_status,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
