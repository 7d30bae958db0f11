/*
 * Feeds a grid of material-preparation status tiles. A fixed icon array and a fixed status array
 * are paired by position with counts from MaterialPrepare and with percentages looked up by status
 * name. The tile count comes from countPrepare, so it must not exceed seven, the length of the
 * fixed arrays. Three hold or exception statuses are drawn in vivid red and the rest in dark blue.
 * getStatus and getCountStatus let callers map a tapped position back to its status name and
 * count.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.MaterialPrepare;

import java.util.HashMap;
import java.util.Objects;

public class MaterialPrepareGridAdapter extends BaseAdapter {

	/**
	 * Icons line up with the status array by index; the last three statuses share the issue icon.
	 */
	private int[] mThumbs = {

			R.mipmap.ic_material_preparation_72p,
			R.mipmap.ic_rtd_72dp,
			R.mipmap.ic_jointcheck_72dp,
			R.mipmap.ic_loading_72dp, 
			R.mipmap.ic_issue_72dp,
			R.mipmap.ic_issue_72dp,
			R.mipmap.ic_issue_72dp

	};

	/**
	 * These names are also the keys for the percentage map and the strings that the red check
	 * compares against.
	 */
	private String[] status = { 
			"Order Processing", 
			"Ready To Deliver",
			"Joint Check",
			"Loading Process",
			"MATERIAL ON HOLD",
			"WAIT FOR COMPLETED",
			"SENT WITH LOM"
		};

	private Context context;
	private int[] countPrepare;
	/**
	 * Percentage text keyed by status name; a status missing from the map yields null, which is
	 * passed straight to setText.
	 */
	private HashMap<String,String> percentageView;

	public MaterialPrepareGridAdapter(Context _context,
			MaterialPrepare materialPrepare) {
		this.context = _context;
		countPrepare = materialPrepare.getCountPrepare();
		percentageView = materialPrepare.getPercentage();
		}

	@Override
	public int getCount() {
		return countPrepare.length;
	}

	@Override
	public Object getItem(int pos) {
		return countPrepare[pos];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getStatus(int pos) {
		return status[pos];
	}

	public int getCountStatus(int pos) {
		return countPrepare[pos];
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View admGridView;
		Holder holder;
		// The layout is inflated and its views looked up only for a new tile; a recycled tile gets
		// them back from its tag.
		if (view == null) {

			admGridView = Objects.requireNonNull(inflater).inflate(R.layout.item_material_prepare, null);
			holder = new Holder();

			holder.iconView = admGridView
					.findViewById(R.id.icon_material_prepare);
			holder.statusView = admGridView
					.findViewById(R.id.lbl_material_prepare);
			
			holder.countView = admGridView
					.findViewById(R.id.txt_totalMaterial);
			
			holder.countLabelView = admGridView
					.findViewById(R.id.lbl_overallMR);

			holder.layout = admGridView.findViewById(R.id.layout_admmaterial);
			holder.percentageView = admGridView.findViewById(R.id.lbl_percentageMR);

			admGridView.setTag(holder);

		} else {

			admGridView = view;
			holder = (Holder) admGridView.getTag();

		}

		holder.iconView.setImageResource(mThumbs[position]);
		holder.statusView.setText(status[position]);
		holder.countView.setText(String.valueOf(countPrepare[position]));
		holder.countLabelView.setText(R.string.allMR);
		holder.percentageView.setText(percentageView.get(status[position]));
		holder.layout.setBackgroundResource(R.drawable.background_dashboard);
		// mutate() gives each tile its own background state, so its colour and stroke do not
		// change the other tiles that use the same drawable.
		GradientDrawable gd = (GradientDrawable)holder.layout.getBackground().mutate();
		gd.setColor(context.getResources().getColor(R.color.white));

		// Both branches set every colour, because a recycled view may still carry the other
		// branch's colours. For example, position 4, "MATERIAL ON HOLD", is red and position 0,
		// "Order Processing", is blue.
		if(	status[position].equalsIgnoreCase("WAIT FOR COMPLETED")
				|| status[position].equalsIgnoreCase("SENT WITH LOM")
				|| status[position].equalsIgnoreCase("MATERIAL ON HOLD")){
			
			// A 9-pixel border in the status colour outlines the white tile.
			gd.setStroke(9,context.getResources().getColor(R.color.vividRed));
			holder.statusView.setTextColor(context.getResources().getColor(R.color.vividRed));
			holder.countView.setTextColor(context.getResources().getColor(R.color.vividRed));
			holder.countLabelView.setTextColor(context.getResources().getColor(R.color.vividRed));
			holder.percentageView.setTextColor(context.getResources().getColor(R.color.vividRed));
			
			// MULTIPLY tints the icon's pixels with the status colour instead of replacing them.
			holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.vividRed), android.graphics.PorterDuff.Mode.MULTIPLY);
			
		} else {
			gd.setStroke(9,context.getResources().getColor(R.color.colorDarkBlue));
			holder.statusView.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));
			holder.countView.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));
			holder.countLabelView.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));
			holder.percentageView.setTextColor(context.getResources().getColor(R.color.colorDarkBlue));
			
			holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.colorDarkBlue), android.graphics.PorterDuff.Mode.MULTIPLY);
		}

		return admGridView;

	}

	private class Holder{

		ImageView iconView;
		TextView statusView;
		TextView countView;
		TextView countLabelView;
		View layout;
		TextView percentageView;
	}

}
