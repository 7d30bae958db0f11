/*
 * Lists MR records for the signed-in user and keeps the list in step with the ViewModel. The
 * session user is read in onCreate, and the binding and adapter are set up in onCreateView.
 * onActivityCreated builds CustWHViewModel from the user's account and IP company ids, configures
 * the adapter, then starts observing. Each non-null list emitted replaces the adapter's data and
 * clears the loading flag.
 */
package com.ericsson.mitt.role_custwh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentCustWhlistBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_custwh.adapter.CustomerWhListAdapter;
import com.ericsson.mitt.role_custwh.listener.OnClickCallback;
import com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;
import java.util.Objects;

public class CustWHListFragment extends Fragment {

    private User mUser;

    private FragmentCustWhlistBinding binding;

    private CustomerWhListAdapter adapter;

    private List<? extends MR> mrList;


    public static CustWHListFragment newInstance() {
        return new CustWHListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed later in onActivityCreated; a null user from the session manager would fail there
        // on getAccount_id.
        mUser = UserSessionManager.getInstance(getContext()).getUser(); //Assign User
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cust_whlist, container, false);

        binding.setIsLoading(true);

        // Starts with no list, so getItemCount returns 0 until the observer delivers data.
        adapter = new CustomerWhListAdapter();

        binding.lstCustomerwhConfirm.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstCustomerwhConfirm.setAdapter(adapter);
        binding.lstCustomerwhConfirm.setItemAnimator(new DefaultItemAnimator());

        binding.setCallback(new OnClickCallback());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The factory carries the account id and IP company id, which the ViewModel receives at
        // construction.
        CustWHViewModel viewModel = ViewModelProviders.of(this,
                new CustWHViewModel.MRViewModelFactory(
                        Objects.requireNonNull(getActivity()).getApplication(), mUser.getAccount_id(), mUser.getIp_company_id())).get(CustWHViewModel.class);

        adapter.setmViewModel(viewModel);
        // Set before any list arrives, so every row holder is created with the right role flag.
        adapter.setCustWh(mUser.getRole().equalsIgnoreCase("CUST_WH")); //Set Role's Type

        binding.setIsLoading(true);
        binding.setViewModel(viewModel);

        observeMrViewModel(viewModel);
    }

    private void observeMrViewModel(CustWHViewModel viewModel) {
        viewModel.getMR().observe(this, mrs -> {
            // Null emissions are ignored, leaving the current rows and the loading indicator as
            // they were.
            if (mrs != null) {

                mrList = mrs;

                binding.setIsLoading(false);

                adapter.setMrList(mrList);
                // Follows setMrList's range insert with a full refresh, so rows already on screen
                // are rebound too.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
