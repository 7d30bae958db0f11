/*
 * Shows MR rows for the customer's order-created list and lets the user move each one to its next
 * step. What a row shows depends on the MR's IP confirmation text and its site flag. A button
 * click updates the row in place and sends the MR id and site flag through
 * ProjectService.setOrderCreatedList, using the host fragment's context. Tapping a row's layout
 * calls back into the host OrderCreatedListFragment with the adapter position. The fragment is
 * held weakly, so the adapter does not keep it alive.
 */
package com.ericsson.mitt.role_customer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_customer.fragment.OrderCreatedListFragment;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.role_warehouse.entity.MR;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OrderCreatedListAdapter extends RecyclerView.Adapter<OrderCreatedListAdapter.ViewHolder> {

    private ArrayList<MR> orderCreated;
    private WeakReference<Fragment> fragmentWeakReference;

    public OrderCreatedListAdapter(Fragment fragment, ArrayList<MR> orderCreated) {
        this.orderCreated = orderCreated;
        fragmentWeakReference = new WeakReference<>(fragment);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_created, parent, false);

        return new ViewHolder(view, fragmentWeakReference.get());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A new service is made for each bind. The click lambdas below capture it together with
        // this row's mr.
        ProjectService service = new ProjectService();

        MR mr = orderCreated.get(position);
        holder.txtActivityID.setText(String.format("MR #%d", mr.getMr_id()));
        holder.txtSiteID.setText(String.format("Site: %s", mr.getSite_id()));
        holder.txtSiteCluster.setText(String.format(" - %s", mr.getSite_cluster()));
        holder.txtSiteFlag.setText(String.format("Site Flag: %s", mr.getSite_flag()));
        holder.txtIPName.setText(String.format("IP Name: %s", mr.getIp_name()));
        // Views are recycled, so the listener and both visibilities are reset first. Without this,
        // a row could keep the previous item's button and click handler.
        holder.btnOC.setOnClickListener(null);
        holder.btnOC.setVisibility(View.INVISIBLE);
        holder.txtWait.setVisibility(View.INVISIBLE);
        // A non-empty IP confirmation takes priority over the site flag, so a waiting row shows
        // only the waiting text and no button. Any confirmation text other than the two matched
        // below leaves both the button and the waiting text hidden, because of the reset above.
        if (!TextUtils.isEmpty(mr.getIp_confirmation())) {
            if (mr.getIp_confirmation().equalsIgnoreCase("Waiting for IP Confirmation")) {
                holder.btnOC.setVisibility(View.INVISIBLE);
                holder.txtWait.setVisibility(View.VISIBLE);
                holder.txtWait.setText(mr.getIp_confirmation());
            } else if (mr.getIp_confirmation().equalsIgnoreCase("Waiting for MO")) {
                holder.btnOC.setVisibility(View.INVISIBLE);
                holder.txtWait.setVisibility(View.VISIBLE);
                holder.txtWait.setText(mr.getIp_confirmation());
            }
        } else if (mr.getSite_flag().equalsIgnoreCase("red") || mr.getSite_flag().equalsIgnoreCase("amber")) {
            holder.btnOC.setText(R.string.send_to_ip_team);
            holder.btnOC.setVisibility(View.VISIBLE);
            holder.txtWait.setVisibility(View.INVISIBLE);

            // The click changes only the views, not the mr entry. What a later bind shows
            // therefore depends on the data the list is rebuilt with.
            holder.btnOC.setOnClickListener(view -> {
                holder.btnOC.setVisibility(View.INVISIBLE);
                holder.txtWait.setVisibility(View.VISIBLE);
                holder.txtWait.setText("Waiting for IP Confirmation");
                holder.txtMRStatus.setText(String.format("Status : %s", "Waiting for IP Confirmation"));
                service.setOrderCreatedList(fragmentWeakReference.get().getContext(), String.valueOf(mr.getMr_id()), mr.getSite_flag());
            });
        } else if (mr.getSite_flag().equalsIgnoreCase("green")) {
            holder.btnOC.setText(R.string.confirm_go);
            holder.btnOC.setVisibility(View.VISIBLE);
            holder.txtWait.setVisibility(View.INVISIBLE);

            holder.btnOC.setOnClickListener(view -> {
                // Here the service call runs before the view updates, the reverse of the order in
                // the red/amber handler.
                service.setOrderCreatedList(fragmentWeakReference.get().getContext(), String.valueOf(mr.getMr_id()), mr.getSite_flag());
                holder.btnOC.setVisibility(View.INVISIBLE);
                holder.txtWait.setVisibility(View.VISIBLE);
                holder.txtWait.setText("Waiting for MO");
                holder.txtMRStatus.setText(String.format("Status : %s", "Waiting for MO"));
            });
        }
        // This runs after every branch, so the status line shows the stored confirmation text as
        // of bind time, for example "Status : Waiting for MO".
        holder.txtMRStatus.setText(String.format("Status : %s", mr.getIp_confirmation()));

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because its size is read with no
        // null check.
        return orderCreated.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtActivityID;
        TextView txtSiteID;
        TextView txtSiteCluster;
        TextView txtSiteFlag;
        TextView txtIPName;
        TextView txtMRStatus;
        Button btnOC;
        TextView txtWait;
        RelativeLayout relativeLayout;

        /**
         * The fragment comes from the weak reference when the holder is created. It must be an
         * OrderCreatedListFragment, since the row click casts it to that type.
         */
        ViewHolder(View view, Fragment fragment) {
            super(view);

            txtActivityID = view.findViewById(R.id.txt_activity_id);
            txtSiteID = view.findViewById(R.id.txt_site_id);
            txtSiteCluster = view.findViewById(R.id.txt_site_cluster);
            txtSiteFlag = view.findViewById(R.id.txt_site_flag);
            txtIPName = view.findViewById(R.id.txt_ip_name);
            txtMRStatus = view.findViewById(R.id.txt_mr_status_oc);
            btnOC = view.findViewById(R.id.btn_OrderCreated);
            txtWait = view.findViewById(R.id.txt_wait);

            relativeLayout = view.findViewById(R.id.layout_orderCreatedList);

            relativeLayout.setOnClickListener(v -> {
                OrderCreatedListFragment listener = (OrderCreatedListFragment) fragment;
                // getAdapterPosition gives the row's current position. The fragment uses it to
                // index the same list it passed to this adapter.
                listener.onItemClickListener(getAdapterPosition());
            });
        }
    }

}
