/*
 * Shows a warehouse scanning screen. It titles the action bar from the session user's country id,
 * then reads the launch extras and loads either the plantspec scanner fragment or the
 * serial-number scanner fragment. When the launching intent carries no extras, no fragment is
 * loaded.
 */
package com.ericsson.mitt.role_warehouse.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.fragment.ScanPlantspecFragment;
import com.ericsson.mitt.role_warehouse.fragment.ScanSerialNumberFragment;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

public class ScanPlantspecActivity extends AppCompatActivity {

    private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_plantspec);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        ActionBar toolbar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and
        // colour are only applied when one exists. Country id 3 gets the scan_bom title; every
        // other id gets scan_plantspec.
        if (toolbar != null) {
            // set title
            if (user.getCountryId() == 3){
                toolbar.setTitle(R.string.scan_bom);
            }else{
                toolbar.setTitle(R.string.scan_plantspec);
            }

            // Set background actionbar
            toolbar.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.colorDarkBlue)));
        }


		Bundle data = getIntent().getExtras();

		if (data != null) {
			String mr_id = getIntent().getExtras()
					.getString("mr_id");
            // WHActivity never puts site_type or assignment_id, so launches from there deliver
            // both as null to the fragments.
            String site_type = getIntent().getExtras().getString("site_type");

			// Bundle.getBoolean yields false for a missing key, so an absent flag selects the
			// serial-number fragment. WHActivity sends true from openScanner and false from
			// openScannerForPH.
			Boolean scan_material = getIntent().getExtras().getBoolean("scan_material");
			String assignment_id = getIntent().getExtras().getString("assignment_id");

			if (scan_material) {
				FragmentUtil.loadFragment(this, ScanPlantspecFragment.newInstance(mr_id, assignment_id, site_type, false, true, false),
                        false);

			}else{
				FragmentUtil.loadFragment(this, ScanSerialNumberFragment.newInstance(mr_id, assignment_id, site_type, true, true, false),
                        false);
			}


		}
	}

}
