package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentAdvancedFilterBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.SiteCircle;
import com.ericsson.mitt.role_project.entity.SiteCluster;
import com.ericsson.mitt.role_project.listener.OnClickCallback;
import com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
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

        SiteCircleAdapter adapter = new SiteCircleAdapter(viewModel);
        binding.listFilter.setAdapter(adapter);

        binding.selectAllFilter.setOnClickListener(view -> viewModel.setCheckedFilter(binding.selectAllFilter.isChecked()));
        viewModel.getFilter().observe(this, siteFilter -> {
            binding.setSf(siteFilter);
            adapter.setCircles(siteFilter.getSiteCircles());
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                binding.listFilter.expandGroup(i);
            }
        });
    }

    /**
     * The circles of the filter, each with its clusters, to check or uncheck
     */
    private static class SiteCircleAdapter extends BaseExpandableListAdapter {
        private final UserFilterViewModel viewModel;
        private List<SiteCircle> circles = new ArrayList<>();

        SiteCircleAdapter(UserFilterViewModel viewModel) {
            this.viewModel = viewModel;
        }

        void setCircles(List<SiteCircle> circles) {
            this.circles = circles;
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return circles.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return circles.get(groupPosition).getClusters().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return circles.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return circles.get(groupPosition).getClusters().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            SiteCircle circle = circles.get(groupPosition);
            CheckBox box = view instanceof CheckBox ? (CheckBox) view : new CheckBox(parent.getContext());
            box.setText(circle.getSite_circle());
            box.setChecked(circle.getUser_select());
            box.setOnClickListener(v -> viewModel.checkCirle(box.isChecked(), circle));
            return box;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
            SiteCircle circle = circles.get(groupPosition);
            SiteCluster cluster = circle.getClusters().get(childPosition);
            CheckBox box = view instanceof CheckBox ? (CheckBox) view : new CheckBox(parent.getContext());
            box.setPadding(48, 0, 0, 0);
            box.setText(cluster.getSite_cluster());
            box.setChecked(cluster.getUser_select());
            box.setOnClickListener(v -> viewModel.checkCluster(box.isChecked(), circle, cluster));
            return box;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
