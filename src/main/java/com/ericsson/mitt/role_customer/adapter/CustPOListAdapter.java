/*
 * Feeds a RecyclerView with customer purchase-order rows through data binding. The owning fragment
 * gives it a view model first and the list later. Each row binding made in onCreateViewHolder gets
 * that view model and a new OnClickCallback. onBindViewHolder only swaps in the CustPO for the
 * row. The view model should be set before any rows are created, because it is copied into a
 * binding only when the binding is made.
 */
package com.ericsson.mitt.role_customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemCustpoListBinding;
import com.ericsson.mitt.role_customer.entity.CustPO;
import com.ericsson.mitt.role_customer.listener.OnClickCallback;
import com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel;

import java.util.List;
import java.util.Objects;

public class CustPOListAdapter extends RecyclerView.Adapter<CustPOListAdapter.ViewHolder> {

    private CustPOViewModel mViewModel;
    private List<? extends CustPO> custPOList;


    public void setmViewModel(@NonNull CustPOViewModel model) {
        this.mViewModel = model;
    }

    /**
     * The list must be non-null because its size is read here. The adapter keeps the caller's list
     * reference rather than a copy, and reports every entry as inserted starting at position 0.
     */
    public void setCustPOList(final List<? extends CustPO> custPOList) {
        this.custPOList = custPOList;
        notifyItemRangeInserted(0, custPOList.size());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCustpoListBinding custPOListItemBinding = DataBindingUtil.inflate(Objects.requireNonNull(layoutInflater),
                R.layout.item_custpo_list, parent, false);

        custPOListItemBinding.setViewModel(mViewModel);
        custPOListItemBinding.setCallback(new OnClickCallback());

        return new ViewHolder(custPOListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // executePendingBindings applies the new CustPO right away, so a recycled row does not
        // keep showing the previous item's values until the next binding pass.
        holder.binding.setCustpo(custPOList.get(position));
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // Before setCustPOList has run, the list is null and the adapter reports zero rows.
        return custPOList == null ? 0 : custPOList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCustpoListBinding binding;


        ViewHolder(ItemCustpoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
