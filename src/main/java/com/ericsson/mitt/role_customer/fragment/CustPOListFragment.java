/*
 * Lists the customer's purchase orders, fed from CustPOViewModel LiveData. onAttach captures the
 * host listener. onCreateView inflates the data-bound layout, shows the loading state and installs
 * an empty adapter. onActivityCreated obtains the view model, gives it to the adapter and the
 * binding, and starts observing. Each non-null list that arrives replaces the adapter's data and
 * clears the loading flag. The adapter must exist before onActivityCreated runs, because that step
 * calls setmViewModel on it.
 */
package com.ericsson.mitt.role_customer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentCustPoListBinding;
import com.ericsson.mitt.role_customer.adapter.CustPOListAdapter;
import com.ericsson.mitt.role_customer.entity.CustPO;
import com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;

import java.util.List;
import java.util.Objects;

public class CustPOListFragment extends Fragment {

    private CustPOListAdapter adapter;
    /**
     * Holds the last list delivered by the view model, which is also handed to the adapter.
     */
    private List<? extends CustPO> custPOList;
    private IProjectActivityListener iProjectActivityListener;
    private FragmentCustPoListBinding binding;

    public CustPOListFragment() {
        // Required empty public constructor
    }

    public static CustPOListFragment newInstance() {
        return new CustPOListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        iProjectActivityListener.hideFilterMenu();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cust_po_list, container, false);
        binding.setIsLoading(true);

        // The adapter starts with no list, so it shows zero rows until the first LiveData value
        // arrives.
        adapter = new CustPOListAdapter();
        binding.lstCustpo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstCustpo.setAdapter(adapter);
        binding.lstCustpo.setItemAnimator(new DefaultItemAnimator());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory needs the Application. requireNonNull throws if the fragment has no activity
        // at this point.
        CustPOViewModel.CustPOViewModelFactory factory = new CustPOViewModel.CustPOViewModelFactory(
                Objects.requireNonNull(Objects.requireNonNull(this.getActivity()).getApplication()));

        // ViewModelProviders scopes the model to this fragment, so the same instance is returned
        // again across configuration changes.
        final CustPOViewModel model = ViewModelProviders.of(this, factory)
                .get(CustPOViewModel.class);
        // This is set before any data arrives, so every row binding created afterwards receives
        // the model.
        adapter.setmViewModel(model);
        binding.setIsLoading(true);
        binding.setViewModel(model);
        observeCustViewModel(model);
    }

    private void observeCustViewModel(CustPOViewModel viewModel) {
        // With this fragment as lifecycle owner, values are delivered only while the fragment is
        // at least started, and the observer is removed when the fragment is destroyed.
        viewModel.getCustPO().observe(this, custPOList -> {
            // A null value is ignored, which leaves the loading state showing and the previous
            // rows in place.
            if (custPOList != null) {
                this.custPOList = custPOList;
                binding.setIsLoading(false);
                adapter.setCustPOList(this.custPOList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof IProjectActivityListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement IProjectActivityListener");
        } else {
            iProjectActivityListener = (IProjectActivityListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProjectActivityListener = null;
    }
}
