/*
 * Feeds a milestone list with one row per entry. Each row shows an icon chosen by row position
 * from ConstantUtil.ICON_PROJECT_MILESTONE, plus the milestone's status, timestamp and operator. A
 * row view is inflated only when none is passed in, but its child views are looked up again on
 * every call.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.ProjectMilestone;
import com.ericsson.mitt.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.Objects;

public class ProjectMilestoneAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ProjectMilestone> milestones;

    public ProjectMilestoneAdapter(Context context, ArrayList<ProjectMilestone> milestones) {
        this.context = context;
        this.milestones = milestones;
    }

    @Override
    public int getCount() {
        return milestones.size();
    }

    @Override
    public Object getItem(int i) {
        return milestones.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, matching getItem's index.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_project_milestone, null);
        }

        ImageView icon = view.findViewById(R.id.icon_milestone);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtTimestamp = view.findViewById(R.id.txt_timestamp);
        TextView txtUpdateBy = view.findViewById(R.id.txt_updateBy);
        View lineView = view.findViewById(R.id.line_milestone);
        // Brings the connecting line above its siblings in the parent so the row's other views do
        // not draw over it.
        lineView.bringToFront();

        // The icon depends on the position, not on the milestone's content, so the icon array
        // needs at least as many entries as there are milestones or the lookup throws
        // ArrayIndexOutOfBoundsException.
        icon.setImageResource(ConstantUtil.ICON_PROJECT_MILESTONE[position]);
        txtTitle.setText(milestones.get(position).getStatus());
        txtTimestamp.setText(milestones.get(position).getTimestamp());

        txtUpdateBy.setText(milestones.get(position).getOperator());

        return view;
    }
}
