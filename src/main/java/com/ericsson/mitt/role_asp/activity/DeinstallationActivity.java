/*
 * Hosts the de-installation flow. It opens on ASPDetailFragment with the action bar and bottom
 * navigation hidden. continueDeinstallWork, reached through IDeinstallationActivityListener,
 * reveals both and loads MainDeinstallFragment. From then on the navigation swaps the home and
 * search fragments or opens the logout dialog. Back presses pop the fragment stack and may finish
 * the activity. stopTracking resets the tracking state held in preferences, a service and a local
 * receiver.
 */
package com.ericsson.mitt.role_asp.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.fragment.ASPDetailFragment;
import com.ericsson.mitt.role_asp.fragment.MainDeinstallFragment;
import com.ericsson.mitt.role_asp.listener.IDeinstallationActivityListener;
import com.ericsson.mitt.role_warehouse.fragment.SearchIdFragment;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DeinstallationActivity extends AppCompatActivity implements IDeinstallationActivityListener {

    /**
     * This is the name of the SharedPreferences file that stopTracking empties.
     */
    private static final String PREFS_NAME = "TrackingPref";

    private Fragment currentFragment;
    private User user;
    private ActionBar toolbar;
    private BottomNavigationView navigation;

    private Boolean isTracking = false;
    private Intent trackingIntent, trackingAsp;
    private BroadcastReceiver receiverAspLoc;

    /**
     * Returning true marks the tapped item as selected, and the logout item also returns true. Any
     * unhandled item id returns false, so the selection does not change.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                currentFragment = MainDeinstallFragment.newInstance();
                FragmentUtil.loadFragment(this, currentFragment, true);
                return true;
            case R.id.navigation_search:
                currentFragment = SearchIdFragment.newInstance(true);
                FragmentUtil.loadFragment(this, currentFragment, true);
                return true;
            case R.id.navigation_logout:
                ActivityUtil.showLogoutDialog2(this, user);
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deinstallation);
        toolbar = getSupportActionBar();
        if (toolbar != null)
            toolbar.setBackgroundDrawable(new ColorDrawable(getResources().
                    getColor(R.color.colorDarkBlue)));

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        navigation = findViewById(R.id.navigation_deinstall);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The action bar and navigation are hidden here because continueDeinstallWork shows them
        // only after the detail step. The navigation listener is attached before hiding so it is
        // ready when the bar reappears.
        toolbar.hide();
        navigation.setVisibility(View.GONE);

        currentFragment = ASPDetailFragment.newInstance();
        // The first fragment is loaded with false, while every later load in this class passes
        // true.
        FragmentUtil.loadFragment(this, currentFragment, false);
    }

    @Override
    public void setTitleBar(int titleRes) {
        // Assumes a support action bar exists, since toolbar is used without a null check.
        toolbar.setTitle(titleRes);
    }

    @Override
    public void continueDeinstallWork() {
        toolbar.show();
        navigation.setVisibility(View.VISIBLE);

        currentFragment = MainDeinstallFragment.newInstance();
        FragmentUtil.loadFragment(this, currentFragment, true);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStack only schedules the pop, so the tag lookup below still sees the fragment
        // shown before the pop. If that fragment is MainDeinstallFragment, the activity finishes.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            Fragment currentFrag = getSupportFragmentManager()
                    .findFragmentByTag("DEINSTALLATION_TAG");

            if (currentFrag instanceof MainDeinstallFragment) {
                finish();
            }
        } else {
            // With an empty back stack, the default handling runs and finishes the activity.
            super.onBackPressed();
        }
    }

    /**
     * Clears every key in the TrackingPref file, not only tracking keys, and apply writes the
     * change asynchronously. The service is stopped only if an intent was stored, and both intent
     * and receiver fields are nulled so a later call starts from an empty state.
     */
    public void stopTracking(){
        isTracking = false;
        SharedPreferences trackingPref = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = trackingPref.edit();
        editor.clear();
        editor.apply();
        if (trackingIntent != null)
            stopService(trackingIntent);
        trackingIntent = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAspLoc);
        receiverAspLoc = null;
    }
}
