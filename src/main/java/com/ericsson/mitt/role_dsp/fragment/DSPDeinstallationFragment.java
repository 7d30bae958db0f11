/*
 * Lists deinstallation entries for the session user in a RecyclerView. onCreate loads the user,
 * and onCreateView builds the list with the loading flag on. onActivityCreated obtains a
 * DeinstallViewModel at activity scope, binds it to the layout, observes its deinstallation
 * LiveData and then calls onRefreshListener. Each non-null list clears the loading flag and
 * replaces the adapter data. The hosting activity must implement IDSPActivityListener, and
 * onAttach enforces this.
 */
package com.ericsson.mitt.role_dsp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentDspDeinstallationBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.viewmodel.DeinstallViewModel;
import com.ericsson.mitt.role_dsp.adapter.DSPDeinstallStatusAdapter;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class DSPDeinstallationFragment extends Fragment {
    private DeinstallViewModel mViewModel;
    private User mUser;
    private DSPDeinstallStatusAdapter adapter;
    private FragmentDspDeinstallationBinding binding;
    private IDSPActivityListener activityListener;

    public DSPDeinstallationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    /**
     * Takes no arguments; all data comes from the session user and the view model.
     */
    public static DSPDeinstallationFragment newInstance() {
        DSPDeinstallationFragment fragment = new DSPDeinstallationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsp_deinstallation, container, false);
        binding.setIsLoading(true);
        adapter = new DSPDeinstallStatusAdapter();
        binding.lstDspDeinstall.setAdapter(adapter);
        binding.lstDspDeinstall.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstDspDeinstall.setItemAnimator(new DefaultItemAnimator());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory receives the session user, so mUser must already be set by onCreate.
        DeinstallViewModel.Factory factory = new DeinstallViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mUser);
        // The view model is scoped to the activity, not the fragment. The same DeinstallViewModel
        // instance therefore outlives this fragment and is returned to any other fragment of that
        // activity that asks for it. The factory is only consulted when no instance exists yet.
        mViewModel = ViewModelProviders.of(getActivity(), factory).get(DeinstallViewModel.class);
        binding.setViewModel(mViewModel);
        observeViewModel(mViewModel);
        // Runs after the observer is registered, and again on every onActivityCreated.
        mViewModel.onRefreshListener();
    }

    private void observeViewModel(DeinstallViewModel viewModel) {
        viewModel.getDeinstallations().observe(this, deinstalls -> {
            if (deinstalls != null) {
                binding.setIsLoading(false);
                adapter.setDeinstallations(deinstalls);
                // After setDeinstallations, this redraws every row rather than individual changes.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement
        // IDSPActivityListener, before any listener call could be made.
        if (!(context instanceof IDSPActivityListener)) {
            throw new RuntimeException(context.toString() + " must implement IDeinstallationActivityListener");
        }
        activityListener = (IDSPActivityListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach stops the fragment from holding on to an activity it
        // has left.
        activityListener = null;
    }

}
