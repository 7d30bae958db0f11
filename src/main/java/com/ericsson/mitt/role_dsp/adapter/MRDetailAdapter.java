/*
 * Renders DeliveryInfo entries as data-bound item_mr_detail_list rows in a RecyclerView. At
 * creation each row gets the adapter's MRDetailViewModel and a fresh OnClickCallback, and
 * onBindViewHolder then gives it its DeliveryInfo. setmViewModel has to run before rows are
 * created, because a later call does not reach rows that already exist.
 */
package com.ericsson.mitt.role_dsp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemMrDetailListBinding;
import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
import com.ericsson.mitt.role_dsp.listener.OnClickCallback;
import com.ericsson.mitt.role_dsp.viewmodel.MRDetailViewModel;

import java.util.List;
import java.util.Objects;

public class MRDetailAdapter extends RecyclerView.Adapter<MRDetailAdapter.ViewHolder>
{
    private List<? extends DeliveryInfo> deliveryInfoList;
    private MRDetailViewModel mViewModel;

    public void setmViewModel(MRDetailViewModel mViewModel)
    {
        this.mViewModel = mViewModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Objects.requireNonNull makes a missing inflater service fail right at this call with a
        // NullPointerException.
        final ItemMrDetailListBinding binding = DataBindingUtil.inflate(
                Objects.requireNonNull(
                        (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                )
                ,R.layout.item_mr_detail_list
                , parent
                , false);

        binding.setViewModel(mViewModel);
        binding.setCallback(new OnClickCallback());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // Rows are only requested for positions below getItemCount, which is zero while the list
        // is null, so the list is non-null here.
        final DeliveryInfo deliveryInfo = deliveryInfoList.get(position);
        holder.binding.setDelivInfo(deliveryInfo);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return deliveryInfoList == null ? 0 : deliveryInfoList.size();
    }

    public void setDeliveryInfoList(List<? extends DeliveryInfo> deliveryInfoList)
    {
        // Stores the caller's list itself. Later edits to it show only after the adapter is
        // notified of the change.
        this.deliveryInfoList = deliveryInfoList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        final ItemMrDetailListBinding binding;

        ViewHolder(ItemMrDetailListBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
