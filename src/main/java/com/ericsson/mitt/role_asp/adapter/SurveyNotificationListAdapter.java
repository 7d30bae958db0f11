/*
 * Shows survey notifications as list rows with four labelled text fields, and when a row is tapped
 * it hands that row's site id, site name and site circle to the hosting activity through
 * ISurveyActivityListener. The adapter keeps the caller's list by reference and reads it on every
 * bind, count and click, so the caller must notify the adapter after changing the list. The
 * fragment is held through a WeakReference. Its current referent is taken when each holder is
 * created and captured by that holder's click handler.
 */
package com.ericsson.mitt.role_asp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.SurveyNotification;
import com.ericsson.mitt.role_asp.listener.ISurveyActivityListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class SurveyNotificationListAdapter extends RecyclerView.Adapter<SurveyNotificationListAdapter.ViewHolder>{
    /**
     * Shared with the caller rather than copied, so the positions given by RecyclerView index
     * straight into it.
     */
    private ArrayList<SurveyNotification> notifications;
    private WeakReference<Fragment> fragmentWeakReference;

    public SurveyNotificationListAdapter(Fragment fragment, ArrayList<SurveyNotification> notifications){
        this.notifications = notifications;
        this.fragmentWeakReference = new WeakReference<>(fragment);
    }


    @NonNull
    @Override
    public SurveyNotificationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_notification, parent, false);
        // Each new holder receives whatever fragment the weak reference holds at creation time,
        // and its click listener keeps that fragment.
        return new SurveyNotificationListAdapter.ViewHolder(view, this.fragmentWeakReference.get());
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyNotificationListAdapter.ViewHolder holder, int position) {
        SurveyNotification notification = this.notifications.get(position);
        // Values are joined to fixed labels with string concatenation, so a null field shows as
        // the text "null".
        holder.txtSiteID.setText("Site ID: " + notification.getSite_id());
        holder.txtStatus.setText("Status: " + notification.getChecklist_status());
        holder.txtUpdatedBy.setText("Last Updated By: " + notification.getUpdated_by());
        holder.txtUpdatedDate.setText("Last Updated Date: "  + notification.getUpdated_date());
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtSiteID, txtStatus, txtUpdatedBy, txtUpdatedDate;
        LinearLayout linearLayout;
        public ViewHolder(@NonNull View itemView, Fragment fragment) {
            super(itemView);
            txtSiteID = itemView.findViewById(R.id.txt_site_id);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtUpdatedBy = itemView.findViewById(R.id.txt_updated_by);
            txtUpdatedDate = itemView.findViewById(R.id.txt_updated_date);
            linearLayout = itemView.findViewById(R.id.layout_notifList);
            // getAdapterPosition gives the row's current index, so a row that has moved since
            // binding still looks up the right notification. requireNonNull throws if the fragment
            // is no longer attached to an activity, and the cast requires that activity to
            // implement ISurveyActivityListener.
            linearLayout.setOnClickListener(v -> {
                int position = getAdapterPosition();
                ((ISurveyActivityListener) Objects.requireNonNull(fragment.getActivity())).locationListener(notifications.get(position).getSite_id(),notifications.get(position).getSite_name(),notifications.get(position).getSite_circle());
            });
        }
    }
}
