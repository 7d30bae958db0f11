/*
 * Backs a plain list adapter of check milestones, inflating one data-bound item_check_deinstall
 * row per SubCheckMilestone. Rows are reused through the binding that is stored in each view's
 * tag.
 */
package com.ericsson.mitt.role_asp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemCheckDeinstallBinding;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;

import java.util.ArrayList;
import java.util.List;

public class SubCheckMilestoneAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 before any list is set.
     */
    private List<SubCheckMilestone> milestoneList = new ArrayList<>();

    /**
     * Replaces the reference without notifying, so a list already on screen only refreshes once
     * notifyDataSetChanged is called. Passing null makes getCount throw.
     */
    public void setMilestoneList(List<SubCheckMilestone> milestoneList) {
        this.milestoneList = milestoneList;
    }

    @Override
    public int getCount() {
        return milestoneList.size();
    }

    @Override
    public Object getItem(int position) {
        return milestoneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the milestone's chk_ref_id, not its position.
        return milestoneList.get(position).getChk_ref_id();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemCheckDeinstallBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.item_check_deinstall, parent, false);
            view = binding.getRoot();
        } else {
            // A recycled view already carries its binding in the tag, set below on first use, so
            // no inflation is needed.
            binding = (ItemCheckDeinstallBinding) view.getTag();
        }
        binding.setCheckmilestone(milestoneList.get(position));
        view.setTag(binding);
        return view;
    }
}
