/*
 * Hosts the warehouse role's main screen, where bottom navigation swaps fragments into the layout
 * and retitles the action bar. The activity implements IWHActivityListener, so fragments and
 * background tasks call back into it to load follow-up screens. In the status flow,
 * mrStatusFragmentListener stores the chosen status and its count and starts MRListTask;
 * mrListTaskListener later reads those stored fields to build the status list. The user read from
 * the session in onCreate drives the country-specific choices in navigation and supplies the
 * account id for the on-hold task. Back presses pop the fragment back stack and retitle from the
 * fragment tagged TARGET_TAG.
 */
package com.ericsson.mitt.role_warehouse.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.MRListTask;
import com.ericsson.mitt.asynctasks.TotalPSLomTask;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.login.fragment.LogoutFragment;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MROnHoldFragment;
import com.ericsson.mitt.role_warehouse.fragment.MRProcessFragment;
import com.ericsson.mitt.role_warehouse.fragment.MainStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.role_warehouse.fragment.SearchIdFragment;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.BottomNavigationHelper;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.List;

public class WHActivity extends AppCompatActivity implements IWHActivityListener {

    /**
     * Set to this activity in onCreate so the anonymous navigation listener and dialog callbacks
     * can cast it to FragmentActivity for FragmentUtil.
     */
    private Context mContext;
    private ActionBar toolbar;
    /**
     * Holds the last fragment chosen by navigation, a dialog or loadPSIncompleteFragment; it is
     * only handed straight to FragmentUtil.loadFragment.
     */
    private Fragment selectedFragment = null;
    /**
     * Written by mrStatusFragmentListener and read back in mrListTaskListener once MRListTask
     * returns, so both values must be stored before the task is started.
     */
    private int countMRStatus;
    private String mrStatus;

    /**
     * Loaded in onCreate before the navigation listener is attached, because the scan, logout and
     * on-hold handlers dereference it.
     */
    private User user;

    @Override
    public void refreshMRStatus() {
        // Runs RefreshMRStatusTask; the outcome is reported only by a toast.
        new RefreshMRStatusTask().execute((Void) null);
    }

    @Override
    public void globalSearchListener(List<MR> listMR, String mrid) {
        // Titles the screen with the searched id, for example "MR: 123" for mrid "123", then shows
        // the list of MRs handed in by the search.
        setTextTitleView("MR: " + mrid);
        FragmentUtil.loadFragment(this, ListOfStatusFragment.newInstance(mrid, 1, listMR, null, true), true);
    }

    /**
     * Fetches the account's MR status from the service off the main thread, writes it to the Room
     * database and toasts success or failure.
     */
    private class RefreshMRStatusTask extends AsyncTask<Void, Void, Boolean> {

        private User mUser;
        private MRStatus mrStatus;

        /**
         * The constructor runs on the thread that creates the task, so the session user is read
         * there rather than in the background.
         */
        public RefreshMRStatusTask() {
            mUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Replaces the activity's user field with the user read at construction, and its
            // account id selects whose status is fetched.
            user = mUser;
            mrStatus = new MRGetService().getMRStatus(user.getAccount_id());
            // A null response counts as failure: nothing is written and the failure toast is
            // shown.
            if (mrStatus != null) {
                // The fetched status is given the fixed ConstantUtil.MR_STATUS_ID before it is
                // handed to updateMRStatus.
                mrStatus.setMr_status_id(ConstantUtil.MR_STATUS_ID);
                AppDatabase.getDatabase(getApplicationContext()).mrStatusDao().updateMRStatus(mrStatus);
                return true;
            } else {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                Toast.makeText(WHActivity.this,
                        R.string.mr_refresh, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(WHActivity.this,
                        R.string.failed_refresh_status, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handled items return true so the tapped tab shows as selected; any other id returns false
     * and the selection does not change.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            switch (item.getItemId()) {

                case R.id.navigation_wh_home:
                    toolbar.setTitle(getResources().getString(R.string.mr_status_header));
                    selectedFragment = MainStatusFragment.newInstance();
                    FragmentUtil.loadFragment((FragmentActivity) mContext,
                            selectedFragment, true);
                    return true;
                case R.id.navigation_wh_search:
                    toolbar.setTitle(getResources().getString(R.string.search_mr_id));
                    selectedFragment = SearchIdFragment.newInstance(false);
                    FragmentUtil.loadFragment((FragmentActivity) mContext,
                            selectedFragment, true);
                    return true;
                // Country id 3 gets the single-button dialog from openScannerForPH; every other id
                // gets the three-button dialog from openScanner.
                case R.id.navigation_wh_scan:
                    toolbar.setTitle(getResources().getString(R.string.mr_process));
                    if (user.getCountryId() == 3){
                        openScannerForPH();
                    }else{
                        openScanner();
                    }
                    return true;
                case R.id.navigation_wh_hold:
                    // Unlike the other items, this one leaves the title alone; it only starts
                    // TotalPSLomTask.
                    executePSOnHold();
                    return true;
                case R.id.navigation_wh_logout:

                    // Country id 1 opens LogoutFragment inside this activity; every other id shows
                    // the logout dialog from ActivityUtil.
                    if (user.getCountryId() == 1) {
                        toolbar.setTitle(R.string.action_settings);
                        selectedFragment = LogoutFragment.newInstance();
                        FragmentUtil.loadFragment((FragmentActivity) mContext, selectedFragment, true);
                    } else {
                        ActivityUtil.showLogoutDialog2
                                ((FragmentActivity) mContext, user);
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * Asks for an MR id, and its Scan button starts ScanPlantspecActivity with scan_material
     * false, which makes that screen show ScanSerialNumberFragment. Whatever was typed, including
     * an empty string, is passed on unchecked as mr_id.
     */
    private void openScannerForPH() {

        View textEntryView = getLayoutInflater().inflate(R.layout.dialog_input_id, null);

        final TextView txtInputId = (TextView) textEntryView.findViewById(R.id.txt_inputId);
        txtInputId.setHint(R.string.mr_id_header);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(textEntryView);
        alert.setTitle(R.string.enter_mr)
                .setPositiveButton("Scan", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Bundle data = new Bundle();
                        data.putString("mr_id", txtInputId.getText().toString());
                        data.putBoolean("scan_material", false);
                        Intent intent = new Intent(WHActivity.this, ScanPlantspecActivity.class);
                        intent.putExtras(data);
                        startActivity(intent);
                    }
                })
                .setNeutralButton(android.R.string.cancel, null)
                .create().show();
    }

    /**
     * Asks for an MR id in a dialog with three actions. OK opens PlantspecFragment inside this
     * activity, Cancel just closes the dialog, and "scan" starts ScanPlantspecActivity with
     * scan_material true, which makes that screen show ScanPlantspecFragment.
     */
    private void openScanner() {
        View textEntryView = getLayoutInflater().inflate(R.layout.dialog_input_id, null);

        final TextView txtInputId = (TextView) textEntryView.findViewById(R.id.txt_inputId);
        txtInputId.setHint(R.string.mr_id_header);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(textEntryView);
        alert.setTitle(R.string.enter_mr)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Bundle data = new Bundle();
                        data.putString("mr_id", txtInputId.getText().toString());
                        // The typed id is the only input taken from the dialog; every other
                        // PlantspecFragment argument is a fixed literal.
                        selectedFragment = PlantspecFragment.newInstance(txtInputId.getText().toString(), null, false, false, null, false, false, false, "", false, 0.0, 0.0, null, null, null);
                        FragmentUtil.loadFragment((FragmentActivity) mContext, selectedFragment, true);
                    }
                })
                .setNeutralButton(android.R.string.cancel, null)
                .setNegativeButton("scan", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Bundle data = new Bundle();
                        data.putString("mr_id", txtInputId.getText().toString());
                        data.putBoolean("scan_material", true);
                        Intent intent = new Intent(getApplicationContext(), ScanPlantspecActivity.class);
                        intent.putExtras(data);
                        startActivity(intent);

                    }
                })
                .create().show();
    }

    private void executePSOnHold(){
        // TotalPSLomTask takes the account id as a string, for example account 42 becomes "42".
        new TotalPSLomTask(WHActivity.this, String.valueOf(user.getAccount_id())).execute((Void) null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wh);

        // getSupportActionBar is used here without a null check, so the layout's theme has to
        // supply an action bar.
        toolbar = getSupportActionBar();
        toolbar.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.colorDarkBlue)));
        toolbar.setTitle(getResources().getString(R.string.mr_status_header));

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        mContext = this;

        // The home status fragment is shown first, with the same title the home navigation item
        // sets.
        selectedFragment = MainStatusFragment.newInstance();
        FragmentUtil.loadFragment(this, selectedFragment, false);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation_wh);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        BottomNavigationHelper.disableShiftMode(navigation);
    }

    /**
     * Builds the title and list from the fields stored by mrStatusFragmentListener. For example,
     * status "Pending" with count 4 yields the title "MR: Pending" and a ListOfStatusFragment
     * created with ("Pending", 4, result, null, false).
     */
    @Override
    public void mrListTaskListener(List<MR> result) {
        setTextTitleView("MR: " + mrStatus);
        FragmentUtil.loadFragment(this,
                ListOfStatusFragment.newInstance(mrStatus, countMRStatus, result, null, false), true);
    }

    /**
     * Stores the tapped status and its count first, because mrListTaskListener reads them when the
     * list task reports back.
     */
    @Override
    public void mrStatusFragmentListener(String mrStatus, int countMRStatus) {
        this.countMRStatus = countMRStatus;
        this.mrStatus = mrStatus;
        new MRListTask(this, user, 0, mrStatus, false).execute((Void) null);
    }

    /**
     * The fragment tagged TARGET_TAG must be an MRProcessFragment, because the lookup is cast and
     * used without a check. Its site-type counts are updated on every scan, but the fragment is
     * reloaded only when the scan added a new site type.
     */
    @Override
    public void barcodeScanListener(Boolean isNewSiteType, HashMap<String, Integer> siteTypes) {
        MRProcessFragment processFragment = (MRProcessFragment) getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
        processFragment.setPsStatusList(siteTypes);

        if(isNewSiteType) {
            FragmentUtil.loadFragment(this, processFragment, true);
        }
    }

    @Override
    public void setTextTitleView(String text) {
        toolbar.setTitle(text);
    }

    /**
     * While the back stack has entries, a pop replaces the default back action, and the title is
     * reset according to the type of the fragment tagged TARGET_TAG. Any other fragment type keeps
     * the current title, and with an empty stack the default handling runs.
     */
    @Override
    public void onBackPressed() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment mFragment;
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();

            mFragment = getSupportFragmentManager().findFragmentByTag("TARGET_TAG");

            if (mFragment instanceof ListOfStatusFragment) {
                setTextTitleView(getResources().getString(R.string.mr_status_header));
            } else if (mFragment instanceof MRProcessFragment) {
                setTextTitleView(getResources().getString(R.string.mr_process));
            } else if (mFragment instanceof MROnHoldFragment) {
                setTextTitleView(getResources().getString(R.string.mr_lom));
            }

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the on-hold fragment with the count of incomplete items it was given and switches the
     * title to the LOM header.
     */
    @Override
    public void loadPSIncompleteFragment(int countPS) {
        toolbar.setTitle(getResources().getString(R.string.mr_lom));
        selectedFragment = MROnHoldFragment.newInstance(countPS, false);
        FragmentUtil.loadFragment((FragmentActivity) mContext, selectedFragment, true);
    }
}
