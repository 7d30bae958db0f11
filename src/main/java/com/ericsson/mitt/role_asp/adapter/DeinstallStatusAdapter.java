package com.ericsson.mitt.role_asp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemMainDeinstallBinding;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_asp.listener.OnClickListener;

import java.util.List;

public class DeinstallStatusAdapter extends RecyclerView.Adapter<DeinstallStatusAdapter.ViewHolder> {
    private List<Deinstallation> deinstallations;

    public void setDeinstallations(List<Deinstallation> deinstallations) {
        this.deinstallations = deinstallations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMainDeinstallBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_main_deinstall, parent, false);
        binding.setCallback(new OnClickListener());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDeinstallation(deinstallations.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return deinstallations == null ? 0 : deinstallations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMainDeinstallBinding binding;

        ViewHolder(ItemMainDeinstallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
