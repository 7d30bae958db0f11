package com.ericsson.mitt.role_fme.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_fme.entity.FME;
import com.ericsson.mitt.role_fme.fragment.FMEDetailFragment;
import com.ericsson.mitt.role_fme.fragment.SiteListFragment;
import com.ericsson.mitt.role_fme.listener.IFmeActivityListener;
import com.ericsson.mitt.role_fme.service.FmeService;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class FMEActivity extends AppCompatActivity implements IFmeActivityListener {
    public static final String PREFS_NAME = "TrackingPref";
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private Fragment selectedFragment;
    private FmeService fmeService;
    private double fmeLat, fmeLng;
    private AppDatabase database;
    //the registered FME (mr_id null) and one FME per MR or site started
    private List<FME> fmeList = new ArrayList<>();
    private boolean isTracking;
    private BroadcastReceiver receiver;
    private Intent trackingIntent;
    private BroadcastReceiver locationReceiver;
    private LocationListener locationListener;

    @Override
    protected void onResume() {
        super.onResume();
        trackingIntent = new Intent(FMEActivity.this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isTracking", isTracking);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fme);
        this.fmeService = new FmeService();
        this.database = AppDatabase.getDatabase(getApplicationContext());

        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        isTracking = preferences.getBoolean("isTracking", false);

        this.database.fmeDao().getFME().observe(this, fmes -> {
            if (isTracking && fmes != null && fmes.size() > 0) {
                this.fmeList = new ArrayList<>(fmes);
            }
        });

        LocationUtil.checkLocationPermission(this);
        LocationUtil.checkGSPActivated(this);
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fmeLat = intent.getDoubleExtra("latitude", 0);
                fmeLng = intent.getDoubleExtra("longitude", 0);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
        //check fragment to load - either the site list of a registered FME or the registration
        if (isTracking) {
            LocalBroadcastManager.getInstance(this).registerReceiver(getReceiver(), new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
            selectedFragment = SiteListFragment.newInstance(false, null);
        } else {
            selectedFragment = FMEDetailFragment.newInstance();
        }
        FragmentUtil.loadFragment(this, selectedFragment, false);
    }

    @Override
    public void submitFMELocationAndData(List<FME> fmeList) {
        if (this.fmeLat != 0 && this.fmeLng != 0) {
            for (FME fme : fmeList) {
                fme.setFme_lat(fmeLat);
                fme.setFme_lng(fmeLng);
            }
            this.fmeService.registerFMEInfo(this, null, null, fmeList, fmeLat, fmeLng);
        } else {
            showCalibrateDialog();
        }
    }

    @Override
    public void onSubmitLoc(List<FME> fmeList) {
        new DatabaseUtil(getApplicationContext()).addFMEList(fmeList);
        if (isTracking) {
            //an MR or a site is started
            this.fmeList.addAll(fmeList);
            return;
        }
        isTracking = true;
        this.fmeList = new ArrayList<>(fmeList);
        if (trackingIntent != null) {
            stopService(trackingIntent);
        }
        trackingIntent = new Intent(FMEActivity.this, LocationTrackService.class);
        startService(trackingIntent);
        LocalBroadcastManager.getInstance(this).registerReceiver(getReceiver(), new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));

        selectedFragment = SiteListFragment.newInstance(false, null);
        FragmentUtil.loadFragment(this, selectedFragment, false);
    }

    @Override
    public void fmeLocationListener(String mr_id, String site_id, Boolean startFlag, Boolean callCameraIntent, String cracks, String remarks) {
        if (callCameraIntent) {
            dispatchTakePictureIntent();
            return;
        }
        if (this.fmeLat == 0 || this.fmeLng == 0) {
            showCalibrateDialog();
            return;
        }
        if (startFlag) {
            FME registered = null;
            for (FME fme : this.fmeList) {
                if (fme.getMr_id() == null) registered = fme;
            }
            if (registered == null) return;
            FME fme = new FME();
            fme.setId(this.fmeList.get(this.fmeList.size() - 1).getId() + 1);
            fme.setName(registered.getName());
            fme.setEmail(registered.getEmail());
            fme.setPhone(registered.getPhone());
            fme.setTracking(true);
            fme.setMr_id(mr_id);
            fme.setSite_id(site_id);
            fme.setFme_lat(fmeLat);
            fme.setFme_lng(fmeLng);
            List<FME> started = new ArrayList<>();
            started.add(fme);
            this.fmeService.registerFMEInfo(this, mr_id, site_id, started, fmeLat, fmeLng);
        } else {
            List<FME> finished = new ArrayList<>();
            for (FME fme : this.fmeList) {
                if (mr_id.equals(fme.getMr_id()) && site_id.equals(fme.getSite_id())) {
                    fme.setFme_lat(fmeLat);
                    fme.setFme_lng(fmeLng);
                    finished.add(fme);
                }
            }
            this.fmeService.submitFMELastLocation(this, mr_id, site_id, fmeLat, fmeLng, finished);
            for (FME fme : finished) {
                new DatabaseUtil(getApplicationContext()).deleteFME(fme);
            }
            this.fmeList.removeAll(finished);
        }
    }

    @Override
    public void getCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                fmeLat = location.getLatitude();
                fmeLng = location.getLongitude();
            }
            public void onStatusChanged(String provider, int status, Bundle extras) {}
            public void onProviderEnabled(String provider) {}
            public void onProviderDisabled(String provider) {}
        };
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager != null) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 0, locationListener);
            }
        }
    }

    @Override
    public void stopTracking() {
        isTracking = false;
        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        //flush all fme from room
        new DatabaseUtil(getApplicationContext()).clearFME(this.fmeList);
        this.fmeList = new ArrayList<>();
        //stop tracking
        stopService(trackingIntent);
        trackingIntent = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        receiver = null;
    }

    @Override
    public void onBackPressed() {
        if (isTracking && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            //leaving the site list ends the field session: back to the registration
            stopTracking();
            selectedFragment = FMEDetailFragment.newInstance();
            FragmentUtil.loadFragment(this, selectedFragment, false);
        } else {
            super.onBackPressed();
        }
    }

    private BroadcastReceiver getReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fmeLat = intent.getDoubleExtra("latitude", 0);
                fmeLng = intent.getDoubleExtra("longitude", 0);
                if (isTracking) {
                    //update in server that the FME location on each started MR has changed
                    for (FME fme : fmeList) {
                        if (fme.getMr_id() != null) {
                            fme.setFme_lat(fmeLat);
                            fme.setFme_lng(fmeLng);
                            fmeService.updateLoc(FMEActivity.this, fme.getMr_id(), fmeLat, fmeLng);
                            new DatabaseUtil(getApplicationContext()).updateFME(fme);
                        }
                    }
                }
            }
        };
        return receiver;
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private void showCalibrateDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Error!")
                .setMessage("Your Location:\nLat: " + fmeLat + "\nLong: " + fmeLng + ". \nPlease calibrate your gps. Do you want to open Google Maps?")
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map")));
                })
                .setNegativeButton(android.R.string.cancel, null).create().show();
    }
}
