package com.ericsson.mitt.role_asp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemMilestoneV2Binding;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_asp.listener.OnClickListener;

import java.util.List;

public class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.ViewHolder> {
    private List<Milestone> timestamps;

    public void setTimestamp(List<Milestone> timestamps) {
        this.timestamps = timestamps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMilestoneV2Binding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_milestone_v2, parent, false);
        binding.setCallback(new OnClickListener());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setMilestone(timestamps.get(position));
        // a milestone can be worked on once the one before it has its timestamp
        holder.binding.setIsCheckable(position == 0 || !TextUtils.isEmpty(timestamps.get(position - 1).getUpdate_on()));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return timestamps == null ? 0 : timestamps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMilestoneV2Binding binding;

        ViewHolder(ItemMilestoneV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
