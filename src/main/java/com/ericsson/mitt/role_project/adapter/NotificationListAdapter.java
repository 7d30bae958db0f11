/*
 * Binds a list of Notification entities to item_notification rows in a RecyclerView and passes row
 * taps to the owning NotificationListFragment by adapter position. The adapter holds the fragment
 * weakly, but each ViewHolder's click listener captures it strongly when the holder is created.
 * Each bind first writes the raw remark and the MR id, then replaces the label, id, description
 * and remark text according to the remark value.
 */
package com.ericsson.mitt.role_project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.Notification;
import com.ericsson.mitt.role_project.fragment.NotificationListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private ArrayList<Notification> notifications;
    private WeakReference<Fragment> fragmentWeakReference;

    /**
     * The list is kept by reference, not copied, so a caller that changes it must notify the
     * adapter itself.
     */
    public NotificationListAdapter(Fragment fragment, ArrayList<Notification> notifications) {
        this.notifications = notifications;
        fragmentWeakReference = new WeakReference<>(fragment);
    }

    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(v, fragmentWeakReference.get());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notification notification = notifications.get(position);

        holder.txtRemark.setText(notification.getRemark());
        holder.txtIdType.setText(R.string.mr_number);
        holder.txtId.setText(notification.getMr_id());

        // This match ignores case, but the switch below does not. A remark of exactly "ISSUE_ASP"
        // shows the assignment number instead of the MR number, matches none of the switch cases,
        // and so keeps its raw remark text. A null remark throws here.
        if (notification.getRemark().equalsIgnoreCase("ISSUE_ASP")) {
            holder.txtIdType.setText(R.string.assignment_number);
            holder.txtId.setText(notification.getAssignment_id());
        }

        // There is no default case, so for any other remark this bind does not set txtDescription.
        switch (notification.getRemark()) {
            case "Notification_Issue_ASP":
                holder.txtDescription.setText("has Assignment ISSUE with issue ID: " + notification.getIssue_id());
                holder.txtRemark.setText(R.string.issue);
                break;
            case "Notification_Issue_DSP":
                holder.txtDescription.setText("has MOVER ISSUE with issue ID: " + notification.getIssue_id());
                holder.txtRemark.setText(R.string.issue);
                break;
            case "Notification_LOM":
                holder.txtDescription.setText(R.string.notif_lom_description);
                holder.txtRemark.setText(R.string.lom);
                break;
            case "Notification_RTD":
                holder.txtDescription.setText(R.string.notif_rtd_description);
                holder.txtRemark.setText(R.string.rtd);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtRemark;
        TextView txtId;
        TextView txtDescription;
        TextView txtIdType;
        RelativeLayout relativeLayout;

        ViewHolder(View itemView, Fragment mFragment) {
            super(itemView);

            txtRemark = itemView.findViewById(R.id.txt_remark);
            txtId = itemView.findViewById(R.id.txt_id);
            txtDescription = itemView.findViewById(R.id.txt_description);
            txtIdType = itemView.findViewById(R.id.txt_idType);
            relativeLayout = itemView.findViewById(R.id.layout_notifList);

            // The cast requires the fragment passed in to be a NotificationListFragment.
            // getAdapterPosition is read at tap time, so it gives the row's current place, or
            // RecyclerView.NO_POSITION while its removal is pending.
            relativeLayout.setOnClickListener(v -> {
                NotificationListFragment nlf = (NotificationListFragment) mFragment;
                nlf.itemClickListener(getAdapterPosition());
            });
        }
    }
}
