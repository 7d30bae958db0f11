/*
 * Loads one page of on-hold plant spec entries for the user's account in the background and passes
 * the list to MROnHoldFragment.populatePSListView, with a spinner dialog shown in between. Two
 * constructors set mr_flag: the page-only form lists everything on hold, while the MR form filters
 * by mr_id and lets the caller set isASP. Both turn the page number into an offset for
 * getPSLomList. A null list produces a toast whose text depends on mr_flag.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.PSGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.PSLom;
import com.ericsson.mitt.role_warehouse.fragment.MROnHoldFragment;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class PSOnHoldTask extends AsyncTask<Void, Void, Boolean> {

    // Page size used to turn a page number into a list offset
    private static final int PAGING_LIMIT = 15;

    private User user;
    private MROnHoldFragment container;
    private ArrayList<PSLom> psLomList;

    private String mr_id;
    private AlertDialog loading;
    private Boolean mr_flag;
    private int offset;
    /**
     * Stays false for the page-only constructor, so that form always queries with isASP false.
     */
    private boolean isASP = false;

    public PSOnHoldTask(User user, MROnHoldFragment container, int current_page) {
        this.user = user;
        this.container = container;
        this.mr_flag = false;

        // Example: current_page 2 gives offset 30, and page 0 starts at offset 0.
        this.offset = current_page * PAGING_LIMIT;
        loading = new SpotsDialog(container.getContext(), R.style.Custom);
    }

    public PSOnHoldTask(User user, MROnHoldFragment container, String mr_id,
                        int current_page, boolean isASP) {
        this.user = user;
        this.container = container;
        this.mr_id = mr_id;
        this.mr_flag = true;

        this.offset = current_page * PAGING_LIMIT;
        this.isASP = isASP;
        loading = new SpotsDialog(container.getContext(), R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        PSGetService psGetService = new PSGetService();
        if (mr_flag) {
            this.psLomList = psGetService.getPSLomList(String.valueOf(this.user.getAccount_id()), this.mr_id,
                    this.offset, this.isASP);
        } else {
            // A null MR id is passed so the query is not limited to one MR.
            this.psLomList = psGetService.getPSLomList(String.valueOf(this.user.getAccount_id()), null, this.offset, this.isASP);
        }

        return this.psLomList != null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        loading.dismiss();
        if (result) {
            this.container.populatePSListView(this.psLomList);
        } else {
            if (mr_flag) {
                Toast.makeText(this.container.getContext(), "Cannot fount plant spec for MR ID: " + this.mr_id,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.container.getContext(), "There is no plant spec on hold",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
