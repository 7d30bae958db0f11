/*
 * Loads either an MR milestone or an install milestone in the background, chosen by isMR, and
 * passes it as a string array to ListOfStatusFragment.populateMilestoneView, with a spinner dialog
 * shown between onPreExecute and onPostExecute. doInBackground stores the fetched object in a
 * field and reports success only when that object is non-null, so onPostExecute can safely read
 * whichever field matches isMR. The string layout is chosen from the user's country id, and on
 * failure a toast is shown instead.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ASPGetService;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.InstallMilestone;
import com.ericsson.mitt.role_warehouse.entity.MRMilestone;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;

import dmax.dialog.SpotsDialog;

public class MilestoneTask extends AsyncTask<Void, Void, Boolean> {

    private ListOfStatusFragment container;

    private String id;
    /**
     * Selects MRGetService with mrMilestone or ASPGetService with installMilestone, and only the
     * matching field is ever filled.
     */
    private Boolean isMR;
    private MRMilestone mrMilestone;
    private InstallMilestone installMilestone;
    private AlertDialog loadingDialog;

    private User user;

    public MilestoneTask(ListOfStatusFragment container, String id, Boolean isMR, User user) {
        this.container = container;
        this.id = id;
        this.isMR = isMR;
        loadingDialog = new SpotsDialog(container.getContext(), R.style.Custom);
        this.user = user;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (this.isMR) {
            MRGetService mrGetService = new MRGetService();
            this.mrMilestone = mrGetService.getMRMilestone(this.id, this.user.getAccount_id());
            if (this.mrMilestone == null) {
                return false;
            }
        } else {
            ASPGetService aspGetService = new ASPGetService();
            this.installMilestone = aspGetService.getASPMilestone(this.id, this.user.getAccount_id());
            if (this.installMilestone == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        loadingDialog.dismiss();
        if (result) {
            if (this.isMR) {
                // Country id 5 uses toArrayStringForViet, while 1 and all other ids share
                // toArrayStringWithSN.
                switch (this.user.getCountryId()) {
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
                // Ids 1 and 7 share the layout with additional fields, 2 uses
                // indiaToStringArrayWithAdditional, 5 uses vietToStringArrayWithAdditional, and
                // any other id falls back to the plain toStringArray.
                if (this.user.getCountryId() == 1 || this.user.getCountryId() == 7) {
                    this.container.populateMilestoneView(this.installMilestone.toStringArrayWithAdditional(), null, false);
                } else if (this.user.getCountryId() == 2) {
                    this.container.populateMilestoneView(this.installMilestone.indiaToStringArrayWithAdditional(), null, false);
                } else if (this.user.getCountryId() == 5) {
                    this.container.populateMilestoneView(this.installMilestone.vietToStringArrayWithAdditional(), null, false);
                } else {
                    this.container.populateMilestoneView(this.installMilestone.toStringArray(), null, false);
                }
            }
        } else {
            // A null result from either service ends up here.
            Toast.makeText(this.container.getContext(), R.string.failed_fetch_milestone,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
