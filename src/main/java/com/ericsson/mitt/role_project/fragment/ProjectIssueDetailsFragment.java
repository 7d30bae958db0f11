/*
 * Dialog that shows the details of either a project issue or an ASP progress report, starting from
 * the parcelables given to newInstance. onCreateView binds the text fields. For an issue submitted
 * by MOVER that needs confirmation, it shows a confirmation spinner and button; otherwise it sets
 * up a horizontal image strip. It then asks ProjectService for full details, passing this
 * fragment. populateIssueDetails or populateProgressDetails then fill the shared text fields and
 * refill the image list. When both objects are given, the issue is loaded and the progress report
 * is ignored.
 */
package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_project.adapter.ProjectImageAdapter;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class ProjectIssueDetailsFragment extends DialogFragment {

    private TextView txtTitle;
    private TextView txtActivityId;
    private TextView txtParentId;
    private TextView lblParentId;
    private TextView txtSiteId;
    private TextView txtSiteName;
    private TextView txtSiteAddress;
    private TextView txtSiteLat;
    private TextView txtSiteLng;
    private TextView txtDescription;
    private TextView txtCategory;
    private TextView txtSubmitBy;
    private TextView txtStartDate;

    /**
     * Created only in the image-strip branch of onCreateView, meaning when the confirmation
     * controls are not shown.
     */
    private ProjectImageAdapter imageAdapter;
    /**
     * This list is shared with ProjectImageAdapter. The populate methods clear and refill this
     * same object rather than replacing it, so the adapter keeps seeing the current contents.
     */
    private ArrayList<CapturedImage> images = new ArrayList<>();
    private ProjectIssueDetail issueDetail;
    private ProgressDetail progressDetail;

    private User user;

    /**
     * Either argument may be null. onCreateView checks the issue first, then the progress report.
     */
    public static ProjectIssueDetailsFragment newInstance(ProjectIssueDetail issueDetail, ProgressDetail progressDetail) {
        ProjectIssueDetailsFragment fragment = new ProjectIssueDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("issue_detail", issueDetail);
        args.putParcelable("progress_detail", progressDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            issueDetail = getArguments().getParcelable("issue_detail");
            progressDetail = getArguments().getParcelable("progress_detail");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_issue_details, container, false);
        ProjectService projectService = new ProjectService();

        //Initiate Text View
        txtTitle = view.findViewById(R.id.txt_title);
        txtActivityId = view.findViewById(R.id.txt_activityId);
        txtParentId = view.findViewById(R.id.txt_parentId);
        lblParentId = view.findViewById(R.id.lbl_parentId);
        txtSiteId = view.findViewById(R.id.txt_siteId);
        txtSiteName = view.findViewById(R.id.txt_siteName);
        txtSiteAddress = view.findViewById(R.id.txt_siteAddress);
        txtSiteLat = view.findViewById(R.id.txt_siteLat);
        txtSiteLng = view.findViewById(R.id.txt_siteLng);
        txtDescription = view.findViewById(R.id.txt_description);
        txtCategory = view.findViewById(R.id.txt_category);
        txtSubmitBy = view.findViewById(R.id.txt_submitby);
        txtStartDate = view.findViewById(R.id.txt_startDate);

        // Issue Confirmation
        Spinner spnIssue = view.findViewById(R.id.spinner_issue);
        TextView lblIssueConfirmation = view.findViewById(R.id.issue_confirmation);
        // All three confirmation controls start invisible and become visible only when the MOVER
        // confirmation condition below holds.
        lblIssueConfirmation.setVisibility(View.INVISIBLE);
        spnIssue.setVisibility(View.INVISIBLE);
        Button btnConfirm = view.findViewById(R.id.btn_confirmIssue);
        btnConfirm.setVisibility(View.INVISIBLE);
        // All three parts must hold: an issue is present, submit_by equals "MOVER", and issue_type
        // equals "Confirmation Required", both compared ignoring case.
        if (issueDetail != null && issueDetail.getSubmit_by().equalsIgnoreCase("MOVER") && issueDetail.getIssue_type().equalsIgnoreCase("Confirmation Required")) {

            lblIssueConfirmation.setVisibility(View.VISIBLE);
            spnIssue.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_item, ConstantUtil.DSP_ISSUE_CONFIRMATION);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnIssue.setAdapter(adapter);

            // If a status is already recorded, the spinner is preset to it and locked, and the
            // button is greyed out, so the issue cannot be confirmed a second time.
            if (!TextUtils.isEmpty(issueDetail.getStatus())) {
                spnIssue.setSelection(Arrays.asList(ConstantUtil.DSP_ISSUE_CONFIRMATION).indexOf(issueDetail.getStatus()));
                spnIssue.setEnabled(false);
                btnConfirm.setEnabled(false);
                btnConfirm.setTextColor(getResources().getColor(R.color.colorGray));
            }

            // Sends the selected option with the user's email and account. The controls are locked
            // right after the request is issued, without waiting for any result.
            btnConfirm.setOnClickListener(view1 -> {
                projectService.confirmDspIssue(ProjectIssueDetailsFragment.this, user.getEmail(), issueDetail.getIssue_id(), issueDetail.getMr_id(), spnIssue.getSelectedItem().toString(), user.getAccount_id());
                btnConfirm.setEnabled(false);
                btnConfirm.setTextColor(getResources().getColor(R.color.colorGray));
                spnIssue.setEnabled(false);
            });

        } else {
            RecyclerView listImage = view.findViewById(R.id.view_projectImage);
            imageAdapter = new ProjectImageAdapter(images, getContext());
            // A horizontal strip, so the captured images scroll side by side.
            listImage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            listImage.setAdapter(imageAdapter);
        }

        // If neither object was passed, no request is made and the fields stay as inflated.
        if (issueDetail != null) {
            projectService.getProjectIssueDetails(ProjectIssueDetailsFragment.this, issueDetail, user.getAccount_id());
        } else if (progressDetail != null) {
            projectService.getProjectProgressDetail(ProjectIssueDetailsFragment.this, progressDetail.getAsp_progress_id(), progressDetail.getAssignment_id(), user.getAccount_id());
        }
        return view;
    }

    /**
     * Fills the fields from a loaded issue. It empties the shared image list first and adds the
     * new images only when there are some.
     */
    public void populateIssueDetails(ProjectIssueDetail issueDetail, ArrayList<CapturedImage> images) {

        this.images.clear();

        txtTitle.setText(R.string.issue_detail);
        txtActivityId.setText(issueDetail.getActivity_id());
        // Shows the MR id when there is one, and falls back to the assignment. For example, an
        // empty mr_id with assignment_id "7" gives "Assignment #7".
        if (TextUtils.isEmpty(issueDetail.getMr_id())) {
            lblParentId.setText("Assignment #" + issueDetail.getAssignment_id());
        } else {
            lblParentId.setText("MR #" + issueDetail.getMr_id());
        }
        txtParentId.setText("Issue #" + issueDetail.getIssue_id());
        txtSiteId.setText(issueDetail.getSite_id());
        txtSiteName.setText(issueDetail.getSite_name());
        txtSiteAddress.setText(issueDetail.getSite_address());
        txtSiteLat.setText(issueDetail.getSite_lat());
        txtSiteLng.setText(issueDetail.getSite_lng());
        txtDescription.setText(issueDetail.getIssue_description());
        // Turns the type code into display text by overwriting the field on the passed object, so
        // a second call on the same object no longer sees "Y" or "N". "Y" with an empty status
        // becomes "Confirmation required"; "Y" with a status becomes "Confirmed by: " plus
        // confirm_by. Any other code is shown unchanged.
        if (issueDetail.getIssue_type().equalsIgnoreCase("Y")) {
            if (!TextUtils.isEmpty(issueDetail.getStatus())) {
                issueDetail.setIssue_type("Confirmed by: " + issueDetail.getConfirm_by());
            } else {
                issueDetail.setIssue_type("Confirmation required");
            }
        } else if (issueDetail.getIssue_type().equalsIgnoreCase("N")) {
            issueDetail.setIssue_type("Confirmation not required");
        }
        txtCategory.setText(issueDetail.getIssue_type());
        txtSubmitBy.setText(issueDetail.getSubmit_by());
        txtStartDate.setText(issueDetail.getStart_date());
        if (images != null && images.size() > 0) {
            this.images.addAll(images);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same fields as the issue view. The category field shows the progress title, and the
     * parent label is always the assignment.
     */
    public void populateProgressDetails(ProgressDetail progressDetail, ArrayList<CapturedImage> images) {

        this.images.clear();

        txtTitle.setText(R.string.progress_detail);
        txtActivityId.setText(progressDetail.getActivity_id());
        lblParentId.setText("Assignment #" + progressDetail.getAssignment_id());
        txtParentId.setText("Progress #" + progressDetail.getAsp_progress_id());
        txtSiteId.setText(progressDetail.getSite_id());
        txtSiteName.setText(progressDetail.getSite_name());
        txtSiteAddress.setText(progressDetail.getSite_address());
        txtSiteLat.setText(progressDetail.getSite_lat());
        txtSiteLng.setText(progressDetail.getSite_lng());
        txtDescription.setText(progressDetail.getProgress_description());
        txtCategory.setText(progressDetail.getProgress_title());
        txtSubmitBy.setText(progressDetail.getProgress_by());
        txtStartDate.setText(progressDetail.getProgress_date());
        if (images != null && images.size() > 0) {
            this.images.addAll(images);
            imageAdapter.notifyDataSetChanged();
        }
    }
}
