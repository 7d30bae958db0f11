/*
 * Saves an ASP issue remotely, refreshes the issue count, deletes removed images and writes the
 * new count into the local status row, all behind a spinner. issueId and totalIssue are set in
 * doInBackground and read in onPostExecute. On success the detail fragment is told the issue id
 * and the screen is replaced by the issue list built with the new total. On failure a toast is
 * shown.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.IssueGetService;
import com.ericsson.mitt.asynctasks.service.IssueUpdateService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.fragment.ASPIssueDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPIssueFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.FragmentUtil;

import dmax.dialog.SpotsDialog;

import java.util.List;
import java.util.Objects;

public class IssueSubmitTask extends AsyncTask<Void,Integer,Boolean> {

    private ASPIssueDetailFragment fragment;
    private AlertDialog loading;

    private IssueDetail issueDetail;
    private List<CapturedImage> deletesImages;
    private User user;

    private int totalIssue;
    private int issueId;

    public IssueSubmitTask(ASPIssueDetailFragment fragment, IssueDetail issueDetail, User user, List<CapturedImage> deletesImages){
        this.issueDetail = issueDetail;
        this.user = user;
        this.fragment = fragment;
        this.deletesImages = deletesImages;
        this.loading = new SpotsDialog(fragment.getContext(), R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        IssueUpdateService updateService = new IssueUpdateService();
        //Insert to remote
        issueId = updateService.saveIssue(issueDetail,user.getAccount_id());
        // This fails only when both are zero. If saveIssue returns 0 and the issue already has id
        // 17, issueId becomes 17 below. If both are 0, it returns false.
        if(!(issueId != 0 || issueDetail.getAsp_issue_id() != 0)){
            return false;
        }
        if(issueId == 0){
            issueId = issueDetail.getAsp_issue_id();
        }

        //Get the new number of issues
        IssueGetService issueGetService = new IssueGetService();
        // The count is fetched after the save so that it includes the saved issue.
        totalIssue = issueGetService.getCountIssue(user.getAsp_company_id(),Integer.toString(user.getAccount_id()));

        // The result of deleting images is not checked and does not change the return value.
        if(deletesImages != null && deletesImages.size()>0){
            //Delete Images
            updateService.deleteImages(deletesImages,user.getAccount_id());
        }

        //Get object from Status Table + update and re-save in Status Table
        AppDatabase database = AppDatabase.getDatabase(fragment.getContext());
        // A status row with ASP_STATUS_ID must exist, or get(0) on an empty list throws
        // IndexOutOfBoundsException.
        InstallationStatus status = database.aspStatusDao().getASPStatusByID(ConstantUtil.ASP_STATUS_ID).get(0);
        status.setIssue(totalIssue);
        database.aspStatusDao().updateASPStatus(status);

        return true;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        loading.dismiss();
        if(isSuccess){
            Toast.makeText(fragment.getContext(), R.string.success_save_issue,Toast.LENGTH_SHORT).show();

            fragment.notifyStartEndIssue(issueId);
            ASPIssueFragment issueFragment = ASPIssueFragment.newInstance(totalIssue);
            // requireNonNull throws if the fragment is no longer attached to an activity.
            FragmentUtil.loadFragment(Objects.requireNonNull(fragment.getActivity()),issueFragment,true);
        }else{
            Toast.makeText(fragment.getContext(), R.string.failed_save_asg_issue,Toast.LENGTH_SHORT).show();
        }
    }
}
