package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentAdvancedFilterBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.listener.OnClickCallback;
import com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

/**
 * The filter menu of the project dashboard: the period (one date, an interval or a month) and the circles and
 * clusters the dashboard counts are taken from.
 */
public class AdvancedFilterFragment extends DialogFragment {

    private FragmentAdvancedFilterBinding binding;

    public static AdvancedFilterFragment newInstance() {
        return new AdvancedFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced_filter, container, false);
        binding.setCallback(new OnClickCallback());
        binding.setAdvancedFilter(true);
        binding.dateIntervalCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> binding.setIsInterval(isChecked));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        User user = UserSessionManager.getInstance(getContext()).getUser();
        UserFilterViewModel.Factory factory = new UserFilterViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), user);
        UserFilterViewModel viewModel = ViewModelProviders.of(this, factory).get(UserFilterViewModel.class);
        binding.setViewmodel(viewModel);

        binding.selectAllFilter.setOnClickListener(view -> viewModel.setCheckedFilter(binding.selectAllFilter.isChecked()));
        viewModel.getFilter().observe(this, siteFilter -> binding.setSf(siteFilter));
    }
}
