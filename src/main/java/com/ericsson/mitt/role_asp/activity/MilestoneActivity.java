package com.ericsson.mitt.role_asp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.AspSchedulerLocTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.fragment.MilestoneFragment;
import com.ericsson.mitt.role_asp.listener.IMilestoneActivityListener;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.UserSessionManager;

/**
 * Shows the deinstallation milestones of one assignment (or MR) and tracks the location
 * while the deinstallation team heads to and works on the site.
 */
public class MilestoneActivity extends AppCompatActivity implements IMilestoneActivityListener {

    private static final String PREFS_NAME = "TrackingPref";

    private User user;
    private Intent trackingIntent;
    private BroadcastReceiver receiverLoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milestone);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        Bundle bundle = getIntent().getExtras();
        String id = bundle != null ? bundle.getString("id") : null;
        String siteType = bundle != null ? bundle.getString("site_type") : null;

        if (savedInstanceState == null) {
            MilestoneFragment fragment = MilestoneFragment.newInstance(id, siteType);
            fragment.show(getSupportFragmentManager(), "milestoneFragment");
        }
    }

    @Override
    public void activateLocationTracking(String id, Fragment fragment) {
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putBoolean("isTracking", true);
        editor.putString("assignmentId", id);
        editor.apply();

        if (trackingIntent == null) {
            trackingIntent = new Intent(this, LocationTrackService.class);
            startService(trackingIntent);
        }
        if (receiverLoc != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverLoc);
        }
        receiverLoc = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                double lat = intent.getDoubleExtra("latitude", 0);
                double lng = intent.getDoubleExtra("longitude", 0);
                new AspSchedulerLocTask(MilestoneActivity.this, id, lat, lng, user, false).execute((Void) null);
            }
        };
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiverLoc, new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
    }

    @Override
    public void deactivateLocationTracking(String activityId, Fragment fragment) {
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();

        stopService(new Intent(this, LocationTrackService.class));
        trackingIntent = null;
        if (receiverLoc != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverLoc);
            receiverLoc = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (receiverLoc != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverLoc);
            receiverLoc = null;
        }
        super.onDestroy();
    }
}
