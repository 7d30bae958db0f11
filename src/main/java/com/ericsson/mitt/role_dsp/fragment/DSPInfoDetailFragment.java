/*
 * Shows a loading state, then lists delivery info for one MR id through MRDetailAdapter. The MR id
 * arrives in the arguments bundle from newInstance. Together with the session user's account id,
 * it configures MRDetailViewModel, whose LiveData list is pushed into the adapter once it is
 * non-null.
 */
package com.ericsson.mitt.role_dsp.fragment;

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
import com.ericsson.mitt.databinding.FragmentDspinfoDetailBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_dsp.adapter.MRDetailAdapter;
import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
import com.ericsson.mitt.role_dsp.viewmodel.MRDetailViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;
import java.util.Objects;

/**
 *
 * This fragment shows the delivery details of an MR
 */
public class DSPInfoDetailFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_MR_ID = "mr_id";

    private String mr_id;

    private MRDetailAdapter adapter;

    private List<? extends DeliveryInfo> deliveryInfoList;

    private FragmentDspinfoDetailBinding binding;

    private User mUser;

    public DSPInfoDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the id through arguments keeps it across fragment recreation. If the arguments are
     * missing, mr_id stays null.
     */
    public static DSPInfoDetailFragment newInstance(String mr_id) {
        DSPInfoDetailFragment fragment = new DSPInfoDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MR_ID, mr_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mr_id = getArguments().getString(ARG_MR_ID);
        }

        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dspinfo_detail, container, false);
        // Loading stays on until the first non-null list arrives.
        binding.setIsLoading(true);

        adapter = new MRDetailAdapter();

        binding.lstMrDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstMrDetails.setAdapter(adapter);
        binding.lstMrDetails.setItemAnimator(new DefaultItemAnimator());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory receives mr_id and the account id, so onCreate must have set both first.
        // ViewModelProviders.of(this) scopes the model to this fragment, so it is reused across
        // configuration changes.
        MRDetailViewModel mrDetailViewModel = ViewModelProviders.of(this,
                new MRDetailViewModel.MRDetailViewModelFactory(Objects.requireNonNull(getActivity()).getApplication(), mr_id, mUser.getAccount_id()))
                .get(MRDetailViewModel.class);
        // The adapter gets the view model reference before any data arrives.
        adapter.setmViewModel(mrDetailViewModel);

        binding.setIsLoading(true);

        //observer
        observeViewModel(mrDetailViewModel);
    }

    private void observeViewModel(MRDetailViewModel mrDetailViewModel) {
        // Observes with the fragment as lifecycle owner. Null lists are ignored and leave the
        // loading state on.
        mrDetailViewModel.getDeliveryInfoList().observe(this, deliveryInfos -> {
            if(deliveryInfos != null) {
                DSPInfoDetailFragment.this.deliveryInfoList = deliveryInfos;
                binding.setIsLoading(false);
                adapter.setDeliveryInfoList(deliveryInfoList);
            }
        });
    }
}
