/*
 * Lists the user's deinstallations and their status. onAttach requires the host to implement
 * IDeinstallationActivityListener, which onCreateView uses to set the title. onActivityCreated
 * gets an activity-scoped DeinstallViewModel, binds it to the layout, observes its deinstallations
 * and starts a refresh. Each non-null list replaces the adapter's contents and clears the loading
 * indicator.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentMainDeinstallBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.DeinstallStatusAdapter;
import com.ericsson.mitt.role_asp.listener.IDeinstallationActivityListener;
import com.ericsson.mitt.role_asp.viewmodel.DeinstallViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class MainDeinstallFragment extends Fragment {

    private User mUser;
    private FragmentMainDeinstallBinding binding;
    private DeinstallStatusAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach. onAttach runs before onCreateView, so the title can
     * be set while the fragment is attached.
     */
    private IDeinstallationActivityListener activityListener;

    public static MainDeinstallFragment newInstance() {
        return new MainDeinstallFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_deinstall, container, false);

        binding.setIsLoading(true);
        binding.lstDeinstall.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeinstallStatusAdapter();
        binding.lstDeinstall.setAdapter(adapter);
        binding.lstDeinstall.setItemAnimator(new DefaultItemAnimator());

        if (activityListener != null) {
            // Sets the title bar to the status string each time the view is created.
            activityListener.setTitleBar(R.string.status);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DeinstallViewModel.Factory factory = new DeinstallViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mUser);
        // Scoped to the activity, so the instance and its data outlive this fragment's view and
        // are shared with other fragments of the same activity.
        DeinstallViewModel viewModel = ViewModelProviders.of(getActivity(), factory).get(DeinstallViewModel.class);

        // The layout gets the view model so its own bindings can reach it.
        binding.setViewModel(viewModel);
        observeViewModel(viewModel);
        // Called after observing, so a new load is requested each time the view is set up and its
        // result reaches the observer above.
        viewModel.onRefreshListener();
    }

    private void observeViewModel(DeinstallViewModel viewModel) {
        viewModel.getDeinstallations().observe(this, deinstallations -> {

            // A null list is ignored, so the loading indicator stays on until real data arrives.
            if (deinstallations != null) {
                binding.setIsLoading(false);
                adapter.setDeinstallations(deinstallations);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host without the interface fails at once with a RuntimeException, not later when the
        // title is set.
        if (context instanceof IDeinstallationActivityListener) {
            activityListener = (IDeinstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IDeinstallationActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }
}
