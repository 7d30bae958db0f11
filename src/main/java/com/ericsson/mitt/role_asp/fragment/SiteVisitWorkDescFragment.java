/*
 * Shows the site visit details for one site and activity. Site id and activity id come from the
 * arguments, and the account id comes from the session user. Together they key a
 * SiteVisitViewModel scoped to this fragment. Each non-null list from its site visit data is kept
 * and given to the adapter, which ends the loading state.
 */
package com.ericsson.mitt.role_asp.fragment;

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
import com.ericsson.mitt.databinding.FragmentSiteVisitWorkDescBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.SiteVisitDetailAdapter;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_fme.viewmodel.SiteVisitViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;
import java.util.Objects;

public class SiteVisitWorkDescFragment extends Fragment {

    private User user;
    private String site_id;
    private String activity_id;
    private SiteVisitViewModel viewModel;
    /**
     * Keeps the latest list the observer received. It is null until the first non-null emission.
     */
    private List<? extends SiteVisit> siteVisits;

    private SiteVisitDetailAdapter adapter;
    private FragmentSiteVisitWorkDescBinding binding;

    /**
     * The "site_id" and "activity_id" keys must match the ones onCreate reads back.
     */
    public static SiteVisitWorkDescFragment newInstance(String siteId, String activityId) {
        SiteVisitWorkDescFragment fragment = new SiteVisitWorkDescFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        args.putString("activity_id", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            site_id = getArguments().getString("site_id");
            activity_id = getArguments().getString("activity_id");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_visit_work_desc, container, false);
        adapter = new SiteVisitDetailAdapter();

        // The loading indicator starts on and stays on until the observer gets a non-null list.
        binding.setIsLoading(true);
        binding.lstSiteDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstSiteDetails.setAdapter(adapter);
        binding.lstSiteDetails.setItemAnimator(new DefaultItemAnimator());
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment and built from the user's account id, so the session user must
        // be non-null here. Site id and activity id may be null if arguments were missing.
        viewModel = ViewModelProviders.of(this,
                new SiteVisitViewModel.SiteVisitViewModelFactory(Objects.requireNonNull(getActivity()).getApplication(),
                        user.getAccount_id(),
                        site_id,
                        activity_id))
                .get(SiteVisitViewModel.class);
        // Set again before observing, so a recreated view starts in the loading state until data
        // arrives.
        binding.setIsLoading(true);
        observeViewModel(viewModel);
    }


    private void observeViewModel(SiteVisitViewModel viewModel) {
        viewModel.getSiteVisitInfos().observe(this, siteVisitModels -> {
            // A null emission is ignored, leaving the spinner and the previous list as they were.
            if (siteVisitModels != null) {
                siteVisits = siteVisitModels;
                binding.setIsLoading(false);
                adapter.setSiteVisitInfoList(siteVisits);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
