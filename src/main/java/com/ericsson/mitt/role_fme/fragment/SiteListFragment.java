/*
 * Shows a filterable RecyclerView of sites for the session user, with behaviour split on the
 * user's country id. For country id 2, nothing loads until the button, relabelled as search, is
 * pressed; it then loads sites for the typed site ID through SiteListViewModel. For other
 * countries, loading shows at once, typing filters the adapter locally, the view model is observed
 * immediately and the button asks it to refresh. Each list the view model emits replaces the
 * adapter contents and clears the loading flag.
 */
package com.ericsson.mitt.role_fme.fragment;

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
import com.ericsson.mitt.databinding.FragmentSiteListBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.ISurveyActivityListener;
import com.ericsson.mitt.role_asp.service.SurveyService;
import com.ericsson.mitt.role_fme.adapter.SiteListAdapter;
import com.ericsson.mitt.role_fme.entity.Site;
import com.ericsson.mitt.role_fme.listener.IFmeActivityListener;
import com.ericsson.mitt.role_fme.viewmodel.SiteListViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteListFragment extends Fragment {

    private List<Site> sites;
    private SiteListAdapter adapter;
    private User user;
    private String checklistType;
    private IFmeActivityListener iFmeActivityListener;
    private ISurveyActivityListener iSurveyActivityListener;
    private SurveyService surveyService;
    private boolean isShowNotification;
    private SiteListViewModel viewModel;


    private FragmentSiteListBinding binding;

    /**
     * Arguments go in a Bundle so they survive fragment recreation; the keys must match the ones
     * onCreate reads.
     */
    public static SiteListFragment newInstance(boolean isShowNotification, String checklistType) {
        SiteListFragment siteListFragment = new SiteListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowNotification", isShowNotification);
        bundle.putString("checklistType", checklistType);
        siteListFragment.setArguments(bundle);
        return siteListFragment;
    }

    public SiteListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, isShowNotification stays false and checklistType stays null, so no
        // notification fetch happens and the adapter keeps its default checklist type.
        if (getArguments() != null) {
            isShowNotification = getArguments().getBoolean("isShowNotification");
            checklistType = getArguments().getString("checklistType");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
        surveyService = new SurveyService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_list, container, false);

        // Other countries start observing in onActivityCreated, so loading shows now; country id 2
        // sets loading only when search is pressed.
        if(user.getCountryId()!=2) binding.setIsLoading(true);
        else binding.btnShowAll.setText(R.string.search);

        if (isShowNotification) //Fetch the survey notification list.
            surveyService.getSurveyNotificationList(getActivity(), user);

        // The adapter starts with an empty list, and the view model observer fills it later
        // through setSites.
        sites = new ArrayList<>();
        adapter = new SiteListAdapter(getActivity(), sites, user);
        binding.lstSite.setAdapter(adapter);
        binding.lstSite.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstSite.setItemAnimator(new DefaultItemAnimator());

        if (checklistType != null) {
            adapter.setChecklistType(checklistType);
        }
        // The role comparison ignores case, so "fme" and "FME" both enable FME mode; getRole must
        // not return null.
        if (user.getRole().equalsIgnoreCase("FME"))
            adapter.setFme(true);
        else
            adapter.setFme(false);
        if(user.getCountryId() == 3)
            adapter.setPhilippines(true);
        else
            adapter.setPhilippines(false);



        // For country id 2 the text field holds the site ID to search for, so no live filter is
        // attached.
        if(user.getCountryId()!=2) {
            binding.etFilterSite.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Filters on every edit using the full current text.
                    SiteListFragment.this.adapter.getFilter().filter(editable.toString());
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so binding and adapter already exist when listeners and
        // observers are set.
        if(user.getCountryId()==2) {
            binding.btnShowAll.setOnClickListener(v->{
                binding.setIsLoading(true);
                searchbySiteID(Objects.requireNonNull(binding.etFilterSite.getText()).toString());
            });
        }
        else {
            SiteListViewModel.Factory factory = new SiteListViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), user);
            // Scoped to the activity, so the instance outlives this fragment's view and is shared
            // with other fragments of that activity; the factory is used only when no instance
            // exists yet.
            SiteListViewModel viewModel = ViewModelProviders.of(getActivity(), factory).get(SiteListViewModel.class);
            observerViewModel(viewModel);

            binding.btnShowAll.setOnClickListener(v->{
                viewModel.onRefreshListener();
            });
        }
    }

    /**
     * Sets the site ID on the activity-scoped view model, then observes its list; results arrive
     * through observerViewModel, which clears the loading flag set by the button.
     */
    private void searchbySiteID(String id){
        SiteListViewModel.Factory factory = new SiteListViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), user);
        SiteListViewModel viewModel = ViewModelProviders.of(getActivity(), factory).get(SiteListViewModel.class);

        viewModel.setmSite_id(id);
        observerViewModel(viewModel);
    }

    private void observerViewModel(SiteListViewModel vm) {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed;
        // notifyDataSetChanged redraws every row because the whole list is replaced.
        vm.getSiteList().observe(this, sites -> {
            binding.setIsLoading(false);
            adapter.setSites(sites);
            adapter.notifyDataSetChanged();
        });
    }
}
