/*
 * Shows a list of ASPInfo rows for one mr_id value in a RecyclerView. newInstance stores that
 * value in the arguments, and onCreate reads it along with the session user. onCreateView builds
 * the list with the loading flag set. onActivityCreated creates a view model from the mr_id and
 * the user's account id, then observes its LiveData. Each non-null list clears the loading flag
 * and is handed to the adapter.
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
import com.ericsson.mitt.databinding.FragmentAspinfoDetailBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_dsp.adapter.AspInfoDetailAdapter;
import com.ericsson.mitt.role_dsp.entity.ASPInfo;
import com.ericsson.mitt.role_dsp.viewmodel.ASPInfoDetailViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;
import java.util.Objects;

public class ASPInfoDetailFragment extends Fragment {
    private List<? extends ASPInfo> aspInfoList;
    private ASPInfoDetailViewModel viewModel;
    private FragmentAspinfoDetailBinding binding;
    private AspInfoDetailAdapter adapter;
    private String mr_id;
    private User mUser;

    /**
     * Puts the value under the "mr_id" key so it survives fragment recreation through the
     * arguments bundle.
     */
    public static ASPInfoDetailFragment newInstance(String pod) {
        ASPInfoDetailFragment fragment = new ASPInfoDetailFragment();
        Bundle args = new Bundle();
        args.putString("mr_id", pod);
        fragment.setArguments(args);
        return fragment;
    }

    public ASPInfoDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mr_id = getArguments().getString("mr_id");
        }
        // The session user must be non-null, because onActivityCreated reads its account id.
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aspinfo_detail, container, false);
        // The loading flag stays on until the view model delivers a non-null list.
        binding.setIsLoading(true);
        adapter = new AspInfoDetailAdapter();
        binding.lstAspDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstAspDetails.setAdapter(adapter);
        binding.lstAspDetails.setItemAnimator(new DefaultItemAnimator());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the factory's mr_id and account id are
        // only used when no instance exists yet for it. requireNonNull throws if the fragment has
        // no activity.
        viewModel = ViewModelProviders.of(this,
                new ASPInfoDetailViewModel.ASPInfoDetailViewModelFactory(Objects.requireNonNull(getActivity()).getApplication(), mr_id, mUser.getAccount_id())).get(ASPInfoDetailViewModel.class);
        // The adapter gets the view model before any data arrives.
        adapter.setViewModel(viewModel);
        binding.setIsLoading(true);
        observeViewModel(viewModel);
    }

    private void observeViewModel(ASPInfoDetailViewModel viewModel) {
        viewModel.getAspInfoLiveData().observe(this,aspInfos -> {
            // A null emission is ignored, which leaves the loading flag on and the adapter's
            // current list in place.
            if (aspInfos != null) {
                this.aspInfoList = aspInfos;
                binding.setIsLoading(false);
                adapter.setAspInfoList(this.aspInfoList);
            }
        });
    }
}
