/*
 * RecyclerView adapter that shows MR rows through data binding. Each row binding gets the shared
 * CustWHViewModel, the role flag and a click callback when it is created. It then gets its MR and
 * an enabled flag when bound. The enabled flag depends on both the row's mr_status and whether the
 * user is a customer warehouse user.
 */
package com.ericsson.mitt.role_custwh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemCustWhlistBinding;
import com.ericsson.mitt.role_custwh.listener.OnClickCallback;
import com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel;
import com.ericsson.mitt.role_warehouse.entity.MR;

import java.util.List;
import java.util.Objects;

public class CustomerWhListAdapter extends RecyclerView.Adapter<CustomerWhListAdapter.ViewHolder> {
    private List<? extends MR> mrList;

    private CustWHViewModel mViewModel;


    public void setmViewModel(CustWHViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setMrList(final List<? extends MR> mrList) {
        this.mrList = mrList;
        // Reports the whole new list as inserted from position 0; a null list throws
        // NullPointerException on size().
        notifyItemRangeInserted(0, mrList.size());
    }

    private boolean isCustWh;

    /**
     * Read only in onCreateViewHolder, so this flag and setmViewModel must be set before rows are
     * created; holders created earlier keep their old values.
     */
    public void setCustWh(boolean isCustWh) {
        this.isCustWh = isCustWh;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        ItemCustWhlistBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_cust_whlist, parent, false);
        binding.setViewModel(mViewModel);
        binding.setIsCustWh(isCustWh);
        binding.setCallback(new OnClickCallback());

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setMr(mrList.get(position));
        // For a customer warehouse user, a row is enabled unless its status is Order Received; for
        // anyone else, it is enabled only at Waiting for IP Confirmation. Example: status Order
        // Received gives false in both cases.
        holder.binding.setIsEnabled(
                (!mrList.get(position).getMr_status().equalsIgnoreCase("Order Received") && isCustWh) ||
                        (!isCustWh && mrList.get(position).getMr_status().equalsIgnoreCase("Waiting for IP Confirmation")));

        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show its previous MR.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mrList == null ? 0 : mrList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCustWhlistBinding binding;

        ViewHolder(ItemCustWhlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
