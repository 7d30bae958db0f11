/*
 * Opens the detail screen for a tapped customer order by building a CustPODetailFragment from the
 * CustPO and loading it into the hosting activity, passing true to FragmentUtil.loadFragment.
 */
package com.ericsson.mitt.role_customer.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.role_customer.entity.CustPO;
import com.ericsson.mitt.role_customer.fragment.CustPODetailFragment;
import com.ericsson.mitt.utils.FragmentUtil;

public class OnClickCallback {

    public void onClickedCustPO(View view, CustPO custPO) {
        Context context = view.getContext();
        CustPODetailFragment frag = CustPODetailFragment.newInstance(custPO);
        // The cast assumes the view's context is a FragmentActivity; any other context type throws
        // ClassCastException here.
        FragmentUtil.loadFragment((FragmentActivity) context, frag, true);
    }
}
