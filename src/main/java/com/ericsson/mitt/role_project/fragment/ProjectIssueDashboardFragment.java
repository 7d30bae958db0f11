/*
 * Shows per-category issue counts in a grid, with a loading label until the counts arrive.
 * onCreateView shows the label, hides the grid behind an adapter over an empty
 * ProjectIssueCategory, and calls ProjectService.getCountProjectIssue with this fragment.
 * populateIssueView is the public entry point that swaps in real data, reveals the grid and turns
 * on taps. The host must implement IProjectActivityListener, and its filter menu is hidden here.
 */
package com.ericsson.mitt.role_project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.IssueDashboardAdapter;
import com.ericsson.mitt.role_project.entity.ProjectIssueCategory;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class ProjectIssueDashboardFragment extends Fragment {

    private User user;
    private GridView issueView;
    private TextView loadingLayout;
    private IssueDashboardAdapter adapter;
    /**
     * Built empty in onCreate. It only backs the hidden placeholder grid until populateIssueView
     * supplies real data.
     */
    private ProjectIssueCategory category;
    private IProjectActivityListener iProjectActivityListener;

    public static ProjectIssueDashboardFragment newInstance() {
        return new ProjectIssueDashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserSessionManager.getInstance(getContext()).getUser();
        category = new ProjectIssueCategory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_projectissue_dashboard, container, false);

        //--------- hide filter menu -----------
        iProjectActivityListener.hideFilterMenu();

        // Issue Status
        loadingLayout = view.findViewById(R.id.loading);
        loadingLayout.setVisibility(View.VISIBLE);
        issueView = view.findViewById(R.id.grid_issueDashboard);
        issueView.setVisibility(View.GONE);
        adapter = new IssueDashboardAdapter(getContext(), category);
        issueView.setAdapter(adapter);
        // populateIssueView touches loadingLayout and issueView, so it only works after this
        // method has assigned them.
        new ProjectService().getCountProjectIssue(this, user);

        return view;
    }

    /**
     * Switches from loading to content: hides the label, shows the grid, and rebuilds the adapter
     * from the given category.
     */
    public void populateIssueView(ProjectIssueCategory category) {

        loadingLayout.setVisibility(View.GONE);
        issueView.setVisibility(View.VISIBLE);

        // Fill the category to the issue dashboard
        adapter = new IssueDashboardAdapter(getContext(), category);
        issueView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Adding Item Click Listener
        issueView.setOnItemClickListener((adapterView, view, position, id) -> {
            if (adapter.getTotalIssue(position) > 0) {
                ProjectListFragment projectListFragment = ProjectListFragment.newInstance(adapter.getIssue(position), adapter.getTotalIssue(position), true);
                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), projectListFragment, true);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IProjectActivityListener) {
            iProjectActivityListener = (IProjectActivityListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IProjectActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProjectActivityListener = null;
    }
}
