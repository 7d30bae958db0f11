/*
 * Loads the parent and detail rows for one plant spec, by ps_id and account, in the background and
 * passes both lists to MROnHoldFragment.populateDetailView, with a spinner dialog shown until the
 * result arrives. Success means only a non-null parent list, so the detail list handed to the
 * fragment may still be null. A failed parent fetch shows a generic failure toast instead.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.PSGetService;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.PSParent;
import com.ericsson.mitt.role_warehouse.fragment.MROnHoldFragment;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class PSLomDetailTask extends AsyncTask<Void, Void, Boolean> {

    private MROnHoldFragment container;

    private String ps_id;
    private int accountId;
    private AlertDialog loading;

    private ArrayList<PSParent> psLomParents;
    private ArrayList<PSDetail> psLomDetails;

    public PSLomDetailTask(MROnHoldFragment container, String ps_id, int accountId) {
        this.container = container;
        this.ps_id = ps_id;
        this.accountId = accountId;
        this.loading = new SpotsDialog(container.getContext(), R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        PSGetService psGetService = new PSGetService();
        this.psLomParents = psGetService.getPSLomParent(this.ps_id, this.accountId);
        // Details are requested only after parents arrive, which avoids a second request whose
        // result would be thrown away.
        if (this.psLomParents != null) {
            this.psLomDetails = psGetService.getPSLomDetail(this.ps_id, this.accountId);
        }
        return this.psLomParents != null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        loading.dismiss();
        if (result) {
            container.populateDetailView(this.psLomParents, this.psLomDetails);
        } else {
            Toast.makeText(this.container.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
        }
    }
}
