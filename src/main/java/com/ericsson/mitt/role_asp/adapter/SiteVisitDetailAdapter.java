/*
 * Shows site visits in a RecyclerView, one data-bound item_site_visit_info row per visit.
 * setSiteVisitInfoList supplies the list and redraws every row. onCreateViewHolder gives each new
 * row a callback and the description held at that moment. Each bind then sets which texts show and
 * which action buttons are enabled, based on the visit's status code.
 */
package com.ericsson.mitt.role_asp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemSiteVisitInfoBinding;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_fme.service.OnClickCallback;

import java.util.List;
import java.util.Objects;

public class SiteVisitDetailAdapter extends RecyclerView.Adapter<SiteVisitDetailAdapter.ViewHolder> {
    /**
     * Null until setSiteVisitInfoList is called; getItemCount treats null as an empty list, so
     * nothing is bound before then.
     */
    private List<? extends SiteVisit> siteVisitInfoList;
    /**
     * Read only in onCreateViewHolder, so a new value reaches rows created afterward, not holders
     * already on screen.
     */
    private String description;

    /**
     * Holds only the binding of the most recently created row; each row's own binding lives in its
     * ViewHolder, and that one is what onBindViewHolder uses.
     */
    private ItemSiteVisitInfoBinding binding;

    /**
     * Keeps the caller's list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    public void setSiteVisitInfoList(final List<? extends SiteVisit> siteVisitInfoList) {
        this.siteVisitInfoList = siteVisitInfoList;
        notifyDataSetChanged();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // requireNonNull throws if the context returns no inflater. attachToRoot is false because
        // RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(Objects.requireNonNull((LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)),
                R.layout.item_site_visit_info, parent, false);

        // Each row gets its own OnClickCallback.
        binding.setCallback(new OnClickCallback());
        binding.setDescription(description);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // executePendingBindings applies the bound values at once, so they are in place before the
        // manual visibility and enabled changes below.
        holder.binding.setSiteVisitInfo(siteVisitInfoList.get(position));
        holder.binding.executePendingBindings();

        // Status must not be null. Example: "S" or "s" shows the detail texts, sets the status
        // text to "Status: Start" and disables Start. Any other code hides the status text and
        // enables Start.
        if (siteVisitInfoList.get(position).getStatus().equalsIgnoreCase("S")) {
            holder.binding.tvPmName.setVisibility(View.VISIBLE);
            holder.binding.tvBand.setVisibility(View.VISIBLE);
            holder.binding.tvMilestone.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvDescription.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("Status: Start");
            holder.binding.btnStart.setEnabled(false);
        } else {
            holder.binding.tvStatus.setVisibility(View.GONE);
            holder.binding.btnStart.setEnabled(true);
        }

        // Checked apart from the block above. "F" or "W" disables Finish, Add Photo and Wait;
        // every other status, "S" included, enables all three.
        if (siteVisitInfoList.get(position).getStatus().equalsIgnoreCase("F")
                || siteVisitInfoList.get(position).getStatus().equalsIgnoreCase("W")) {
            holder.binding.btnFinish.setEnabled(false);
            holder.binding.btnAddPhoto.setEnabled(false);
            holder.binding.btnWait.setEnabled(false);
        } else {
            holder.binding.btnFinish.setEnabled(true);
            holder.binding.btnAddPhoto.setEnabled(true);
            holder.binding.btnWait.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return siteVisitInfoList == null ? 0 : siteVisitInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSiteVisitInfoBinding binding;

        public ViewHolder(ItemSiteVisitInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
