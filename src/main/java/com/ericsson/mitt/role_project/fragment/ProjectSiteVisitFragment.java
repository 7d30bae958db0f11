/*
 * Shows site-visit counts in a grid read from the local Room database, and forwards grid taps and
 * pull-to-refresh to the host activity. onAttach requires the host to implement
 * IProjectActivityListener and keeps it until onDetach. iniateSiteVisitView observes the
 * visit-status table, and on each emission it subscribes again to the plan-status table. Each plan
 * emission builds a new grid adapter from the latest pair of string arrays. A grid tap asks the
 * adapter for the count at that position and opens the matching status list only when that count
 * is above zero.
 */
package com.ericsson.mitt.role_project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.SiteVisitStatusViewAdapter;
import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;
import com.ericsson.mitt.role_project.entity.SiteVisitStatus;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.viewmodel.ProjectSiteVisitViewModel;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;

public class ProjectSiteVisitFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private IProjectActivityListener iProjectActivityListener;
    private GridView siteVisitView;
    /**
     * Fields rather than locals, so the plan observer can read the visit-status strings set by the
     * outer observer.
     */
    private String[] countStatus, countStatusPlan;
    private User user;
    private ProjectSiteVisitViewModel mViewModel;
    private SwipeRefreshLayout swipeLayout;
    private SiteVisitStatus siteVisitStatus;
    private PlanSiteVisitStatus planSiteVisitStatus;

    private AppDatabase database;
    private SiteVisitStatusViewAdapter statusAdapter;

    public static ProjectSiteVisitFragment newInstance() {
        return new ProjectSiteVisitFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserSessionManager.getInstance(getContext()).getUser();
        // Used only to obtain the two LiveData queries in iniateSiteVisitView.
        database = AppDatabase.getDatabase(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_project_site_visit, container, false);

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark),
                getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark));

        siteVisitView = (GridView) view.findViewById(R.id.grid_proj_site_visit);
        iniateSiteVisitView(view);

        return view;
    }

    private void iniateSiteVisitView(View view) {

        LiveData<List<SiteVisitStatus>> statusList = database.siteVisitStatusDao().getSiteVisitStatus();
        LiveData<List<PlanSiteVisitStatus>> planstatusList = database.planSiteVisitStatusDao().getPlanSiteVisitStatus();
        statusList.observe(getViewLifecycleOwner(), lisvst -> {
            // A null emission leaves the previous values as they are. An empty table falls back to
            // the strings of a newly built status object, and otherwise only the first row is
            // used.
            if (lisvst != null) {
                siteVisitStatus = new SiteVisitStatus();
                countStatus = siteVisitStatus.getSiteVisitStatustoString();
                if (lisvst.size() > 0) {
                    siteVisitStatus = lisvst.get(0);
                    countStatus = siteVisitStatus.getSiteVisitStatustoString();
                }
            }
            // Removing first keeps a single plan observer even though this block runs on every
            // status emission. Because LiveData delivers its current value to a new observer, the
            // block below also runs again right away, so each status change redraws the grid.
            planstatusList.removeObservers(getViewLifecycleOwner());
            planstatusList.observe(getViewLifecycleOwner(), list -> {
                if (list != null) {
                    planSiteVisitStatus = new PlanSiteVisitStatus();
                    countStatusPlan = planSiteVisitStatus.getSiteVisitPlanStatustoString();
                    if (list.size() > 0) {
                        planSiteVisitStatus = list.get(0);
                        countStatusPlan = planSiteVisitStatus.getSiteVisitPlanStatustoString();
                    }
                }
                // The grid gets an adapter only here, so it stays empty until the plan query has
                // emitted at least once.
                statusAdapter = new SiteVisitStatusViewAdapter(
                        view.getContext(), countStatus, countStatusPlan);
                siteVisitView.setAdapter(statusAdapter);
            });
        });

        siteVisitView.setOnItemClickListener((parent, view1, position, id) -> {
            // The position indexes both the adapter's counts and
            // ConstantUtil.SITE_VISIT_STATUS_LIST, so the two must share the same order.
            int value = statusAdapter.getStatusValue(position);
            // Tiles with a zero count are ignored, and once the listener has been cleared in
            // onDetach, taps do nothing.
            if (value > 0) {
                if (iProjectActivityListener != null) {
                    iProjectActivityListener.siteVisitStatusFragmentListener(ConstantUtil.SITE_VISIT_STATUS_LIST[position]);
                }
            }
        });
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ProjectSiteVisitViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IProjectActivityListener) {
            iProjectActivityListener = (IProjectActivityListener) context;
        } else {
            // A host without the interface fails as soon as it attaches rather than later, on a
            // tap or a refresh.
            throw new RuntimeException(context.toString() + " must implement IProjectActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProjectActivityListener = null;
    }

    @Override
    public void onRefresh() {
        if (getContext() instanceof IProjectActivityListener) {
            // Asks the host to recount. The spinner is stopped straight after this call either
            // way.
            iProjectActivityListener.refreshSiteVisitCount();
        }
        swipeLayout.setRefreshing(false);

    }
}
