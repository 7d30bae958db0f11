/*
 * Loads ASP issue data in one of two modes, chosen by the constructor used. Without an issue id it
 * loads the sub-issue list for an assignment. With an id it loads one issue's detail plus its
 * images. doInBackground stores the results in fields, and onPostExecute passes them to the
 * fragment. In both steps, a null asp_issue_id picks list mode.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.IssueGetService;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.entity.IssueImage;
import com.ericsson.mitt.role_asp.fragment.ASPIssueFragment;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IssueDetailTask extends AsyncTask<Void,Void,Boolean> {

    private ASPIssueFragment fragment;
    private AlertDialog loading;
    private String assignment_id;
    private String asp_issue_id;
    private int account_id;

    private IssueDetail issueDetail;

    /**
     * This is filled only in list mode. issueDetail and issueImages are filled only in detail
     * mode.
     */
    private ArrayList<IssueDetail> issueDetails; //this one relates to list of Issue
    private List<IssueImage> issueImages;   //this one relates to the image of a specific issue

    public IssueDetailTask(ASPIssueFragment fragment,String assignment_id, int account_id){
        this.fragment = fragment;
        this.assignment_id = assignment_id;
        this.account_id = account_id;
        // The dialog uses the fragment's context at construction time, so the fragment should be
        // attached when the task is created.
        loading = new SpotsDialog(fragment.getContext(),R.style.Custom);
    }

    public IssueDetailTask(ASPIssueFragment fragment, String assignment_id, String asp_issue_id, int account_id){
        this.fragment = fragment;
        this.assignment_id = assignment_id;
        this.asp_issue_id = asp_issue_id;
        this.account_id = account_id;
        loading = new SpotsDialog(fragment.getContext(),R.style.Custom);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        IssueGetService issueGetService = new IssueGetService();

        // Only the first constructor leaves asp_issue_id null, which selects list mode.
        if(asp_issue_id == null){
            issueDetails = issueGetService.getSubIssueList(assignment_id,account_id);
            return !(issueDetails == null);
        }else{
            issueDetail = issueGetService.getIssueDetail(assignment_id,asp_issue_id,account_id);
            // Success is judged on the detail alone, and the image result is passed on exactly as
            // returned.
            issueImages = issueGetService.getIssueImage(asp_issue_id,account_id);

            return issueDetail != null;
        }
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        // The dialog is dismissed before branching, so it closes on both outcomes.
        loading.dismiss();

        if(isSuccess){
            if(asp_issue_id == null){
                //Populate data to list view
                ArrayList<HashMap<String,String>> issueList = new ArrayList<>();
                // issueList starts empty, is passed to the converter, and is then handed to the
                // fragment.
                IssueDetail.convertFromListToMapList(issueDetails,issueList);

                fragment.populateSubIssueList(issueList); //Display list of asp_issue
            }else{

                fragment.showIssueDetail(issueDetail,issueImages);
            }
        }else{
            Toast.makeText(fragment.getContext(), R.string.failed_get_data,Toast.LENGTH_SHORT).show();
        }
    }
}
