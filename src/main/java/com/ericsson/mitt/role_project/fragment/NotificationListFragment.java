/*
 * Shows a swipe-to-refresh list of notifications passed in through the fragment arguments, and
 * opens a project screen when one is tapped. newInstance puts the list into the arguments bundle,
 * and onCreate reads it back along with the session user. onCreateView gives that same list
 * object, and this fragment, to a NotificationListAdapter, so the adapter can reach
 * itemClickListener with a position into the list. A swipe asks ProjectService to fetch
 * notifications for the session user, and the spinner is hidden right away; this class never
 * replaces the list it shows.
 */
package com.ericsson.mitt.role_project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.activity.ProjectDetailActivity;
import com.ericsson.mitt.role_project.adapter.NotificationListAdapter;
import com.ericsson.mitt.role_project.entity.Notification;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeLayout;
    /**
     * Stays null when no arguments were set. itemClickListener indexes into this exact list, so
     * adapter positions must follow its order.
     */
    private ArrayList<Notification> notifications;
    /**
     * Read once in onCreate and used only by onRefresh.
     */
    private User user;

    /**
     * The key "notificationList" must match the one onCreate reads, or the fragment starts with a
     * null list.
     */
    public static NotificationListFragment newInstance(ArrayList<Notification> notifications) {
        NotificationListFragment fragment = new NotificationListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("notificationList", notifications);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notifications = getArguments().getParcelableArrayList("notificationList");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);

        // Swipe Refresh
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorDarkBlue));

        // Notification List
        RecyclerView recyclerView = view.findViewById(R.id.lst_notification);
        // The adapter gets the fragment's own list reference, so positions it reports line up with
        // notifications.get(position) in itemClickListener.
        NotificationListAdapter listAdapter = new NotificationListAdapter(this, notifications);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);

        return view;
    }

    public void itemClickListener(int position){
        Notification notification = notifications.get(position);
        Intent intent;
        Bundle bundle;
        // This is a switch on a String, so a null remark throws a NullPointerException. For
        // "Notification_RTD", the remark and MR id are joined: remark "Notification_RTD" with
        // mr_id "42" gives the extra "Notification_RTD#42". For "Notification_LOM",
        // ProjectDetailActivity gets them as separate extras. Any other remark goes to
        // ProjectActivity with submit_by and issue_id.
        switch (notification.getRemark()) {
            case "Notification_RTD":
                intent = new Intent(getContext(), ProjectActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing ProjectActivity in the
                // task and close any activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", notification.getRemark() + "#" + notification.getMr_id());
                intent.putExtras(bundle);
                // Throws if the fragment is no longer attached to an activity when the tap
                // arrives.
                Objects.requireNonNull(getActivity()).startActivity(intent);
                break;
            case "Notification_LOM":
                intent = new Intent(getContext(), ProjectDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", notification.getRemark());
                bundle.putString("mr_id", notification.getMr_id());
                intent.putExtras(bundle);
                Objects.requireNonNull(getActivity()).startActivity(intent);
                break;
            default:
                intent = new Intent(getContext(), ProjectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", notification.getRemark());
                bundle.putString("submit_by", notification.getSubmit_by());
                bundle.putString("issue_id", notification.getIssue_id());
                intent.putExtras(bundle);
                Objects.requireNonNull(getActivity()).startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        ProjectService projectService = new ProjectService();
        projectService.getNotificationList(getActivity(), user);
        // The spinner is hidden as soon as getNotificationList returns, not in any completion
        // callback.
        swipeLayout.setRefreshing(false);
    }
}
