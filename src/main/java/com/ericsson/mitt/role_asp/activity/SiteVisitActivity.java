package com.ericsson.mitt.role_asp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.ProjectActivityMilestone;
import com.ericsson.mitt.role_asp.entity.SiteVisitMilestone;
import com.ericsson.mitt.role_asp.entity.SiteVisitWaitingMilestone;
import com.ericsson.mitt.role_asp.entity.UserProjectManager;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_asp.listener.ISiteVisitActivityListener;
import com.ericsson.mitt.role_asp.service.SiteVisitService;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_fme.fragment.SiteListFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Site visits (Philippines): the site list, a site's visit activities, and for each visit its start (arrival,
 * milestone, location tracking), photos, waiting status and finish.
 */
public class SiteVisitActivity extends AppCompatActivity implements ISiteVisitActivityListener {

    private static final String PREFS_NAME = "TrackingPref";

    private User user;
    private SiteVisitService service;
    private double svLat, svLng;
    private String activityId, siteId;
    private List<SiteVisit> siteVisits = new ArrayList<>();
    private boolean isTracking;
    private Intent trackingIntent;
    private BroadcastReceiver receiver;
    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_visit);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        service = new SiteVisitService();
        isTracking = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("isTracking", false);

        // the visits started on this device, kept while they are tracked
        AppDatabase.getDatabase(getApplicationContext()).siteVisitDao().getSV().observe(this, list -> {
            if (list != null) {
                siteVisits = new ArrayList<>(list);
            }
        });

        LocationUtil.checkLocationPermission(this);
        LocationUtil.checkGSPActivated(this);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(getReceiver(), new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));

        FragmentUtil.loadFragment(this, SiteListFragment.newInstance(false, null), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackingIntent = new Intent(this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putBoolean("isTracking", isTracking);
        editor.apply();
    }

    @Override
    public void locationListener(String id, String name, boolean arrival, boolean depart, boolean isScreenAction, boolean isInterval) {
        activityId = id;
        siteId = name;

        if (arrival) {
            // start: the visit must not be started yet, then the milestone is chosen
            service.validateAsg(this, id, name, true, false, false);
        } else if (depart) {
            // photos: only for a started visit
            service.validateAsg(this, id, name, true, true, false);
        } else if (isScreenAction) {
            getCurrentLocation();
            HandOverFragment fragment = HandOverFragment.newInstance(null, null, null, null, false, 0, 0, false,
                    name, true, id, svLat, svLng, getUserName(), false, false, null, null,
                    false, false, null, 0, 0, null, null, null);
            FragmentUtil.loadFragment(this, fragment, true);
        } else if (isInterval) {
            service.getWaitingDropDown(this, id, name);
        } else {
            // finish the visit with its last location
            getCurrentLocation();
            List<SiteVisit> visits = getSiteVisits(id, name);
            service.submitLastLocation(this, name, id, svLat, svLng, visits, visits.get(0).getDescription());
            new DatabaseUtil(getApplicationContext()).deleteAllSVList();
            stopTracking();
        }
    }

    @Override
    public void getCurrentLocation() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                svLat = location.getLatitude();
                svLng = location.getLongitude();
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
    public void onSubmitLoc(String id, List<SiteVisit> siteVisitList) {
        isTracking = true;
        siteVisits = siteVisitList;
        new DatabaseUtil(getApplicationContext()).addSiteVisitList(siteVisitList);

        // restart tracking; every new location of the started visit is sent
        if (trackingIntent != null) {
            stopService(trackingIntent);
        }
        trackingIntent = new Intent(this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    public void submitLocationAndData(List<SiteVisit> siteVisitList) {
        if (svLat != 0 && svLng != 0) {
            for (SiteVisit siteVisit : siteVisitList) {
                siteVisit.setSv_lat(svLat);
                siteVisit.setSv_lng(svLng);
            }
            SiteVisit siteVisit = siteVisitList.get(0);
            service.registerSiteVisitInfo(this, siteVisit.getActivity_id(), siteVisit.getSite_id(), siteVisitList,
                    svLat, svLng, siteVisit.getDescription(), siteVisit.getBand(), siteVisit.getMilestone(), siteVisit.getPm_name());
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: " + svLat + "\nLong: " + svLng + ". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) ->
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"))))
                    .setNegativeButton(android.R.string.cancel, null).create().show();
        }
    }

    @Override
    public void showWaitStatusPopUpDialog(List<SiteVisitWaitingMilestone> siteVisitWaitingMilestoneList, String msg, String siteName) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_site_visit_waiting);

        List<String> reasons = new ArrayList<>();
        for (SiteVisitWaitingMilestone waiting : siteVisitWaitingMilestoneList) {
            reasons.add(waiting.getWaiting_details_name());
        }
        Spinner spinnerWaiting = dialog.findViewById(R.id.spinner_waiting);
        spinnerWaiting.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, reasons));
        EditText etDescription = dialog.findViewById(R.id.et_description);

        Button btnSubmit = dialog.findViewById(R.id.button_submit);
        btnSubmit.setOnClickListener(v -> {
            if (spinnerWaiting.getSelectedItem() == null) {
                return;
            }
            getCurrentLocation();
            // the photos of the waiting site go first; the waiting status follows their upload
            HandOverFragment fragment = HandOverFragment.newInstance(null, null, null, null, false, 0, 0, false,
                    siteName, true, msg, svLat, svLng, getUserName(), false, false,
                    etDescription.getText().toString(), spinnerWaiting.getSelectedItem().toString(),
                    false, false, null, 0, 0, null, null, null);
            FragmentUtil.loadFragment(this, fragment, true);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void showMilestones(List<SiteVisitMilestone> milestoneList, List<ProjectActivityMilestone> milestoneActivityList, List<UserProjectManager> userProjectManagers) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_site_visit_milestone);

        List<String> milestones = new ArrayList<>();
        for (SiteVisitMilestone milestone : milestoneList) {
            milestones.add(milestone.getMilestone_name());
        }
        List<String> projectActivities = new ArrayList<>();
        for (ProjectActivityMilestone projectActivity : milestoneActivityList) {
            projectActivities.add(projectActivity.getProj_act_name());
        }
        List<String> projectManagers = new ArrayList<>();
        for (UserProjectManager projectManager : userProjectManagers) {
            projectManagers.add(projectManager.getPm_name());
        }

        Spinner spinnerMilestone = dialog.findViewById(R.id.spinner_milestone);
        spinnerMilestone.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, milestones));
        Spinner spinnerProjectActivity = dialog.findViewById(R.id.spinner_project_activity);
        spinnerProjectActivity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, projectActivities));
        Spinner spinnerPm = dialog.findViewById(R.id.spinner_pm);
        spinnerPm.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, projectManagers));
        EditText etBand = dialog.findViewById(R.id.et_band);

        Button btnSubmit = dialog.findViewById(R.id.button_submit);
        btnSubmit.setOnClickListener(v -> {
            if (spinnerMilestone.getSelectedItem() == null || spinnerProjectActivity.getSelectedItem() == null
                    || spinnerPm.getSelectedItem() == null) {
                return;
            }
            SiteVisit siteVisit = new SiteVisit();
            siteVisit.setActivity_id(activityId);
            siteVisit.setSite_id(siteId);
            siteVisit.setAsp_company_id(user.getAsp_company_id());
            siteVisit.setName(getUserName());
            siteVisit.setEmail(user.getEmail());
            siteVisit.setStatus("S");
            siteVisit.setTracking(true);
            siteVisit.setMilestone(spinnerMilestone.getSelectedItem().toString());
            siteVisit.setDescription(spinnerProjectActivity.getSelectedItem().toString());
            siteVisit.setPm_name(spinnerPm.getSelectedItem().toString());
            siteVisit.setBand(etBand.getText().toString());

            List<SiteVisit> list = new ArrayList<>();
            list.add(siteVisit);
            submitLocationAndData(list);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void stopTracking() {
        isTracking = false;
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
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
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private BroadcastReceiver getReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                svLat = intent.getDoubleExtra("latitude", 0);
                svLng = intent.getDoubleExtra("longitude", 0);
                if (isTracking) {
                    for (SiteVisit siteVisit : siteVisits) {
                        service.updateLoc(SiteVisitActivity.this, siteVisit.getSite_id(), svLat, svLng);
                    }
                }
            }
        };
        return receiver;
    }

    /** The tracked visits of this site and activity, or a new one in the user's name. */
    private List<SiteVisit> getSiteVisits(String activityId, String siteId) {
        List<SiteVisit> visits = new ArrayList<>();
        for (SiteVisit siteVisit : siteVisits) {
            if (siteId.equals(siteVisit.getSite_id()) && activityId.equals(siteVisit.getActivity_id())) {
                visits.add(siteVisit);
            }
        }
        if (visits.isEmpty()) {
            SiteVisit siteVisit = new SiteVisit();
            siteVisit.setSite_id(siteId);
            siteVisit.setActivity_id(activityId);
            siteVisit.setName(getUserName());
            visits.add(siteVisit);
        }
        return visits;
    }

    private String getUserName() {
        return user.getFirstname() + " " + user.getLastname();
    }
}
