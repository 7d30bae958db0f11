/*
 * Binds installation status tiles in a RecyclerView: each position takes an icon from the ASP icon
 * list, a title from the ASP status list and a count string from installationCount. Counts are
 * supplied through setInstallationCount, and setInstallationStatuses swaps the list and redraws.
 * The item count comes from that list's size, so the three arrays must hold at least that many
 * entries. Tapping a tile hands its title and parsed count to the hosting context when it
 * implements IInstallationActivityListener.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemInstallMilestoneBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.utils.ConstantUtil;

import java.util.List;

public class StatusViewV2Adapter extends RecyclerView.Adapter<StatusViewV2Adapter.ViewHolder> {

    private User user;
    private Context context;
    private List<? extends InstallationStatus> installationStatuses;
    private ItemInstallMilestoneBinding binding;
    private String[] installationCount,installationStatus;
    private int[] mThumbIds;

    public StatusViewV2Adapter(Context context, List<InstallationStatus> installationStatuses, User user) {
        this.context = context;
        this.installationStatuses = installationStatuses;
        this.user = user;
        mThumbIds = ConstantUtil.ICON_ASP_STATUS;
        installationStatus = ConstantUtil.ASP_STATUS_LIST;
        this.installationCount = getInstallationCount();
    }

    public String[] getInstallationCount() {
        return installationCount;
    }

    /**
     * Does not notify the adapter, so new counts appear only when rows are next bound, for example
     * after setInstallationStatuses.
     */
    public void setInstallationCount(String[] installationCount) {
        this.installationCount = installationCount;
    }

    public void setInstallationStatuses(List<? extends InstallationStatus> installationStatuses) {
        this.installationStatuses = installationStatuses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each holder keeps its own binding; the adapter's binding field only ever holds the most
        // recently created one.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_install_milestone, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.gridImage.setImageResource(mThumbIds[position]);
        holder.binding.gridValue.setText(installationCount[position]);
        holder.binding.gridText.setText(installationStatus[position]);

        // position is captured at bind time and the count is parsed with Integer.parseInt, so a
        // non-numeric entry throws on tap; nothing happens when the context does not implement the
        // listener.
        holder.binding.cardMilestone.setOnClickListener(v -> {
            if (context instanceof IInstallationActivityListener) {
                ((IInstallationActivityListener) context).aspStatusFragmentListener(installationStatus[position],Integer.parseInt(installationCount[position]));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the status list, not the arrays indexed in onBindViewHolder.
        return installationStatuses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemInstallMilestoneBinding binding;

        public ViewHolder(@NonNull ItemInstallMilestoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
