/*
 * Drives a delivery run: it opens either the dispatch screen or the info screen, reads the device
 * position from LocationTrackService broadcasts into dspLat/dspLng, and sends DSP records through
 * DSPService, DSPIssueService and DSPPodService. Fragments call back through IDSPActivityListener.
 * The usual order is submitDSPLocationAndData, then onSubmitCompletion (tracking on), then
 * per-item selfie or removal, and finally submitLastLocation with stopTracking. isTracking,
 * deliveryType and mr_prior are shared by these steps. They are saved to preferences in onPause,
 * read back in onCreate and cleared by stopTracking. finishLat/finishLng come from
 * network-provider updates and fall back to the last broadcast position while they are zero.
 */
package com.ericsson.mitt.role_dsp.activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.entity.DSPPod;
import com.ericsson.mitt.role_dsp.fragment.DSPDispatchFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPInfoFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPIssueFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPPodDialogFragment;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.role_dsp.service.DSPIssueService;
import com.ericsson.mitt.role_dsp.service.DSPPodService;
import com.ericsson.mitt.role_dsp.service.DSPService;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DSPActivity extends AppCompatActivity implements IDSPActivityListener {
    /**
     * Preferences file holding isTracking, deliveryType and mrPrior between runs. stopTracking
     * clears it completely.
     */
    public static final String PREFS_NAME = "TrackingPref";
    private Fragment selectedFragment;
    private DSPService dspService;
    /**
     * Latest broadcast position. A value of 0 means no fix has arrived yet, and the submit and
     * validate checks rely on that.
     */
    private double dspLat, dspLng;
    private double finishLng, finishLat;
    private User user;
    private AppDatabase database;
    /**
     * Current assignments. This is the list the receiver stamps with positions and that removal
     * and final submit walk over.
     */
    private List<DSP> dspList;
    /**
     * Items completed through finishSelfie, collected so their POD list can be requested in
     * onDeliveryCompletion.
     */
    private List<DSP> podList = new ArrayList<>();
    private boolean isTracking;
    /**
     * mr_prior is the MR id most recently submitted, "0" when none. Each submitted item records it
     * as its predecessor before it is overwritten.
     */
    private String mr_prior, deliveryType = "Warehouse to Site";
    /**
     * Set only by getReceiver, so the unregister calls elsewhere act on the most recent receiver.
     */
    private BroadcastReceiver receiver;
    private Intent trackingIntent;
    private double aspLat,aspLng;
    /**
     * Kept so the previous network listener can be removed before a new one is added, and again in
     * onDestroy.
     */
    private LocationListener locationListener;

    @Override
    protected void onResume() {
        super.onResume();
        // The service is started on every resume and is not stopped in onPause. It keeps
        // broadcasting until stopTracking, or until a restart in onSubmitCompletion or
        // removeDspFromList.
        trackingIntent = new Intent(DSPActivity.this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the run state whenever the screen leaves the foreground, so a recreated activity
        // resumes the same run in onCreate.
        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isTracking", isTracking);
        editor.putString("deliveryType", deliveryType);
        editor.putString("mrPrior", mr_prior);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsp);
        this.dspService = new DSPService();
        this.database = AppDatabase.getDatabase(getApplicationContext());
        this.user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        isTracking = preferences.getBoolean("isTracking", false);
        deliveryType = preferences.getString("deliveryType", "Warehouse to Site");
        // Defaults match the values stopTracking resets to: not tracking, "Warehouse to Site", and
        // "0" for no prior MR.
        mr_prior = preferences.getString("mrPrior", "0");

        // LiveData delivers only once the activity is at least started, so this callback cannot
        // have run by the branch below. An empty or null result leaves the old list in place.
        this.database.dspDao().getDSP().observe(this, dspList -> {
            if (dspList != null && dspList.size() > 0) {
                this.dspList = new ArrayList<>();
                this.dspList.addAll(dspList);
            }
        });

        LocationUtil.checkLocationPermission(this);
        LocationUtil.checkGSPActivated(this);
        // Fills dspLat/dspLng from each broadcast. Fixed fallback coordinates are used when an
        // extra is missing.
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dspLat = intent.getDoubleExtra("latitude", 6.080791);
                dspLng = intent.getDoubleExtra("longitude", 106.871991);
            }
        }, new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
        //check fragment to load - either dsp dispatch or dsp info
        Boolean addToStack = false;
        // During onCreate dspList is still null, so in practice the restored isTracking flag alone
        // picks between the info screen and the dispatch screen.
        if (isTracking || (dspList != null && dspList.size() > 0)) {
            isTracking = true;
            selectedFragment = DSPInfoFragment.newInstance(false, deliveryType);
            FragmentUtil.loadFragment(this, selectedFragment, addToStack);
        } else {
            selectedFragment = DSPDispatchFragment.newInstance();
            FragmentUtil.loadFragment(this, selectedFragment, addToStack);
        }
    }


    /**
     * The result is true when the given point lies within 500 metres of the last broadcast
     * position. For example, 320 m gives true and 650 m gives false. With no fix (dspLat 0),
     * distance stays 0.0 and the method returns true. It also seeds finishLat/finishLng from the
     * broadcast position while they are zero.
     */
    @Override
    public boolean isASPWithinDSPRadius(LatLng latLng) {
        float distance = 0.0f;
        if(this.dspLat!=0 && this.dspLat!=0){
            if(this.finishLat==0) this.finishLat = this.dspLat;
            if(this.finishLng==0) this.finishLng = this.dspLng;
            Location dspLoc = new Location("DSP Location");
            dspLoc.setLatitude(this.dspLat);
            dspLoc.setLongitude(this.dspLng);

            Location aspLoc = new Location("Assignment Location");
            aspLoc.setLatitude(latLng.latitude);
            aspLoc.setLongitude(latLng.longitude);
            distance = dspLoc.distanceTo(aspLoc);
        }
        return distance <= 500;
    }

    @Override
    public void submitDSPLocationAndData(List<DSP> dspList) {

        // Ignored while a run is already tracking. Otherwise the current position is stamped on
        // every item before sending.
        if (!isTracking) {
            //set lat and long and send data
            for (DSP dsp : dspList) {
                dsp.setDsp_lng(dspLng);
                dsp.setDsp_lat(dspLat);
            }

            this.dspList = dspList;
            // A zero coordinate counts as "no fix", so nothing is sent. Instead the user is
            // offered a maps view to get a position.
            if(this.dspLat!=0 && this.dspLng!=0){
                //send data
                switch(user.getCountryId()){
                    case 1:
                        UserSessionManager.getInstance(getApplicationContext()).updateUserDetailInteger("account_id"
                                , dspList.get(0).getAccount_id());
                        this.dspService.submitMrDspDetails(this, dspList);
                        break;
                    case 2:
                        this.dspService.submitMRLocation(this, dspList, user.getAccount_id(), dspList.get(0).getRoute());
                        break;
                    default:
                        this.dspService.submitMRLocation(this, dspList, user.getAccount_id(), dspList.get(0).getRoute());
                }
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("Error!")
                        .setMessage("Your Location:\nLat: "+dspLat+"\nLong: "+dspLng+". \nPlease calibrate your gps. Do you want to open Google Maps?")
                        .setPositiveButton(android.R.string.ok, (dialog, whichButton) ->{
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map")));
                        })
                        .setNegativeButton(android.R.string.cancel, null).create().show();
            }
        }
    }


    @Override
    public void onSubmitCompletion(List<DSP> dspList, String type) {
        // Runs after a successful submit. It marks the run as tracking, keeps the returned list
        // and delivery type, and restarts the location service if one is running.
        if (!isTracking) isTracking = true;
        this.dspList = dspList;
        deliveryType = type;
        if(trackingIntent!=null){
            stopService(trackingIntent);
            trackingIntent = null;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

            trackingIntent = new Intent(DSPActivity.this, LocationTrackService.class);
            startService(trackingIntent);
        }
        // getReceiver unregisters any earlier tracking receiver first, so repeated completions do
        // not stack receivers.
        LocalBroadcastManager.getInstance(this).registerReceiver(getReceiver(), new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));

        // The info screen opens with the flag set to true here, while onCreate and cancellation
        // open it with false.
        if (dspList != null && dspList.size() > 0) {
            selectedFragment = DSPInfoFragment.newInstance(true, type);
            FragmentUtil.loadFragment(this, selectedFragment, false);
        }
    }

    @Override
    public void addDSPIssue() {
        if (dspList != null && dspList.size() > 0) {
            // Gathers every MR id in the run for the issue screen. The first item is passed as the
            // representative record.
            String[] mrIds = new String[dspList.size()];
            for(int i = 0; i < dspList.size(); i ++) {
                mrIds[i] = dspList.get(i).getMr_id();
            }
            selectedFragment = DSPIssueFragment.newInstance(mrIds, dspList.get(0), deliveryType);
            FragmentUtil.loadFragment(this, selectedFragment, true);
        }
    }

    @Override
    public void submitLastLocation() {
        // Chains predecessors through mr_prior. Starting from "0" with items A and B, A gets "0",
        // B gets "A", and mr_prior ends as "B". An item whose id equals mr_prior gets "0" instead.
        if (dspList.size() > 0) {
            //check for remaining assignments and set lat and long
            for (DSP dsp : dspList) {
                dsp.setDsp_lng(dspLng);
                dsp.setDsp_lat(dspLat);
                if(mr_prior.equalsIgnoreCase(dsp.getMr_id()))
                    dsp.setMr_prior("0");
                else
                    dsp.setMr_prior(mr_prior);
                mr_prior = dsp.getMr_id();
            }
            // The order is: send the final positions, delete these rows from Room, then
            // stopTracking resets the state and stops the service.
            this.dspService.submitLastLocation(this, dspList, deliveryType);
            //flush all dsp from room
            new DatabaseUtil(getApplicationContext()).clearDSP(this.dspList);
            stopTracking();
        }
    }

    @Override
    public void getCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Updates only the finish position, which arriveAtPool and isASPWithinDSPRadius use.
        LocationListener locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                finishLat = location.getLatitude();
                finishLng = location.getLongitude();
            }
            public void onStatusChanged(String provider, int status, Bundle extras) {}
            public void onProviderEnabled(String provider) {}
            public void onProviderDisabled(String provider) {}
        };
        // Both fine and coarse permission must be granted before a listener is registered. Without
        // them the finish position stays as it was, but the broadcast receiver below is still
        // re-registered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if(locationManager != null) {
                // Removing the earlier listener first keeps at most one network listener active
                // from this method.
                if (this.locationListener != null) locationManager.removeUpdates(this.locationListener);
                this.locationListener = locationListener;
                // Network provider, minimum interval 10 ms and minimum distance 0, so nearly every
                // network fix overwrites the finish position.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 0, locationListener);
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(getReceiver(), new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
    }

    @Override
    public void arriveAtPool(DSPIssue issue) {
        // When no network fix has arrived, the arrival is reported at the last broadcast position.
        if(this.finishLat==0) this.finishLat = this.dspLat;
        if(this.finishLng==0) this.finishLng = this.dspLng;
        // The issue's MR becomes the predecessor for the next submitted item.
        this.mr_prior = issue.getMr_id();
        new DSPIssueService().arriveAtPool(this, this.finishLat, this.finishLng, issue, this.dspList, deliveryType, user.getAccount_id());
    }

    @Override
    public void onDeliveryCompletion(List<DSP> podList) {
        //start tracking right after
        getCurrentLocation();
        Boolean addToStack = false;
        FragmentManager fm = getSupportFragmentManager();
        int entryCount = fm.getBackStackEntryCount();
        // Pops one entry per counted back-stack entry, so the dispatch screen is loaded onto an
        // emptied stack.
        for (int i = 0; i < entryCount; i++) {
            fm.popBackStack();
        }
        selectedFragment = DSPDispatchFragment.newInstance();
        FragmentUtil.loadFragment(this, selectedFragment, addToStack);
        if (podList != null && podList.size() > 0) {
            // The POD list is requested only when the first remaining item's route is not 3.
            if(this.dspList.get(0).getRoute()!=3){
                DSPPodService.getPODList(this, podList);
            }
        }
    }

    @Override
    public void addDSPSelfie(DSP dsp) {
        //start tracking right after
        getCurrentLocation();
        // Only the MR id and the DSP record are given. Every other argument is null, false or 0.
        selectedFragment = HandOverFragment.newInstance(dsp.getMr_id(), null, dsp, null, false, 0, 0, false, null, false, null, 0, 0, null, false, false, null, null, false, false, null, 0, 0, null, null, null);
        FragmentUtil.loadFragment(this, selectedFragment, true);
    }

    @Override
    public void finishSelfie(DSP dsp) {
        // A non-null dsp means delivery was confirmed. It is added to podList, then either just
        // this item is removed, or, if it was the last one, the run is closed and the POD flow
        // starts. A null dsp takes the cancel path.
        Boolean addToStack = false;
        if(dsp!=null) {
            this.podList.add(dsp);
            //remove specific DSP
            if (dspList.size() > 1) {
                removeDspFromList(dsp, false);
            } else {
                submitLastLocation();
                onDeliveryCompletion(this.podList);
            }
        } else {
            //TODO: incase of cancelation reason
            if (dspList.size() > 1) {
                FragmentUtil.loadFragment(this, DSPInfoFragment.newInstance(false, deliveryType), addToStack);
            } else {
                // Cancelling the last item clears the tracking flag but does not stop the service
                // or clear preferences, unlike stopTracking.
                isTracking = false;
                selectedFragment = DSPDispatchFragment.newInstance();
                FragmentUtil.loadFragment(this, selectedFragment, addToStack);
            }
        }
    }

    @Override
    public void showPod(ArrayList<DSPPod> dspPodList, int imageId) {
        DSPPodDialogFragment.newInstance(dspPodList, imageId).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void removeDspFromList(DSP dsp, boolean submit) {
        // Uses the same predecessor chaining as submitLastLocation, applied to this single item.
        if(mr_prior.equalsIgnoreCase(dsp.getMr_id()))
            dsp.setMr_prior("0");
        else
            dsp.setMr_prior(mr_prior);
        mr_prior = dsp.getMr_id();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Fragment fragmentToLoad;
        // The target screen is chosen from the size before removal. A size of 1 means this item is
        // the last, so tracking stops and the dispatch screen follows.
        if (dspList.size() == 1) {
            fragmentToLoad = DSPDispatchFragment.newInstance();
            stopTracking();
        } else {
            fragmentToLoad = DSPInfoFragment.newInstance(false, deliveryType);
        }
        dspList.remove(dsp);
        // The Room delete, the single-item final position submit, the service restart and the
        // screen change all run on a new single-thread executor, in that order.
        executor.submit(() -> {
            database.dspDao().deleteByMRId(dsp.getMr_id());
            //update in server that an item has removed
            List<DSP> mDspList = new ArrayList<>();
            dsp.setDsp_lng(dspLng);
            dsp.setDsp_lat(dspLat);
            mDspList.add(dsp);
            this.dspService.submitLastLocation(this, mDspList, deliveryType);
            //stop previous tracking service to apply new mr id broadcast
            stopService(trackingIntent);
            trackingIntent = null;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

            trackingIntent = new Intent(DSPActivity.this, LocationTrackService.class);
            startService(trackingIntent);

            LocalBroadcastManager.getInstance(this).registerReceiver(getReceiver(), new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
            FragmentUtil.loadFragment(DSPActivity.this, fragmentToLoad, false);
        });
    }

    /**
     * Unregisters and replaces the previous tracking receiver. Only the receiver returned last is
     * held, and it is the one later unregistered.
     */
    private BroadcastReceiver getReceiver() {
        if (receiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        receiver = null;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dspLat = intent.getDoubleExtra("latitude", 6.080791);
                dspLng = intent.getDoubleExtra("longitude", 106.871991);
                // While tracking with items present, every item gets the new position and the
                // server update is attempted.
                if (isTracking && dspList != null && dspList.size() > 0) {
                    for (DSP d : dspList) {
                        d.setDsp_lat(dspLat);
                        d.setDsp_lng(dspLng);
                    }
                    //update in server that current DSP location has changed
                    validateLocation();
                }
            }
        };
        return receiver;
    }

    /**
     * Resets the run to its defaults and clears all saved preferences, so the next onCreate opens
     * the dispatch screen.
     */
    public void stopTracking() {
        isTracking = false;
        this.mr_prior = "0";
        this.deliveryType = "Warehouse to Site";
        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        //stop tracking
        stopService(trackingIntent);
        trackingIntent = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        receiver = null;
    }

    /**
     * Called on every tracking broadcast. A broadcast with a zero coordinate shows the calibration
     * dialog instead of sending, once per such broadcast.
     */
    public void validateLocation() {
        if(this.dspLat!=0 && this.dspLng!=0){
            this.dspService.updateDSPInformation(this, this.dspList);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: "+dspLat+"\nLong: "+dspLng+". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) ->{
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map")));
                    })
                    .setNegativeButton(android.R.string.cancel, null).create().show();
        }
    }

    @Override
    public void submitDSPLocationAndData(List<DSP> dspList, int i) {}

}
