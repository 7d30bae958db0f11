/*
 * Lists site-visit reports for one status, with a text filter and a show-all button. onCreateView
 * inflates the data-bound layout in a loading state, attaches the adapter and wires the controls.
 * onActivityCreated then obtains ReportSiteVisitViewModel through its Factory with the
 * application, the session user and the status, and starts observing its report list. Each
 * non-null list clears the loading flag and is pushed into the adapter, so the view model must be
 * set up after the binding and adapter exist.
 */
package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentReportSiteVisitBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.ReportSiteVisitAdapter;
import com.ericsson.mitt.role_project.entity.SiteVisitReport;
import com.ericsson.mitt.role_project.viewmodel.ReportSiteVisitViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportSiteVisitFragment extends Fragment {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "site_visit_status";

    private String site_visit_status;
    private FragmentReportSiteVisitBinding binding;
    private User user;
    private ReportSiteVisitViewModel mViewModel;
    private ReportSiteVisitAdapter adapter;
    private List<SiteVisitReport> siteVisitReports = new ArrayList<>();

    public ReportSiteVisitFragment() {
        // Required empty public constructor
    }

    public static ReportSiteVisitFragment newInstance(String site_visit_status) {
        ReportSiteVisitFragment fragment = new ReportSiteVisitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, site_visit_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            site_visit_status = getArguments().getString(ARG_PARAM1);
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_report_site_visit, container, false);
        // The layout shows its loading state until the first non-null report list arrives.
        binding.setIsLoading(true);

        adapter = new ReportSiteVisitAdapter(getActivity(), siteVisitReports);
        binding.lstReports.setAdapter(adapter);
        binding.lstReports.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstReports.setItemAnimator(new DefaultItemAnimator());

        // mViewModel is read only when the button is tapped; it is assigned in onActivityCreated,
        // after this method returns.
        binding.btnShowAll.setOnClickListener(view -> mViewModel.onRefreshListener());
        binding.etFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the full current text to the adapter's Filter, which filters
                // asynchronously and publishes the result afterwards.
                adapter.getFilter().filter(s.toString());
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReportSiteVisitViewModel.Factory factory = new ReportSiteVisitViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), user, site_visit_status);
        // Scoped to the activity: if a ReportSiteVisitViewModel already exists there, that
        // instance is returned and this factory, along with its status, is not used.
        mViewModel = ViewModelProviders.of(getActivity(), factory).get(ReportSiteVisitViewModel.class);
        observerViewModel(mViewModel);
    }

    private void observerViewModel(ReportSiteVisitViewModel mViewModel) {
        mViewModel.getReportList().observe(this, reports -> {
            // Null emissions are skipped, which leaves the loading indicator showing.
            if (reports != null) {
                binding.setIsLoading(false);
                // The whole list is redrawn rather than individual rows, so changes are not
                // animated item by item.
                adapter.setReports(reports);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
