/*
 * Screen for the customer warehouse role: inflates its layout and shows CustWHListFragment as the
 * initial content, passing false to FragmentUtil.loadFragment.
 */
package com.ericsson.mitt.role_custwh.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_custwh.fragment.CustWHListFragment;
import com.ericsson.mitt.utils.FragmentUtil;

public class CustomerWHActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_wh);

        FragmentUtil.loadFragment(this, CustWHListFragment.newInstance(), false);
    }
}
