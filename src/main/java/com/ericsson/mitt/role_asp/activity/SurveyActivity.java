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
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.SurveyNotification;
import com.ericsson.mitt.role_asp.fragment.SurveyFragment;
import com.ericsson.mitt.role_asp.fragment.SurveyNotificationListFragment;
import com.ericsson.mitt.role_asp.listener.ISurveyActivityListener;
import com.ericsson.mitt.role_fme.fragment.SiteListFragment;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;

import java.util.ArrayList;

/**
 * L1/L2 site survey: the site list with the survey notifications below it, then the survey checklist of a site.
 */
public class SurveyActivity extends AppCompatActivity implements ISurveyActivityListener {

    private double surveyLat, surveyLng;
    private Intent trackingIntent;
    private BroadcastReceiver receiver;
    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);

        LocationUtil.checkLocationPermission(this);
        LocationUtil.checkGSPActivated(this);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                surveyLat = intent.getDoubleExtra("latitude", 0);
                surveyLng = intent.getDoubleExtra("longitude", 0);
            }
        };
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver, new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));

        FragmentUtil.loadFragment(this, SiteListFragment.newInstance(true, null), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackingIntent = new Intent(this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    public void locationListener(String id, String name, String note) {
        getCurrentLocation();

        if (surveyLat != 0 && surveyLng != 0) {
            // the notifications belong to the site list only
            Fragment notificationList = getSupportFragmentManager().findFragmentById(R.id.layout_survey_notification);
            if (notificationList != null) {
                getSupportFragmentManager().beginTransaction().remove(notificationList).commitAllowingStateLoss();
            }
            FragmentUtil.loadFragment(this, SurveyFragment.newInstance(id, name, surveyLat, surveyLng), true);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: " + surveyLat + "\nLong: " + surveyLng + ". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) ->
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"))))
                    .setNegativeButton(android.R.string.cancel, null).create().show();
        }
    }

    @Override
    public void getCurrentLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                surveyLat = location.getLatitude();
                surveyLng = location.getLongitude();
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
    public void setNotification(ArrayList<SurveyNotification> list) {
        if (list != null && !list.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_survey_notification, SurveyNotificationListFragment.newInstance(list))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        stopTracking();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
