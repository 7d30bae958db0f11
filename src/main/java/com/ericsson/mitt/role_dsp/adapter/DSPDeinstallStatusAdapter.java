/*
 * Lists Deinstallation records in a RecyclerView using data-bound item_dsp_deinstall rows. Each
 * row gets its own new OnClickCallback when it is created. onBindViewHolder then binds the record
 * at that position and evaluates the bindings at once.
 */
package com.ericsson.mitt.role_dsp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemDspDeinstallBinding;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_dsp.listener.OnClickCallback;

import java.util.List;

public class DSPDeinstallStatusAdapter extends RecyclerView.Adapter<DSPDeinstallStatusAdapter.ViewHolder>
{
    private List<Deinstallation> deinstallations;
    /**
     * Overwritten on every onCreateViewHolder call. Rows are bound through their holder's binding,
     * not through this field.
     */
    private ItemDspDeinstallBinding binding;

    public void setDeinstallations(List<Deinstallation> deinstallations)
    {
        this.deinstallations = deinstallations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_dsp_deinstall,
                parent,
                false
        );

        binding.setCallback(new OnClickCallback());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // The adapter stores the caller's list itself. Later changes to that list show only after
        // the adapter is notified of them.
        holder.binding.setDeinstallation(deinstallations.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        // Reports zero rows until setDeinstallations is given a list.
        return deinstallations == null ? 0 : deinstallations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        final ItemDspDeinstallBinding binding;

        public ViewHolder(ItemDspDeinstallBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
