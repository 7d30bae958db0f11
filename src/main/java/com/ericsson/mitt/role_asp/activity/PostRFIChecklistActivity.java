package com.ericsson.mitt.role_asp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.NewBuildChecklist;
import com.ericsson.mitt.role_asp.entity.PostRFIChecklist;
import com.ericsson.mitt.role_asp.entity.ROTNChecklist;
import com.ericsson.mitt.role_asp.entity.TowerActivityChecklist;
import com.ericsson.mitt.role_asp.fragment.ASPDetailFragment;
import com.ericsson.mitt.role_asp.listener.IPostRFIChecklistActivityListener;
import com.ericsson.mitt.role_asp.service.PostRFISurveyService;
import com.ericsson.mitt.role_fme.fragment.SiteListFragment;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;

/**
 * Post-RFI checklists: after the ASP detail form, the site list; a site opens the Post-RFI checklist,
 * or for ROTN users the checklist kind chosen here (ROTN swap, new build, tower activity).
 */
public class PostRFIChecklistActivity extends AppCompatActivity implements IPostRFIChecklistActivityListener {

    private static final String[] CHECKLIST_TYPES = new String[]{"rotn_swap", "new_build", "tower_activity"};
    private static final String[] CHECKLIST_NAMES = new String[]{"ROTN Swap", "New Build", "Tower Activity"};

    private User user;
    private double aspLat, aspLng;
    private Intent trackingIntent;
    private BroadcastReceiver receiver;
    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_rfi_checklist);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        LocationUtil.checkLocationPermission(this);
        LocationUtil.checkGSPActivated(this);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                aspLat = intent.getDoubleExtra("latitude", 0);
                aspLng = intent.getDoubleExtra("longitude", 0);
            }
        };
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver, new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));

        FragmentUtil.loadFragment(this, ASPDetailFragment.newInstance(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackingIntent = new Intent(this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    public void startChecklistListener() {
        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        if ("ROTN".equalsIgnoreCase(user.getCircle_id())) {
            new AlertDialog.Builder(this)
                    .setTitle("Checklist")
                    .setItems(CHECKLIST_NAMES, (dialog, which) ->
                            FragmentUtil.loadFragment(this, SiteListFragment.newInstance(false, CHECKLIST_TYPES[which]), true))
                    .create()
                    .show();
        } else {
            FragmentUtil.loadFragment(this, SiteListFragment.newInstance(false, null), true);
        }
    }

    @Override
    public void locationListener(String id, String name, List<PostRFIChecklist> postRFIChecklist,
                                 List<ROTNChecklist> rotnChecklist, int accountId,
                                 List<NewBuildChecklist> newBuildChecklist,
                                 List<TowerActivityChecklist> siteActivityChecklist) {
        getCurrentLocation();
        new PostRFISurveyService().setPostRFIChecklists(this, id, name, postRFIChecklist, accountId, aspLat, aspLng,
                rotnChecklist, newBuildChecklist, siteActivityChecklist);
    }

    @Override
    public void getCurrentLocation() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                aspLat = location.getLatitude();
                aspLng = location.getLongitude();
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager != null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, locationListener);
            }
        }
    }

    @Override
    public void stopTracking() {
        if (trackingIntent != null) {
            stopService(trackingIntent);
            trackingIntent = null;
        }
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    protected void onDestroy() {
        stopTracking();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
