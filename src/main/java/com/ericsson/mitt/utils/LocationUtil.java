package com.ericsson.mitt.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationUtil {

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 99;

    /* ask the user for the location permissions when they are not granted yet */
    public static void checkLocationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /*
     * check whether the GPS is switched on; when it is off, offer to open the location settings
     * return : true if the GPS provider is enabled
     */
    public static boolean checkGSPActivated(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isActivated = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isActivated) {
            new AlertDialog.Builder(activity)
                    .setTitle("GPS")
                    .setMessage("GPS is not activated. Do you want to open the location settings?")
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }
        return isActivated;
    }
}
