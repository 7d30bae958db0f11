/*
 * Feeds a dashboard grid with one tile per project issue category. Each tile takes its name from
 * ConstantUtil.ISSUE_PROJECT_LIST, its count from countIssue, its percentage text from
 * percentageIssue and its fill colour from ConstantUtil.ISSUE_COLOR, all read at the same
 * position. The tile count comes from countIssue, so the other arrays must be at least that long.
 * Recycled tile views keep their child views in a StatusHolder tag.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.ProjectIssueCategory;
import com.ericsson.mitt.utils.ConstantUtil;

import java.util.Objects;

public class IssueDashboardAdapter extends BaseAdapter {

	private Context context ;
	/**
	 * Count and percentage arrays from ProjectIssueCategory, read in parallel by position.
	 */
	private int[] countIssue;
	private String[] percentageIssue;

	public IssueDashboardAdapter(Context _context, ProjectIssueCategory projectIssueCategory) {
        this.context = _context;
        countIssue = projectIssueCategory.getProjectIssue();
		percentageIssue = projectIssueCategory.getPercentage();
	}
	
	@Override
	public int getCount() {
		return countIssue.length;
	}

	@Override
	public Object getItem(int pos) {
		return countIssue[pos];
	}

	public int getTotalIssue(int position){
		return countIssue[position];
	}

	/**
	 * A "Mover Issue" entry returns its own name; any other position reads ISSUE_TYPE_LIST one
	 * index lower, e.g. position 3 returns ISSUE_TYPE_LIST[2]. Any other entry at position 0 would
	 * read index -1 and throw.
	 */
	public String getIssue(int position) {
		if(ConstantUtil.ISSUE_PROJECT_LIST[position].equalsIgnoreCase("Mover Issue")){
			return ConstantUtil.ISSUE_PROJECT_LIST[position];
		} else {
			return ConstantUtil.ISSUE_TYPE_LIST[position - 1];
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View gridView;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		StatusHolder holder;
		// The layout is inflated and its views looked up only for a new tile; a recycled tile gets
		// them back from its tag.
		if (view == null){
			holder = new StatusHolder();
			gridView = Objects.requireNonNull(inflater).inflate(R.layout.item_admdashboard, null);
			holder.statusView = gridView.findViewById(R.id.txt_status);
			holder.icon = gridView.findViewById(R.id.icon_dashboard);
			holder.totalIssue = gridView.findViewById(R.id.txt_totalMr);
			holder.layout = gridView.findViewById(R.id.layout_admdashboard);
			holder.txtOverall = gridView.findViewById(R.id.txt_overallMr);
			holder.avgCountView = gridView.findViewById(R.id.txt_totalPerDay);
			holder.percentageView = gridView.findViewById(R.id.txt_psPercentage);
			holder.extraCountTextView = gridView.findViewById(R.id.txt_overallPS);
			holder.extraCountView = gridView.findViewById(R.id.txt_totalPS);
			holder.targetNumber = gridView.findViewById(R.id.txt_targetMRNum);
			holder.targetTxt = gridView.findViewById(R.id.txt_targetMRtext);
			gridView.setTag(holder);
		} else {
			gridView = view;
			holder = (StatusHolder) view.getTag();
		}
		// The shared tile layout has target and extra-count fields that this dashboard does not
		// use, so they are hidden on every bind.
		holder.targetNumber.setVisibility(View.INVISIBLE);
		holder.targetTxt.setVisibility(View.INVISIBLE);
		holder.ref = position;
		holder.statusView.setText(ConstantUtil.ISSUE_PROJECT_LIST[holder.ref]);
		// The "Mover Issue" tile gets the material icon; all other categories get the ASP icon.
		if(ConstantUtil.ISSUE_PROJECT_LIST[holder.ref].equalsIgnoreCase("Mover Issue")){
			holder.icon.setImageResource(R.mipmap.ic_material_dispatch_72dp);
		} else {
			holder.icon.setImageResource(R.mipmap.ic_asp_dispatch_72dp);
		}
		holder.totalIssue.setText(String.valueOf(countIssue[holder.ref]));
		holder.txtOverall.setText(R.string.overall_issue);
		holder.extraCountView.setVisibility(View.INVISIBLE);
		holder.extraCountTextView.setVisibility(View.INVISIBLE);
		holder.percentageView.setText(this.percentageIssue[holder.ref]);
		holder.layout.setBackgroundResource(R.drawable.background_dashboard);
		// Assumes background_dashboard inflates to a GradientDrawable; setColor then fills it with
		// the category colour for this position.
		GradientDrawable gd = (GradientDrawable)holder.layout.getBackground();
		gd.setColor(context.getResources().getColor(ConstantUtil.ISSUE_COLOR[holder.ref]));
		// A zero-width transparent stroke leaves the tile without a border.
		int strokeWidth = 0;
		gd.setStroke(strokeWidth,context.getResources().getColor(android.R.color.transparent));
		return gridView;
	}

	private class StatusHolder
	{
		int ref;
		TextView statusView;
		ImageView icon;
		TextView avgCountView;
		TextView percentageView;
		TextView extraCountView;
		TextView extraCountTextView;
		TextView txtOverall;
		TextView totalIssue;
		View layout;

		TextView targetTxt;
		TextView targetNumber;
	}
}
