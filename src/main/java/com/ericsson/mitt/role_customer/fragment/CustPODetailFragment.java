/*
 * Shows the full details of one customer purchase order. newInstance stores the CustPO in the
 * fragment arguments and onCreate reads it back. onCreateView inflates the data-bound layout, and
 * onActivityCreated hands the object to the binding. The host activity must implement
 * IProjectActivityListener. The listener is captured in onAttach, which runs before onCreateView
 * so the filter menu can be hidden there, and it is released in onDetach.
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

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentCustPoDetailBinding;
import com.ericsson.mitt.role_customer.entity.CustPO;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;

public class CustPODetailFragment extends Fragment {

    private CustPO custPO;
    private IProjectActivityListener iProjectActivityListener;
    private FragmentCustPoDetailBinding binding;

    public CustPODetailFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the CustPO through arguments rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static CustPODetailFragment newInstance(CustPO custPO) {
        CustPODetailFragment fragment = new CustPODetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("custPO", custPO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, custPO stays null and the binding later receives null.
            custPO = getArguments().getParcelable("custPO");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        iProjectActivityListener.hideFilterMenu();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cust_po_detail, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setCustpo(custPO);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof IProjectActivityListener)) {
            // This fails as soon as the fragment attaches, so a wrong host is caught before any
            // view is created.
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
