/*
 * RecyclerView adapter that lists progress entries with an id label, date, author and title. It
 * holds the hosting fragment through a weak reference. Each ViewHolder captures the fragment when
 * it is created and forwards row clicks, as the adapter position, to
 * ProjectProgressListFragment.itemClickListener when the fragment is of that type.
 */
package com.ericsson.mitt.role_project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_project.fragment.ProjectProgressListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProjectProgressListAdapter extends RecyclerView.Adapter<ProjectProgressListAdapter.ViewHolder> {
    private ArrayList<ProgressDetail> details;
    /**
     * A weak reference keeps the adapter from holding the fragment alive. If get() returns null,
     * the holder gets null, the instanceof check fails, and clicks do nothing.
     */
    private WeakReference<Fragment> fragmentWeakReference;

    public ProjectProgressListAdapter(ArrayList<ProgressDetail> details, Fragment fragment) {
        this.details = details;
        fragmentWeakReference = new WeakReference<>(fragment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProgressId, txtSubmitBy, txtStartDate, txtDescription;
        RelativeLayout relativeLayout;

        ViewHolder(View itemView, Fragment fragment) {
            super(itemView);

            // The row reuses the issue-list layout, so each label is bound to that layout's id
            // exactly as paired here.
            txtProgressId = itemView.findViewById(R.id.txtSubmitBy);
            txtSubmitBy = itemView.findViewById(R.id.txtIssueType);
            txtStartDate = itemView.findViewById(R.id.start_date);
            txtDescription = itemView.findViewById(R.id.status);
            relativeLayout = itemView.findViewById(R.id.layout_issuelist);

            // getAdapterPosition is read at click time, so it reflects moves since binding. It
            // returns RecyclerView.NO_POSITION when the holder has no position, and that value is
            // passed through as is.
            relativeLayout.setOnClickListener(v -> {
                if (fragment instanceof ProjectProgressListFragment) {
                    ((ProjectProgressListFragment) fragment).itemClickListener(getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView adds it itself.
        View itemView = inflater.inflate(R.layout.item_project_issue, parent, false);

        return new ViewHolder(itemView, fragmentWeakReference.get());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ProgressDetail progress = details.get(position);
        // For example, an asp_progress_id of 42 is labelled "Progress #42".
        String progressId = "Progress #" + progress.getAsp_progress_id();

        viewHolder.txtProgressId.setText(progressId);
        viewHolder.txtStartDate.setText(progress.getProgress_date());
        viewHolder.txtSubmitBy.setText(progress.getProgress_by());
        viewHolder.txtDescription.setText(progress.getProgress_title());
    }

    @Override
    public int getItemCount() {
        return details.size();
    }
}
