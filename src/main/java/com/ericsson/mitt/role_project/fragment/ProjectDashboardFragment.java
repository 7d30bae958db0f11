/*
 * Shows a grid of project status counts, either daily or overall depending on the isDaily
 * argument, and opens a drill-down screen when a tile is tapped. onCreateView asks ProjectService
 * for the counts and passes this fragment along. initiateView watches the matching Room table
 * through LiveData and rebuilds the grid adapter on every change, so the grid is filled from the
 * database, not from the service call's return. The host activity must implement
 * IProjectActivityListener, which onAttach checks; its filter menu is shown when the view is
 * built. stopRefreshing is the public hook that ends the swipe spinner, and this class never calls
 * it itself.
 */
package com.ericsson.mitt.role_project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_customer.fragment.CustPOListFragment;
import com.ericsson.mitt.role_project.adapter.ProjectDashboardGridAdapter;
import com.ericsson.mitt.role_project.entity.DailyAdminStatus;
import com.ericsson.mitt.role_project.entity.ProjectStatus;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

public class ProjectDashboardFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private User user;
    /**
     * Chooses the service call, the DAO and the status object used everywhere in this class. It
     * stays false when no arguments were given.
     */
    private boolean isDaily;
    private GridView statusView;
    private AppDatabase database;
    /**
     * Only one of status and statusDaily is set, matching isDaily. The Material Preparation tap
     * reads whichever one it is.
     */
    private ProjectStatus status;
    private DailyAdminStatus statusDaily;
    private ProjectService projectService;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Replaced on every LiveData emission. The click listener reads this field when a tap happens,
     * so it always uses the current adapter.
     */
    private ProjectDashboardGridAdapter dashboardGridAdapter;
    /**
     * Set in onAttach and cleared in onDetach. onCreateView calls it without a null check, so the
     * fragment must be attached by then.
     */
    private IProjectActivityListener iProjectActivityListener;

    public static ProjectDashboardFragment newInstance(boolean isDaily) {
        ProjectDashboardFragment fragment = new ProjectDashboardFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDaily", isDaily);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isDaily = getArguments().getBoolean("isDaily");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
        database = AppDatabase.getDatabase(getActivity());
        projectService = new ProjectService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_dashboard, container, false);

        //--------- show filter menu -----------
        iProjectActivityListener.showFilterMenu();

        // Swipe Refresh
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours.
        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark),
                getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark));

        // Dashboard Status
        statusView = view.findViewById(R.id.grid_projectDashboard);
        // This only starts the fetch. The grid is filled later by the observers that initiateView
        // registers.
        if (isDaily) {
            projectService.getDailyDashboard(this, getContext(), user.getAccount_id(), user.getEmail(), user.getProject_group());
        } else {
            projectService.getCountAdminStatus(this, getContext(), user.getAccount_id(), user.getEmail(), user.getProject_group());
        }

        // Must run after statusView is found, because both the observers and the click listener
        // use it.
        initiateView();
        return view;
    }

    /**
     * Registers one LiveData observer, for the daily or the overall table. On each emission it
     * takes the first row, or a freshly built empty status object when the table is empty, and
     * installs a new grid adapter around it. It then sets a click listener that routes by the
     * tile's status label.
     */
    private void initiateView() {
        if (isDaily) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not end up with duplicate observers.
            database.dailyAdminStatusDao().getDailyAdminStatus().observe(getViewLifecycleOwner(), dailyAdminStatuses -> {
                if (dailyAdminStatuses != null) {
                    if (dailyAdminStatuses.size() > 0) {
                        statusDaily = dailyAdminStatuses.get(0);
                    } else {
                        // An empty table still gives a grid built from a default-constructed
                        // status, instead of leaving the grid without an adapter.
                        statusDaily = new DailyAdminStatus();
                    }
                    dashboardGridAdapter = new ProjectDashboardGridAdapter(getContext(), statusDaily, true);
                    statusView.setAdapter(dashboardGridAdapter);
                }
            });
        } else {
            database.adminStatusDao().getAdminStatus().observe(getViewLifecycleOwner(), adminStatuses -> {
                if (adminStatuses != null) {
                    // This fires on every emission of the overall table, including ones caused by
                    // a refresh. CUSTOMER users trigger an order-list fetch and ADMIN users a
                    // notification fetch; any other role triggers neither.
                    if (user.getRole().equalsIgnoreCase("CUSTOMER")) {
                        projectService.getOrderCreatedList(getActivity(), user);
                    } else if (user.getRole().equalsIgnoreCase("ADMIN")) {
                        projectService.getNotificationList(getActivity(), user);
                    }
                    if (adminStatuses.size() > 0) {
                        status = adminStatuses.get(0);
                    } else {
                        status = new ProjectStatus();
                    }
                    dashboardGridAdapter = new ProjectDashboardGridAdapter(getContext(), status, false);
                    statusView.setAdapter(dashboardGridAdapter);
                }
            });
        }

        // Dashboard Item Click Listener
        statusView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Tiles with a zero count ignore taps. Labels are compared ignoring case. "Customer
            // Order" opens the customer PO list, "Material Preparation" opens
            // MaterialPrepareFragment, and "Site Issue" opens the issue dashboard. Any other label
            // opens ProjectListFragment with that label and count.
            if (dashboardGridAdapter.getCountStatus(position) > 0) {
                if (dashboardGridAdapter.getStatus(position).equalsIgnoreCase("Customer Order")) {
                    CustPOListFragment custPOListFragment = CustPOListFragment.newInstance();
                    FragmentUtil.loadFragment(getActivity(), custPOListFragment, true);
                } else if (dashboardGridAdapter.getStatus(position).equalsIgnoreCase("Material Preparation") || dashboardGridAdapter.getStatus(position).equalsIgnoreCase("Site Issue")) {
                    if (dashboardGridAdapter.getStatus(position).equalsIgnoreCase("Material Preparation")) {
                        // Total MR comes from whichever status object the same emission used to
                        // build the current adapter.
                        MaterialPrepareFragment materialPrepareFragment = isDaily ? MaterialPrepareFragment.newInstance(statusDaily.getTotalMR()) : MaterialPrepareFragment.newInstance(status.getTotalMR());
                        FragmentUtil.loadFragment(getActivity(), materialPrepareFragment, true);
                    } else {
                        ProjectIssueDashboardFragment projectIssueDashboardFragment = ProjectIssueDashboardFragment.newInstance();
                        FragmentUtil.loadFragment(getActivity(), projectIssueDashboardFragment, true);
                    }
                } else {
                    // The third argument is false here, while ProjectIssueDashboardFragment passes
                    // true for issue categories.
                    ProjectListFragment projectListFragment = ProjectListFragment.newInstance(dashboardGridAdapter.getStatus(position), dashboardGridAdapter.getCountStatus(position), false);
                    FragmentUtil.loadFragment(getActivity(), projectListFragment, true);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Repeats the fetch from onCreateView. The spinner keeps turning until something calls
        // stopRefreshing.
        if (isDaily) {
            projectService.getDailyDashboard(this, getContext(), user.getAccount_id(), user.getEmail(), user.getProject_group());
        } else {
            projectService.getCountAdminStatus(this, getContext(), user.getAccount_id(), user.getEmail(), user.getProject_group());
        }
    }

    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IProjectActivityListener) {
            iProjectActivityListener = (IProjectActivityListener) context;
        } else {
            // Fails fast at attach time, so onCreateView can call the listener without checking
            // it.
            throw new RuntimeException(context.toString() + " must implement IProjectActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means the fragment keeps no pointer to the activity after detach.
        iProjectActivityListener = null;
    }
}
