/*
 * Shows the session user's installation statuses in a pull-to-refresh list backed by a view model.
 * onCreate reads the user. onCreateView inflates the data-binding layout, turns on the loading
 * flag and attaches an adapter over an initially empty list. onActivityCreated builds the
 * activity-scoped view model from a factory that carries the application and the user, then
 * subscribes to its status LiveData. Each emission clears the loading flag, gives the statuses to
 * the adapter, takes the installation count from the first status and redraws the list.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentMainStatusV2Binding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_warehouse.adapter.StatusViewV2Adapter;
import com.ericsson.mitt.role_warehouse.viewmodel.MainStatusV2ViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainStatusV2Fragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private MainStatusV2ViewModel mViewModel;
    private User user;
    private StatusViewV2Adapter adapter;
    private List<InstallationStatus> statusList;
    private FragmentMainStatusV2Binding binding;

    public static MainStatusV2Fragment newInstance() {
        return new MainStatusV2Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read here because onCreate runs before onCreateView, which passes it to the
        // adapter, and before onActivityCreated, which passes it to the view-model factory.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_status_v2, container, false);
        binding.setIsLoading(true);
        // The list starts empty and is only the adapter's initial data; real statuses arrive later
        // through setInstallationStatuses in the observer.
        statusList = new ArrayList<>();
        adapter = new StatusViewV2Adapter(getActivity(), statusList, user);
        binding.lstMilestone.setAdapter(adapter);
        binding.lstMilestone.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstMilestone.setItemAnimator(new DefaultItemAnimator());

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark),
                getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MainStatusV2ViewModel.Factory factory = new MainStatusV2ViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(),
                user
        );

        // Scoping to the activity rather than the fragment means the same view model instance is
        // returned while the activity lives, so it survives this fragment's view being recreated.
        mViewModel = ViewModelProviders.of(getActivity(), factory).get(MainStatusV2ViewModel.class);
        observeViewModel(mViewModel, false);
    }

    private void observeViewModel(MainStatusV2ViewModel viewModel, boolean isRefresh) {

        // The fragment itself is the lifecycle owner, so updates are delivered only while the
        // fragment is at least started.
        viewModel.getStatusList().observe(MainStatusV2Fragment.this, statuses -> {
            binding.setIsLoading(false);

            if (isRefresh) {
                binding.swipeContainer.setRefreshing(false);
                Toast.makeText(getContext(), "Installation milestones refreshed", Toast.LENGTH_SHORT).show();
            }

            adapter.setInstallationStatuses(statuses);
            // The count comes only from the first status; an empty list skips this so get(0)
            // cannot throw.
            if (!statuses.isEmpty()) {
                adapter.setInstallationCount(statuses.get(0).getASPStatus());
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onRefresh() {
        // Subscribes again with isRefresh true, so that observer's callback stops the swipe
        // spinner and shows the toast; no reload call is made on the view model here.
        observeViewModel(mViewModel, true);
    }
}
