/*
 * Fetches the plant spec data for one MR in the background and hands it to MRProcessFragment for
 * display, with a spinner dialog shown throughout. doInBackground first reads the MR status and
 * continues only when it matches the caller's role: Order Processing for a non-ASP caller,
 * Dispatch for an ASP caller. It then loads the plant spec, its parent list, the detail list and
 * site info, storing each in a field for onPostExecute. onPostExecute builds quantity and
 * scanned-quantity maps from the parents, and on failure picks one of three toasts.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.asynctasks.service.PSGetService;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.PSParent;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.fragment.MRProcessFragment;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;
import java.util.List;

public class PSListTask extends AsyncTask<Void, Void, Boolean> {

    private PSGetService psGetService;
    private MRGetService mrGetService;
    private AlertDialog loadingDialog;
    /**
     * Results are delivered only when this is an MRProcessFragment, so other fragments get the
     * dialog and the failure toasts but no data.
     */
    private Fragment fragment;
    private String mr_id;
    private List<PSParent> psParentList;
    private List<PSDetail> psDetailList;
    private PlantSpec plantSpec;
    private String siteInfo;
    /**
     * Kept after doInBackground so that onPostExecute can tell a missing MR (null) from a status
     * that does not fit the role.
     */
    private String mrStatus;
    private boolean isASP;
    private String account_id;

    public PSListTask(Fragment fragment, String mr_id, boolean isASP, String account_id) {
        this.psGetService = new PSGetService();
        this.mrGetService = new MRGetService();
        this.fragment = fragment;
        this.mr_id = mr_id;
        this.isASP = isASP;
        this.account_id = account_id;
        loadingDialog = new SpotsDialog(this.fragment.getContext(), R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        this.mrStatus = this.mrGetService.getMRStatus(this.mr_id, this.account_id);
        // Example: a non-ASP caller with status Dispatch, or an ASP caller with status Order
        // Processing, skips all plant spec calls and returns false.
        if (this.mrStatus != null && (
                (this.mrStatus.equalsIgnoreCase("Order Processing") && !this.isASP) ||
                        (this.mrStatus.equalsIgnoreCase("Dispatch") && this.isASP)
        )) {
            this.plantSpec = this.psGetService.getPSByMR(this.mr_id, this.account_id);
            if (this.plantSpec != null) {
                // The detail list is requested only when parents came back, so psDetailList stays
                // null otherwise, while siteInfo is fetched either way.
                this.psParentList = this.psGetService.getPSParentList(this.mr_id, this.account_id);
                if (this.psParentList != null) {
                    this.psDetailList = this.psGetService.getPSDetailList(this.mr_id, this.account_id);
                }
                this.siteInfo = this.psGetService.getPSSiteInfo(this.mr_id, this.account_id);
            }
            // Success depends only on the plant spec, so a null parent list or null site info
            // still counts as success.
            return this.plantSpec != null;
        } else {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        loadingDialog.dismiss();
        if (result) {
            HashMap<String, Integer> qty;
            HashMap<String, Integer> qtyScan;
            // ASP and non-ASP callers use separate PSParent helpers for the quantity and
            // scanned-quantity maps.
            if (this.isASP) {
                qty = PSParent.getAspPSQuantity(this.psParentList);
                qtyScan = PSParent.getAspPSQtyScan(this.psParentList);
            } else {
                qty = PSParent.getPSQuantity(this.psParentList);
                qtyScan = PSParent.getPSQtyScan(this.psParentList);
            }

            if (this.fragment instanceof MRProcessFragment) {
                ((MRProcessFragment)this.fragment).populatePlantSpecList(this.psParentList, qty, qtyScan, this.psDetailList,
                        this.plantSpec, this.siteInfo);
            }
        } else {
            // A null status means getMRStatus found nothing for this MR and account.
            if (this.mrStatus == null) {
                Toast.makeText(this.fragment.getActivity(), "Cannot found MR: " + this.mr_id + ". ",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Only a non-ASP caller whose MR is not in Order Processing gets the status hint.
                // Every other failure with a known status, including an ASP caller outside
                // Dispatch, shows the plant-spec-not-found message.
                if (!this.mrStatus.equalsIgnoreCase("Order Processing") && !this.isASP) {
                    Toast.makeText(this.fragment.getActivity(), "Cannot process MR: " + this.mr_id + ". Please process the MR with [Order Processing] status.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.fragment.getActivity(), "Cannot found Plant Spec for MR: " + this.mr_id,
                            Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
