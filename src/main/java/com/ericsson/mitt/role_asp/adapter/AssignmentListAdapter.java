package com.ericsson.mitt.role_asp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemAssignmentListBinding;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.listener.OnClickListener;

import java.util.List;

public class AssignmentListAdapter extends RecyclerView.Adapter<AssignmentListAdapter.ViewHolder> {
    private List<Assignment> assignments;

    public void setAssignments(List<Assignment> assignments) {
        this.assignments = assignments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAssignmentListBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_assignment_list, parent, false);
        binding.setCallback(new OnClickListener());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setAssignment(assignments.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return assignments == null ? 0 : assignments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAssignmentListBinding binding;

        ViewHolder(ItemAssignmentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
