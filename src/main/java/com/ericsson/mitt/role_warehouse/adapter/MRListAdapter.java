/*
 * Shows MR entities in a RecyclerView through data binding. setMrList swaps in a new list and
 * redraws everything, and onCreateViewHolder inflates a bound row with its own click callback.
 * onBindViewHolder then hands the MR at each position to that binding. The start and finish
 * buttons appear only if the FME flag was set before the row was created.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemMrListBinding;
import com.ericsson.mitt.role_fme.listener.IFmeActivityListener;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

import java.util.List;
import java.util.Objects;

public class MRListAdapter extends RecyclerView.Adapter<MRListAdapter.ViewHolder> {
    private List<? extends MR> mrList;

    private IFmeActivityListener iFmeActivityListener;

    /**
     * isFme starts false; isStartedAsg stays null until setStartedAsg is called.
     */
    private Boolean isFme = false, isStartedAsg;

    public MRListAdapter() {
    }

    public void setStartedAsg(Boolean startedAsg) {
        isStartedAsg = startedAsg;
    }

    public Boolean getFme() {
        return isFme;
    }

    public void setFme(Boolean fme) {
        isFme = fme;
    }

    public void setMrList(final List<? extends MR> mrList) {
        this.mrList = mrList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemMrListBinding binding = DataBindingUtil
                .inflate(Objects.requireNonNull(inflater), R.layout.item_mr_list, parent, false);
        binding.setCallback(new OnClickCallback());

        // Visibility is fixed when a holder is created, not on bind, so calling setFme after rows
        // exist affects only holders created afterwards.
        if (isFme) {
            binding.btnStart.setVisibility(View.VISIBLE);
            binding.btnFinish.setVisibility(View.VISIBLE);
        } else {
            binding.btnStart.setVisibility(View.GONE);
            binding.btnFinish.setVisibility(View.GONE);
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setMr(mrList.get(position));
        // Binds at once instead of on the next frame, so a recycled row does not briefly show the
        // previous MR.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Until setMrList is first called, the list is null and the adapter reports no rows, so
        // onBindViewHolder is not reached.
        return mrList == null ? 0 : mrList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMrListBinding binding;

        public ViewHolder(final ItemMrListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
