/*
 * Shows a swipe-refreshable list of MR entries that arrive as a parcelable list in the fragment
 * arguments. onCreate reads that list and the session user. onCreateView builds an
 * OrderCreatedListAdapter over the same list. Row taps come back through onItemClickListener and
 * open a ProjectPlantspecFragment for that MR. Pulling to refresh asks ProjectService for the
 * order-created list for the current user; this fragment does not replace its own list during that
 * step.
 */
package com.ericsson.mitt.role_customer.fragment;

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
import com.ericsson.mitt.role_customer.adapter.OrderCreatedListAdapter;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.Objects;

public class OrderCreatedListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private ArrayList<MR> orderCreated;
    private SwipeRefreshLayout swipeLayout;
    private User user;

    public OrderCreatedListFragment() {
        // Required empty public constructor
    }

    public static OrderCreatedListFragment newInstance(ArrayList<MR> orderCreated) {
        OrderCreatedListFragment fragment = new OrderCreatedListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("orderCreatedList", orderCreated);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            orderCreated = getArguments().getParcelableArrayList("orderCreatedList");
        }
        // The user is cached here for onRefresh. getContext is available because onCreate runs
        // after the fragment is attached.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This reuses the notification list layout, whose swipe_container and lst_notification
        // views serve as the refresh view and the list.
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);

        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorDarkBlue));

        RecyclerView rv = view.findViewById(R.id.lst_notification);
        // The adapter receives this fragment so its rows can call onItemClickListener.
        // orderCreated must be non-null here because the adapter reads its size. The list
        // reference is shared, so adapter positions match indexes in this list.
        OrderCreatedListAdapter adapter = new OrderCreatedListAdapter(this, orderCreated);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        return view;
    }


    public void onItemClickListener(int position) {
        // position comes from the adapter row and indexes the same shared list. The MR id is
        // passed as a string, and the other two arguments are null.
        ProjectPlantspecFragment fragment = ProjectPlantspecFragment.newInstance(
                String.valueOf(orderCreated.get(position).getMr_id()), null, null);
        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
    }

    @Override
    public void onRefresh() {
        new ProjectService().getOrderCreatedList(getActivity(), user);
        // The spinner is stopped right after the service call returns, without waiting for any
        // result the call may deliver later.
        swipeLayout.setRefreshing(false);
    }

}
