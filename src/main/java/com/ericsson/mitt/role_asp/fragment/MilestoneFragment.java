/*
 * Shows the timestamps of a task's milestones in a bottom sheet. Task id and site type come from
 * the arguments, the user comes from the session, and both set up an activity-scoped
 * MilestoneViewModel. Each non-null timestamp list refills the adapter and clears the loading
 * state. Closing the sheet, by dismiss or by cancel, finishes the host activity.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentMilestoneBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.MilestoneAdapter;
import com.ericsson.mitt.role_asp.viewmodel.MilestoneViewModel;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class MilestoneFragment extends BottomSheetDialogFragment {

    private User user;
    private String taskId;
    private FragmentMilestoneBinding binding;
    private MilestoneAdapter adapter;
    private String siteType;

    /**
     * The "id" and "site_type" keys must match the ones onCreate reads. If arguments are missing,
     * both fields stay null.
     */
    public static MilestoneFragment newInstance(String id, String siteType) {
        MilestoneFragment fragment = new MilestoneFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("site_type", siteType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString("id");
            siteType = getArguments().getString("site_type");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_milestone, container, false);
        adapter = new MilestoneAdapter();
        binding.viewMilestone.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewMilestone.setItemAnimator(new DefaultItemAnimator());
        binding.viewMilestone.setAdapter(adapter);
        binding.setIsLoading(true);
        // Task id and site type are bound to the layout, apart from the values passed to the view
        // model.
        binding.setTaskId(taskId);
        binding.setSiteType(siteType);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory takes the application, the user, the task id and the site type, which it
        // uses to load timestamps.
        MilestoneViewModel.Factory factory = new MilestoneViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), user, taskId, siteType);

        // Scoped to the activity, so DeinstallationDialogFragment gets the same instance in that
        // activity, and its refreshTimestamp calls reach this observer.
        MilestoneViewModel viewModel = ViewModelProviders.of(getActivity(), factory).get(MilestoneViewModel.class);
        observerViewModel(viewModel);

    }

    private void observerViewModel(MilestoneViewModel viewModel) {
        viewModel.getTimestamp().observe(this, timestamps -> {
            // Null emissions are ignored, so the loading indicator stays on until a list arrives.
            if (timestamps != null) {
                binding.setIsLoading(false);
                adapter.setTimestamp(timestamps);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
