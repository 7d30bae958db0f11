/*
 * Binds ProjectIssueDetail entries to item_project_issue rows and passes row taps to the owning
 * ProjectIssueListFragment by adapter position. Each bind shows a "#id - submitter" heading, a
 * derived status, the start date and a readable issue type. The adapter holds the fragment weakly,
 * but each holder's click listener captures it strongly.
 */
package com.ericsson.mitt.role_project.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.fragment.ProjectIssueListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProjectIssueListAdapter extends RecyclerView.Adapter<ProjectIssueListAdapter.ViewHolder> {

    private ArrayList<ProjectIssueDetail> issueList;
    private WeakReference<Fragment> mFragmentWeakReference;

    /**
     * The list is kept by reference; binding also rewrites entries in it, see the issue type
     * mapping below.
     */
    public ProjectIssueListAdapter(ArrayList<ProjectIssueDetail> issueList, Fragment fragment) {
        this.issueList = issueList;
        mFragmentWeakReference = new WeakReference<>(fragment);
    }

    @Override
    public ProjectIssueListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_project_issue, parent, false);
        return new ViewHolder(v, mFragmentWeakReference.get());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectIssueDetail issue = issueList.get(position);

        // For issue id 42 submitted by "admin" this gives "#42 - admin".
        String txtSubmitBy = "#" + issue.getIssue_id() + " - " + issue.getSubmit_by();
        holder.mIssueSubmit.setText(txtSubmitBy);

        // An explicit status takes precedence. Without one, an end date means closed and no end
        // date means pending; TextUtils.isEmpty treats null and empty text alike.
        if(TextUtils.isEmpty(issue.getStatus())) {
            if (!TextUtils.isEmpty(issue.getEnd_date())){
                holder.mIssueStatus.setText(R.string.issue_closed);
            } else {
                holder.mIssueStatus.setText(R.string.pending);
            }
        } else {
            holder.mIssueStatus.setText(issue.getStatus());
        }
        holder.mIssueStart.setText(issue.getStart_date());
        // Rewrites the entity itself, not only the text, so the readable label stays in the list.
        // On a later bind the value is neither Y nor N and is shown as it is. A null issue type
        // throws here.
        if(issue.getIssue_type().equalsIgnoreCase("Y")){
            issue.setIssue_type("Confirmation required");
        } else if (issue.getIssue_type().equalsIgnoreCase("N")){
            issue.setIssue_type("Confirmation not required");
        }
        holder.mIssueType.setText(issue.getIssue_type());
    }

    @Override
    public int getItemCount() {
        return issueList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        TextView mIssueSubmit, mIssueType, mIssueStart, mIssueStatus;

        ViewHolder(View itemView, Fragment fragment) {
            super(itemView);

            mIssueSubmit = itemView.findViewById(R.id.txtSubmitBy);
            mIssueType = itemView.findViewById(R.id.txtIssueType);
            mIssueStart = itemView.findViewById(R.id.start_date);
            mIssueStatus = itemView.findViewById(R.id.status);

            relativeLayout = itemView.findViewById(R.id.layout_issuelist);

            // Requires the fragment to be a ProjectIssueListFragment. The position is read at tap
            // time, so it follows later list changes.
            relativeLayout.setOnClickListener(v -> {
                ProjectIssueListFragment plf = (ProjectIssueListFragment) fragment;
                plf.itemClickListener(getAdapterPosition());
            });
        }
    }
}
