/*
 * Loads a list of Assignment records on a background thread and sends them to whichever screen
 * started the task. The constructor that is used sets the mode through fragment, status, offset,
 * assignment_id, isById and addIssue. doInBackground and onPostExecute then branch on the same
 * fragment type and flags, so both methods must be kept in step. From an activity, the list goes
 * to IInstallationActivityListener. From ListOfStatusFragment or ASPIssueFragment, the list is
 * turned into maps for a list view, or its first entry opens a new fragment. A null list counts as
 * failure and produces a toast that depends on the mode.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ASPGetService;
import com.ericsson.mitt.asynctasks.service.IssueGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.fragment.ASPIssueFragment;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;

import dmax.dialog.SpotsDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ASPListTask extends AsyncTask<Void, Void, Boolean> {
    private WeakReference<Context> contextRef;
    private Fragment fragment = null;
    private User user;
    private String status;
    private List<Assignment> assignmentList;
    private String assignment_id;
    /**
     * offset is a page index, not a row index: the services receive offset * 15, so page 2 starts
     * at row 30.
     */
    private int offset;
    private Boolean isById;
    /**
     * addIssue is only used with ASPIssueFragment. When true, the task fetches one assignment's
     * info instead of its issue list. Every constructor except the four-argument one leaves it
     * false.
     */
    private Boolean addIssue = false;

    private AlertDialog loadingDialog;

    /**
     * Activity mode: fragment stays null, so the result goes to the context as
     * IInstallationActivityListener. The task always loads the first page for the given status.
     */
    public ASPListTask(Context mContext, User user, String status) {
        this.user = user;
        this.status = status;
        this.contextRef = new WeakReference<>(mContext);
        this.isById = false;
        offset = 0;

        loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
    }

    /**
     * Paged fragment mode. status is left null, so a ListOfStatusFragment query here passes a null
     * status to the service.
     */
    public ASPListTask(Fragment fragment, User user, int offset) {
        this.contextRef = new WeakReference<>(fragment.getContext());
        this.fragment = fragment;
        this.user = user;
        this.offset = offset;
        this.isById = false;
        loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
    }

    /**
     * Lookup by id. offset keeps its default of 0, which the by-id branches do not read.
     */
    public ASPListTask(Fragment fragment, User user, String assignment_id) {
        this.contextRef = new WeakReference<>(fragment.getContext());
        this.fragment = fragment;
        this.user = user;
        this.assignment_id = assignment_id;
        this.isById = true;
        loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
    }

    public ASPListTask(Fragment fragment, User user, String assignment_id, Boolean addIssue) {
        this.contextRef = new WeakReference<>(fragment.getContext());
        this.fragment = fragment;
        this.user = user;
        this.assignment_id = assignment_id;
        this.isById = true;
        this.addIssue = addIssue;
        loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
    }

    /**
     * isById depends on assignment_id. For example, null or "" gives a paged query at offset * 15,
     * while "A1" gives a lookup by that id with the given status.
     */
    public ASPListTask(Fragment fragment, User user, String status, String assignment_id, int offset) {
        this.contextRef = new WeakReference<>(fragment.getContext());
        this.user = user;
        this.fragment = fragment;
        this.status = status;
        this.offset = offset;
        if (assignment_id != null && !assignment_id.isEmpty()) {
            this.assignment_id = assignment_id;
            this.isById = true;
        } else {
            this.isById = false;
        }
        loadingDialog = new SpotsDialog(contextRef.get(), R.style.Custom);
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
     * Call the ASPGetService to get data in background thread
     *
     * @param voids void
     * @return boolean true or false
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        ASPGetService service = new ASPGetService();
        // Check if started from a fragment
        if (fragment != null) {
            // coming from ListOfStatusFragment
            if (fragment instanceof ListOfStatusFragment) {
                // For a paged query, the service gets a start row and a page size of 15. For a
                // lookup by id, both values are 0 and the id filters the result.
                if (!isById) {
                    // get the next page of 15
                    assignmentList = service.getAssignmentList(user.getAsp_company_id(), status,
                            offset * 15, 15, null, String.valueOf(user.getAccount_id()));
                } else {
                    // get by assignment_id
                    assignmentList = service.getAssignmentList(user.getAsp_company_id(), status, 0, 0,
                            assignment_id, String.valueOf(user.getAccount_id()));
                }
            } else if (fragment instanceof ASPIssueFragment && !addIssue) {
                // Issue lists use a separate service. The by-id call passes 0 as the start row,
                // and the paged call passes offset * 15.
                IssueGetService service2 = new IssueGetService();
                if (isById) {
                    assignmentList = service2.getASPIssueList(user.getAsp_company_id(),
                            0, assignment_id, String.valueOf(user.getAccount_id()));
                } else {
                    assignmentList = service2.getASPIssueList(user.getAsp_company_id(),
                            offset * 15, null, String.valueOf(user.getAccount_id()));
                }
            } else if (fragment instanceof ASPIssueFragment) {
                // Reached only when addIssue is true. The assignment info is fetched so that
                // onPostExecute can open a fragment for its first entry.
                assignmentList = service.getAssignmentInfo(user.getAsp_company_id(),
                        assignment_id, String.valueOf(user.getAccount_id()));
            }
        } else {
            // started from an activity
            assignmentList = service.getAssignmentList(user.getAsp_company_id(), status, offset * 15, 15, null, String.valueOf(user.getAccount_id()));
        }
        // Any non-null list counts as success, even an empty one. A fragment that is neither of
        // the two handled types leaves the list null, so the result is false.
        return assignmentList != null;
    }

    /**
     * After the task finished, dismiss the spinner and call the interface function to allow UI changes
     *
     * @param result true or false
     */
    @Override
    protected void onPostExecute(Boolean result) {
        // The context may already be null if the screen was destroyed, because it is only held
        // through a weak reference.
        Context context = contextRef.get();
        loadingDialog.dismiss();
        if (result) {
            if (fragment == null) {
                ((IInstallationActivityListener) context).aspListTaskListener(assignmentList);
            } else {
                if (fragment instanceof ListOfStatusFragment) {
                    ListOfStatusFragment fragment = (ListOfStatusFragment) this.fragment;
                    ArrayList<HashMap<String, String>> maptoList = new ArrayList<>();
                    // The cast requires the service to return an ArrayList; each Assignment is
                    // copied into a map entry of maptoList for the list view.
                    Assignment.convertListToMap((ArrayList<Assignment>) assignmentList, maptoList);
                    fragment.populateListView(maptoList);
                } else if (fragment instanceof ASPIssueFragment && !addIssue) {
                    ASPIssueFragment fragment = (ASPIssueFragment) this.fragment;
                    ArrayList<HashMap<String, String>> maptoList = new ArrayList<>();

                    Assignment.convertListToMap((ArrayList<Assignment>) assignmentList, maptoList);
                    fragment.populateIssueList(maptoList);
                } else if (fragment instanceof ASPIssueFragment) {
                    ASPIssueFragment fragment = (ASPIssueFragment) this.fragment;
                    // With addIssue, an empty but non-null list is still a success, so this branch
                    // shows the not-found toast instead of opening a fragment.
                    if (assignmentList.size() > 0) {
                        fragment.createNewFragment(assignmentList.get(0));
                    } else {
                        Toast.makeText(context, R.string.cannot_find_asg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // coming from ListOfStatusFragment
            if (fragment instanceof ListOfStatusFragment) {
                if (isById) {
                    // Country id 2 uses "Site Info" in the message; every other country says
                    // "Assignment".
                    if (user.getCountryId() == 2)
                        Toast.makeText(context, "Cannot found Site Info with ID = " + assignment_id, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "Cannot found Assignment with ID = " + assignment_id, Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            } else if (fragment instanceof ASPIssueFragment && !addIssue) {
                if (isById)
                    Toast.makeText(context, "Cannot found Issue with Assignment ID = " + assignment_id, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            } else if (fragment instanceof ASPIssueFragment) {
                // In activity mode, a failure matches none of these branches, so no toast is
                // shown.
                Toast.makeText(context, R.string.cannot_find_asg, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
