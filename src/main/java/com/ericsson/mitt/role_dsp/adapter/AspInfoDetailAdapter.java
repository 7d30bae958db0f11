/*
 * Shows a list of ASPInfo records in a RecyclerView, one data-bound item_asp_info_detail_list row
 * per record. The caller passes in the shared view model and the list through the two setters.
 * Every row created afterwards is bound to that same view model, and onBindViewHolder puts in the
 * record for the row's position.
 */
package com.ericsson.mitt.role_dsp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemAspInfoDetailListBinding;
import com.ericsson.mitt.role_dsp.entity.ASPInfo;
import com.ericsson.mitt.role_dsp.viewmodel.ASPInfoDetailViewModel;

import java.util.List;
import java.util.Objects;

public class AspInfoDetailAdapter extends RecyclerView.Adapter<AspInfoDetailAdapter.ViewHolder>
{
    private List<? extends ASPInfo> aspInfoList;
    private ASPInfoDetailViewModel viewModel;
    /**
     * Holds only the binding inflated most recently. Each row keeps its own binding in its
     * ViewHolder, and that is the one onBindViewHolder uses.
     */
    private ItemAspInfoDetailListBinding binding;

    public void setViewModel(ASPInfoDetailViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    public void setAspInfoList(final List<? extends ASPInfo> aspInfoList)
    {
        this.aspInfoList = aspInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        this.binding = DataBindingUtil.inflate(
                Objects.requireNonNull(
                        (LayoutInflater) parent.getContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)),
                R.layout.item_asp_info_detail_list,
                parent,
                false);

        // The view model is read when the row is created, so setViewModel must be called before
        // rows are created for them to receive it.
        this.binding.setViewModel(this.viewModel);
        return new ViewHolder(this.binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final ASPInfo aspInfo = aspInfoList.get(position);
        holder.binding.setAspInfo(aspInfo);
        // Applies the new record at once, so a recycled row shows the current record on this
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        // A list that was never set counts as empty instead of failing.
        return aspInfoList == null ? 0 : aspInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public ItemAspInfoDetailListBinding binding;

        ViewHolder(ItemAspInfoDetailListBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
