/*
 * Hosts the installation workflow. A bottom navigation bar and the IInstallationActivityListener
 * callbacks swap fragments through FragmentUtil, and they start background tasks and
 * location-tracking services. aspLat/aspLng are the shared device position, written by the
 * local-broadcast receivers fed from LocationTrackService and by a GPS LocationListener.
 * recLat/recLng hold the position the radius checks measure from, and zero in either pair means no
 * fix yet. The tracking flag and assignment id are saved to SharedPreferences in onPause, read
 * back in onCreate and wiped by stopTracking. The receivers registered by the scheduler and submit
 * callbacks are unregistered only in stopTracking.
 */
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.ASPIssueTask;
import com.ericsson.mitt.asynctasks.ASPListTask;
import com.ericsson.mitt.asynctasks.ASPStatusUpdateTask;
import com.ericsson.mitt.asynctasks.ASPSubmitLocTask;
import com.ericsson.mitt.asynctasks.AspSchedulerLocTask;
import com.ericsson.mitt.asynctasks.DSPSchedulerLocTask;
import com.ericsson.mitt.asynctasks.MRStatusUpdateTask;
import com.ericsson.mitt.asynctasks.service.ASPGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.login.fragment.LogoutFragment;
import com.ericsson.mitt.role_asp.entity.ASP;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.entity.IssueImage;
import com.ericsson.mitt.role_asp.fragment.ASPDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPIssueDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPIssueFragment;
import com.ericsson.mitt.role_asp.fragment.ASPProgressFragment;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.service.ASPProgressService;
import com.ericsson.mitt.role_asp.service.ASPService;
import com.ericsson.mitt.role_asp.service.InstallationService;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MROnHoldFragment;
import com.ericsson.mitt.role_warehouse.fragment.MRProcessFragment;
import com.ericsson.mitt.role_warehouse.fragment.MainStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.role_warehouse.fragment.SearchIdFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.BottomNavigationHelper;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

public class InstallationActivity extends AppCompatActivity implements IInstallationActivityListener {

    /**
     * Store user preference
     */
    private static final String PREFS_NAME = "TrackingPref";

    private android.app.Fragment previousFragment = null;

    private User user;
    /**
     * Last fragment handed to FragmentUtil. Every navigation and load method overwrites it before
     * loading.
     */
    private Fragment selectedFragment = null;

    private BottomNavigationView navigation;

    /**
     * receiverLoc always points at the most recent receiver built by getReceiver. runSchedulerASP
     * and runSchedulerDSP also keep their own receivers in receiverAspLoc and receiverDspLoc, so
     * those two may reference the same object as receiverLoc.
     */
    private BroadcastReceiver receiverLoc, receiverAspLoc, receiverDspLoc;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives for the whole activity.
     */
    private BroadcastReceiver receiverTrack;

    /**
     * Position the radius checks measure from. The GPS listener overwrites it on each fix;
     * otherwise it is seeded once from aspLat/aspLng while it is still zero.
     */
    private double recLat, recLng;
    private Intent trackingIntent;
    private Intent trackingAsp;
    private Intent trackingDsp;

    /**
     * Every location receiver writes the same broadcast coordinates into both the dsp and asp
     * pairs. A zero in aspLat or aspLng is treated throughout as "no location yet".
     */
    private double dspLat, dspLng, aspLat, aspLng;
    GoogleMap googleMap;

    private List<ASP> aspList;

    private String assignmentId;
    private String aspStatus;
    private int countStatus;
    private String remarks;

    /**
     * The chained initialiser sets isTracked to false first and then gives isTracking that same
     * value, so both start false. isTracked gates the location submissions in receiverTrack;
     * isTracking is the value persisted in onPause.
     */
    private Boolean isTracked, isTracking = isTracked = false;
    private String materialAsgId, mrId;
    private ActionBar toolbar;

    /**
     * Set by receiveMaterialListener for accounts outside country id 5 and passed to
     * PlantspecFragment in openScanner. It stays null unless receiveMaterialListener has run
     * first.
     */
    private String newStatusforPlantspec;

    private LocationManager locationManager;
    private LocationListener locationListener;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private MapView mapView;
    LatLng latLng;

    /**
     * Set by receiveMaterialListener. While it is still null, materialHandOverListener sends no
     * milestone update.
     */
    private String hoStatus;


    /**
     * Returning true marks the tapped item as selected. Unknown ids fall through to false, which
     * leaves the current selection unchanged. Every fragment loaded from the bar goes on the back
     * stack.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_asp_home:
                toolbar.setTitle(R.string.asp_assignment_status);
                selectedFragment = MainStatusFragment.newInstance();
                FragmentUtil.loadFragment(InstallationActivity.this,
                        selectedFragment,
                        true
                );
                return true;
            case R.id.navigation_asp_progress:
                toolbar.setTitle(R.string.installation_progress);
                // No fragment is loaded in this branch. The request goes to ASPProgressService
                // with the company id and the account id as a string, and only the title changes
                // here.
                new ASPProgressService().getCountProgress(
                        InstallationActivity.this,
                        user.getAsp_company_id(),
                        String.valueOf(user.getAccount_id())
                );
                return true;
            case R.id.navigation_asp_search:
                // Country id 2 gets the site-id title; all other ids get the assignment-id title.
                // The same SearchIdFragment is loaded in both cases.
                if (user.getCountryId() == 2) {
                    toolbar.setTitle(R.string.search_site_id);
                } else {
                    toolbar.setTitle(R.string.search_assignment_id);
                }

                selectedFragment = SearchIdFragment.newInstance(false);
                FragmentUtil.loadFragment(InstallationActivity.this,
                        selectedFragment,
                        true
                );
                return true;
            case R.id.navigation_asp_logout: {
                // Country id 1 shows LogoutFragment inside the activity. Every other id gets the
                // logout dialog, and stopTracking runs right after the dialog call, wiping the
                // saved prefs and stopping whichever tracking services are running.
                if (user.getCountryId() == 1) {
                    toolbar.setTitle(R.string.action_settings);

                    selectedFragment = LogoutFragment.newInstance();
                    FragmentUtil.loadFragment(this,
                            selectedFragment,
                            true
                    );
                } else {
                    ActivityUtil.showLogoutDialog2(this, user);

                    //Stop tracking
                    stopTracking();
                }
                return true;
            }
            case R.id.navigation_asp_hold:
                toolbar.setTitle(R.string.mr_lom_status);
                selectedFragment = MROnHoldFragment.newInstance(1, true);
                FragmentUtil.loadFragment(InstallationActivity.this,
                        selectedFragment,
                        true
                );
                return true;

        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installation);

        // The action bar is dereferenced immediately, so the activity's theme must provide one;
        // onCreate fails otherwise.
        toolbar = getSupportActionBar();
        toolbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorDarkBlue)));
        toolbar.setTitle(R.string.asp_assignment_status);

        //Checking the location services is turn ON or not
        LocationUtil.checkLocationPermission(this);
        LocationUtil.checkGSPActivated(this);

        // Each LocationTrackService broadcast updates aspLat/aspLng. A submission is sent only
        // while isTracked is true and assignmentId is non-empty. Until aspLocationListener or
        // receiveMaterialListener sets isTracked, broadcasts just refresh the stored position.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiverTrack = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // The fixed fallbacks apply only when the broadcast carries no
                                // latitude or longitude extra.
                                aspLat = intent.getDoubleExtra("latitude", 6.080791);
                                aspLng = intent.getDoubleExtra("longitude", 106.871991);

                                //Submit location while tracking an assignment
                                if (isTracked && !TextUtils.isEmpty(assignmentId)) {
                                    new ASPSubmitLocTask(context, assignmentId, user, aspLat, aspLng, false).execute((Void) null);
                                }

                            }
                        },
                        new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST)
                );

        //Get user data
        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        navigation = findViewById(R.id.navigation_install);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        //Disable shift mode icons
        BottomNavigationHelper.disableShiftMode(navigation);

        // The start-up fragments are kept off the back stack, so pressing back from them reaches
        // super.onBackPressed instead of popping to an empty container.
        boolean addBackStack = false;

        // Restores the values onPause saved. Mode 0 is MODE_PRIVATE, and both keys fall back to
        // false/null after stopTracking has cleared the file.
        SharedPreferences pref = getSharedPreferences(PREFS_NAME, 0); // 0 - for private
        isTracking = pref.getBoolean("isTracking", false);
        assignmentId = pref.getString("assignmentId", null);

        //Reset isTracking
        isTracking = true;

        // MainStatusFragment is loaded first. For country ids 2 and 99 it is then replaced by
        // ASPDetailFragment with the toolbar and bottom bar hidden; installationLocationListener
        // later shows both again once a location is available.
        selectedFragment = MainStatusFragment.newInstance();
        FragmentUtil.loadFragment(this, selectedFragment, addBackStack);

        if (user.getCountryId() == 2 || user.getCountryId() == 99) {
            toolbar.hide();
            navigation.setVisibility(View.GONE);

            selectedFragment = ASPDetailFragment.newInstance();
            FragmentUtil.loadFragment(InstallationActivity.this,
                    selectedFragment,
                    addBackStack
            );

        } else {
            //Default fragment
            selectedFragment = MainStatusFragment.newInstance();
            FragmentUtil.loadFragment(this,
                    selectedFragment,
                    addBackStack
            );
        }
    }

    @Override
    public void refreshASPStatus() {
        // Runs RefreshStatusTask, which fetches the status off the main thread and reports the
        // outcome with a toast.
        new RefreshStatusTask().execute((Void) null);
    }

    @Override
    public void globalSearchListener(List<Assignment> list, String keywords) {
        // Shows the search results in ListOfStatusFragment with task id 1 and the final flag true.
        // aspListTaskListener passes false in that slot. The results go on the back stack.
        setTitleBar("Assignment: " + keywords);

        FragmentUtil.loadFragment(InstallationActivity.this,
                ListOfStatusFragment.newInstance(
                        keywords,
                        1,
                        null,
                        list,
                        true

                ),
                true
        );
    }

    @Override
    public boolean isASPWithinDSPRadius(LatLng dspLocation) {
        // While aspLat or aspLng is zero the distance stays 0, so the check passes with no fix at
        // all. Once recLat/recLng are non-zero they are not refreshed from aspLat/aspLng, so the
        // measurement starts from the last GPS fix or the first seeded value. For example, two
        // points 0.01 degrees of latitude apart are about 1112 m apart and fail this 1000 m test.
        float distanceInMeters = 0;

        if (this.aspLat != 0 && this.aspLng != 0) {
            if (recLat == 0) {
                recLat = this.aspLat;
            }

            if (recLng == 0) {
                recLng = this.aspLng;
            }

            Location aspLocation = new Location("Assignment Location");
            aspLocation.setLatitude(recLat);
            aspLocation.setLongitude(recLng);

            Location dspLocations = new Location("DSP Location");
            dspLocations.setLatitude(dspLocation.latitude);
            dspLocations.setLongitude(dspLocation.longitude);

            distanceInMeters = aspLocation.distanceTo(dspLocations);
        }

        //Radius 1 km
        return distanceInMeters <= 1000;
    }

    @Override
    public boolean isASPWithinSiteRadius(LatLng siteLocation) {
        // Same computation as the DSP check with a 700 m limit. A missing fix again yields
        // distance 0 and returns true. Location.distanceTo gives metres along the WGS84 ellipsoid.
        float distanceInMeters = 0;

        if (this.aspLat != 0 && this.aspLng != 0) {
            if (recLat == 0) {
                recLat = this.aspLat;
            }

            if (recLng == 0) {
                recLng = this.aspLng;
            }

            Location aspLocation = new Location("Assignment Location");
            aspLocation.setLatitude(recLat);
            aspLocation.setLongitude(recLng);

            Location siteLocations = new Location("Site Location");
            siteLocations.setLatitude(siteLocation.latitude);
            siteLocations.setLongitude(siteLocation.longitude);

            distanceInMeters = aspLocation.distanceTo(siteLocations);
        }

        //Radius 700 m
        return distanceInMeters <= 700;
    }

    @Override
    public boolean isASPAttendanceWithinSiteRadius(LatLng siteLocation) {
        // Same computation as the site check but with an 850 m limit, so a point 800 m from the
        // site passes here and fails isASPWithinSiteRadius.
        float distanceInMeters = 0;

        if (this.aspLat != 0 && this.aspLng != 0) {
            if (recLat == 0) {
                recLat = this.aspLat;
            }

            if (recLng == 0) {
                recLng = this.aspLng;
            }

            Location aspLocation = new Location("Assignment Location");
            aspLocation.setLatitude(recLat);
            aspLocation.setLongitude(recLng);

            Location siteLocations = new Location("Site Location");
            siteLocations.setLatitude(siteLocation.latitude);
            siteLocations.setLongitude(siteLocation.longitude);

            distanceInMeters = aspLocation.distanceTo(siteLocations);
        }

        //Radius 850 m
        return distanceInMeters <= 850;
    }

    @Override
    public void loadProgressFragment(int taskId) {
        // Loaded without a back-stack entry, so back does not return to the previous screen
        // through this transaction.
        selectedFragment = ASPProgressFragment.newInstance(taskId);
        FragmentUtil.loadFragment(InstallationActivity.this,
                selectedFragment,
                false
        );

    }

    @Override
    public void startSelfie(String assignment_id, String asp_id, boolean isMultiple, boolean isSingle, double latSite, double lngSite, String aspName
            , String comp_id, String mobile_number) {
        // HandOverFragment takes its arguments by position. Here slots 1 and 2 carry the
        // assignment and ASP ids, and the trailing slots carry isMultiple, isSingle, the site
        // coordinates, name, company and mobile number; the rest are null, false or 0. It is shown
        // through loadNewFragment rather than loadFragment.
        selectedFragment = HandOverFragment.newInstance(
                assignment_id,
                asp_id,
                null,
                null,
                false,
                0,
                0,
                false,
                null,
                false,
                null,
                0,
                0,
                null,
                false,
                false,
                null,
                null,
                isMultiple,
                isSingle,
                null,
                latSite,
                lngSite,
                aspName,
                comp_id,
                mobile_number
        );

        FragmentUtil.loadNewFragment(
                InstallationActivity.this,
                selectedFragment,
                false
        );
    }

    @Override
    public void setTitleBar(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void aspStatusFragmentListener(String keywords, int taskId) {
        // Both values are kept for aspListTaskListener, which builds its list screen from them.
        // This method must therefore run before the list task reports back, and keywords must be
        // non-null for the comparison below.
        countStatus = taskId;
        this.aspStatus = keywords;

        setTitleBar("Status: " + keywords);

        // For "Issue" (case-insensitive) the resource title replaces the "Status:" title set just
        // above, and the issue task runs instead of the list task.
        if (aspStatus.equalsIgnoreCase("Issue")) {
            toolbar.setTitle(R.string.issue_status);
            new ASPIssueTask(this, user).execute((Void) null);
        } else {
            new ASPListTask(this, user, keywords).execute();
        }
    }

    @Override
    public void loadMainStatusFragment() {
        selectedFragment = MainStatusFragment.newInstance();
        FragmentUtil.loadFragment(InstallationActivity.this,
                selectedFragment,
                false
        );


    }

    @Override
    public void aspListTaskListener(List<Assignment> list) {
        // Builds the list screen from the status and task id stored by aspStatusFragmentListener,
        // with the final flag false, and adds it to the back stack.
        FragmentUtil.loadFragment(InstallationActivity.this,
                ListOfStatusFragment.newInstance(
                        aspStatus,
                        countStatus,
                        null,
                        list,
                        false

                ),
                true
        );


    }

    @Override
    public void aspLocationListener(String status, String asgId) {
        // assignmentId is updated for every status, but only the two statuses below change the
        // tracking state. "Assignment Start" sets isTracked so receiverTrack begins submitting
        // locations for this assignment.
        assignmentId = asgId;
        if (status.equalsIgnoreCase("Assignment Start")) {
            isTracked = true;
        } else if (status.equalsIgnoreCase("Material Received")) {
            // Country id 5 sets isTracked true and the others set it false. In the others the
            // radius reference is also seeded from the current position if still zero. Both paths
            // then return to the main status screen and call stopTracking, which sets isTracked
            // false again.
            if (user.getCountryId() == 5) {
                isTracked = true;
            } else {
                isTracked = false;

                if (recLat == 0) {
                    recLat = this.aspLat;
                }

                if (recLng == 0) {
                    recLng = this.aspLng;
                }
            }
            loadMainStatusFragment();

            //Stop tracking
            stopTracking();
        }
    }

    @Override
    public void runSchedulerASP(String status, String asgId, String mr_id) {
        // Starts LocationTrackService and builds an "ASP" receiver with call=true. Building it
        // sends the one-off "Assignment Start" status update at once, and each later broadcast
        // submits the scheduler location for assignmentId. mrId must be stored before getReceiver
        // runs because the status update reads it.
        assignmentId = asgId;
        mrId = mr_id;

        trackingAsp = new Intent(this, LocationTrackService.class);
        startService(trackingAsp);

        //ASP
        receiverAspLoc = getReceiver("ASP", true, false);

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiverAspLoc,
                        new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST)
                );

    }

    @Override
    public void runSchedulerDSP(String onProcess, String mr_id) {
        // DSP counterpart of runSchedulerASP. Building the receiver immediately sends the MR
        // "Dispatch" status update for mrId, and each later broadcast submits the DSP scheduler
        // location.
        mrId = mr_id;
        trackingDsp = new Intent(this, LocationTrackService.class);
        startService(trackingDsp);

        //DSP
        receiverDspLoc = getReceiver("DSP", true, false);

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiverDspLoc,
                        new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST)
                );
    }

    @Override
    public void installationLocationListener(List<ASP> rsp) {
        // The list is stored before the location check because showPopUpASPAttendance and the
        // check-in and location updates read aspList. With no fix the user is offered Google Maps
        // to get one. Otherwise the toolbar and bottom bar hidden in onCreate are shown again over
        // a fresh main status screen.
        this.aspList = rsp;
        if (this.aspLat == 0 || this.aspLng == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: " + this.aspLat + "\nLong: " + this.aspLng + ". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"));
                        startActivity(i);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        } else {
            toolbar.show();
            navigation.setVisibility(View.VISIBLE);

            selectedFragment = MainStatusFragment.newInstance();
            FragmentUtil.loadFragment(InstallationActivity.this,
                    selectedFragment,
                    false
            );

        }
    }

    @Override
    public void loadIssueFragment(int taskId) {
        // Issue list screen for the given task id, added to the back stack.
        selectedFragment = ASPIssueFragment.newInstance(taskId);
        FragmentUtil.loadFragment(InstallationActivity.this,
                selectedFragment,
                true
        );
    }

    @Override
    public void loadIssueDetailFragment(Assignment assignment, Boolean canEditIssue, Boolean isIssue, IssueDetail issue, List<IssueImage> imageList) {
        // All five arguments pass straight through to ASPIssueDetailFragment, and the screen goes
        // on the back stack.
        selectedFragment = ASPIssueDetailFragment.newInstance(assignment, canEditIssue, isIssue, issue, imageList);
        FragmentUtil.loadFragment(InstallationActivity.this,
                selectedFragment,
                true
        );
    }

    @Override
    public void receiveMaterialListener(String status, String asgId) {
        // "Material Received" (case-insensitive) first sets isTracked and starts GPS updates.
        // Country id 5 then only requests the site location. Every other id resets isTracked to
        // false, keeps the status for openScanner and asks ASPService to check the received MR for
        // this assignment.
        hoStatus = status;
        if (status.equalsIgnoreCase("Material Received")) {
            isTracked = true;
            getCurrentLocation();
        }
        materialAsgId = asgId;

        if (user.getCountryId() == 5) {
            //Get Site location
            ASPService.getSiteLocation(InstallationActivity.this, asgId, String.valueOf(user.getAccount_id()));

        } else { //default
            isTracked = false;
            newStatusforPlantspec = status;

            ASPService service = new ASPService();
            service.checkAssignmentReceiveMR(InstallationActivity.this, user.getAccount_id(), asgId, user.getCountryId());
        }

    }

    @Override
    public void barcodeScanListener(Boolean isDone, HashMap<String, Integer> list) {
        // The fragment registered under "TARGET_TAG" must be an MRProcessFragment; a different
        // type fails the cast and a missing one fails on the next line. The scanned counts always
        // reach it, and it is reloaded onto the back stack only when isDone is true.
        MRProcessFragment mrProcessFragment = (MRProcessFragment) getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
        mrProcessFragment.setPsStatusList(list);

        if (isDone) {
            FragmentUtil.loadFragment(InstallationActivity.this,
                    mrProcessFragment,
                    true
            );
        }
    }

    /**
     * The milestone is sent only after receiveMaterialListener has set hoStatus. It carries the
     * current aspLat/aspLng, which can still be zero if no fix has arrived.
     */
    @Override
    public void materialHandOverListener(String status, boolean paid_ho) {

        //Update status milestone
        if (hoStatus != null) {
            InstallationService service = new InstallationService();
            service.aspUpdateMilestone(
                    this,
                    status,
                    user.getEmail(),
                    user.getAccount_id(),
                    this.aspLat,
                    this.aspLng,
                    true
            );
        }
    }

    @Override
    public void aspAttendanceListener(String asg_id, String comment) {
        // getCurrentLocation only registers for GPS updates, and a fix it produces arrives later
        // through onLocationChanged. The zero check below therefore sees the coordinates already
        // stored by the receivers or an earlier listener.
        assignmentId = asg_id;
        remarks = comment;

        //Get location
        getCurrentLocation();

        //Start tracking ASP
        isTracking = true;

        if (this.aspLat != 0 && this.aspLng != 0) {
            //Update checkin
            InstallationService service = new InstallationService();
            // Check-in needs aspList for the ASP details, so installationLocationListener or
            // onSubmitLoc must have stored it. The account id is sent as a string.
            service.checkinASP(
                    this,
                    asg_id,
                    this.aspLat,
                    this.aspLng,
                    aspList,
                    String.valueOf(user.getAccount_id()),
                    user.getEmail(),
                    comment
            );
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: " + this.aspLat + "\nLong: " + this.aspLng + ". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"));
                        startActivity(i);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }
    }

    @Override
    public void showPopUpASPAttendance(String asg_id) {
        // aspList must be non-empty because its first entry fills the name, company, mobile and
        // email fields. The dialog cannot be cancelled, so only its buttons close it.
        Dialog dialogLogout = new Dialog(this);
        dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLogout.setCancelable(false);
        dialogLogout.setContentView(R.layout.dialog_attendance);

        dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_name = dialogLogout.findViewById(R.id.txt_name_2);
        TextView txt_company = dialogLogout.findViewById(R.id.txt_company_2);
        TextView txt_mobile = dialogLogout.findViewById(R.id.txt_mobile_num_2);
        TextView txt_email = dialogLogout.findViewById(R.id.txt_email_2);

        Button btn_check_in = dialogLogout.findViewById(R.id.button_check_in);
        Button btn_photo = dialogLogout.findViewById(R.id.button_photo);
        Button btnCancel = dialogLogout.findViewById(R.id.button_cancel);

        TextInputLayout input_layout_comment = dialogLogout.findViewById(R.id.input_layout);
        TextInputEditText et_comment = dialogLogout.findViewById(R.id.et_input);
        Button btn_submit = dialogLogout.findViewById(R.id.button_submit);

        //Set name, email, mobile, company
        txt_name.setText(aspList.get(0).getAsp_name());
        txt_company.setText(aspList.get(0).getAsp_company_id());
        txt_mobile.setText(aspList.get(0).getAsp_mobile_number());
        txt_email.setText(aspList.get(0).getEmail());

        //Check in with comment
        btn_check_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check In does not submit yet. It reveals the comment field and submit button and
                // disables the photo button, so the user must choose one path.
                input_layout_comment.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                btn_check_in.setVisibility(View.GONE);
                btn_photo.setEnabled(false);
            }
        });

        //Check in attendance
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View focusView = null;
                boolean cancel = false;

                // Only an empty comment is rejected; a comment made only of spaces passes. A valid
                // comment closes the dialog and runs aspAttendanceListener with the same
                // assignment id.
                if (et_comment.getText().toString().isEmpty()) {
                    et_comment.setError("This field is required");
                    focusView = et_comment;
                    cancel = true;
                }

                if (cancel) {
                    focusView.requestFocus();

                } else {
                    et_comment.clearFocus();
                    aspAttendanceListener(asg_id, et_comment.getText().toString());
                    dialogLogout.dismiss();
                }
            }
        });

        //Submit photo
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo path opens HandOverFragment with the assignment id in the second slot,
                // the first ASP's name in slot 14 and true in slot 16. The fragment is loaded
                // without a back-stack entry.
                selectedFragment = HandOverFragment.newInstance(
                        null,
                        asg_id,
                        null,
                        null,
                        false,
                        0,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0,
                        0,
                        aspList.get(0).getAsp_name(),
                        false,
                        true,
                        null,
                        null,
                        false,
                        false,
                        null,
                        0,
                        0,
                        null,
                        null,
                        null
                );
                FragmentUtil.loadFragment(
                        InstallationActivity.this,
                        selectedFragment,
                        false
                );
                dialogLogout.dismiss();
            }
        });


        //Close
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLogout.dismiss();
            }
        });

        dialogLogout.show();
    }


    @Override
    public void onSubmitLoc(String asgId, List<ASP> aspList) {
        // The tracking service is restarted only if trackingIntent is set, which onResume normally
        // ensures. The old receiverLoc is unregistered before getReceiver replaces it. The new
        // receiver is built with the user's role, call=false and tracking=true, so it sends no
        // immediate status update.
        if (!isTracking) {
            isTracking = true;
        }

        assignmentId = asgId;
        this.aspList = aspList;

        //Stop tracking first
        if (trackingIntent != null) {
            stopService(trackingIntent);
            trackingIntent = null;

            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverLoc);

            //Start tracking
            trackingIntent = new Intent(this, LocationTrackService.class);
            startService(trackingIntent);
        }

        getCurrentLocation();

        // Each call registers one more receiver. Only roles "ASP" and "DSP" make it submit
        // anything, and for "ASP" in country ids 2 and 99 it also sends aspUpdateLoc.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(getReceiver(user.getRole(), false, true),
                        new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST)
                );
    }

    @Override
    public void getCurrentLocation() {
        // Acquire a reference to the system Location Manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }

        // Define a listener that responds to location updates
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Called when a new location is found by the GPS provider.
                recLat = location.getLatitude();
                recLng = location.getLongitude();
                aspLat = location.getLatitude();
                aspLng = location.getLongitude();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        // Updates are requested only when both fine and coarse permissions are granted; otherwise
        // nothing is requested and the stored coordinates stay as they were. The interval is 5000
        // ms and the minimum distance 0, so every fix at that rate is delivered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager != null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, locationListener);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Start service tracking
        trackingIntent = new Intent(this, LocationTrackService.class);
        startService(trackingIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Persists the state onCreate reads back. apply writes asynchronously, so the values are
        // in memory at once and on disk shortly after.
        SharedPreferences pref = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isTracking", isTracking);
        editor.putString("assignmentId", assignmentId);
        editor.apply();

    }

    @Override
    protected void onDestroy() {
        // Releases the receiver registered in onCreate and the GPS listener from
        // getCurrentLocation.
        if (receiverTrack != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverTrack);
            receiverTrack = null;
        }
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // popBackStack is queued rather than executed at once, so the lookup below still finds the
        // fragment that was on screen when back was pressed. If that fragment is
        // MainStatusFragment the activity finishes.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();

            Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
            if (currentFragment instanceof MainStatusFragment) {
                finish();
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void installationStartListener(String status) {

        // status is not read. The method starts GPS updates and warns only when the stored
        // coordinates are still zero, offering Google Maps to obtain a fix.
        getCurrentLocation();

        if (this.aspLat == 0 || this.aspLng == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: " + this.aspLat + "\nLong: " + this.aspLng + ". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"));
                        startActivity(i);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }
    }


    /**
     * Shows a non-cancellable dialog with a MapView. The view's lifecycle is driven by hand, with
     * onCreate fed the dialog's saved state followed by onResume. Initialisation failures are only
     * printed and the dialog still opens.
     */
    private void showInstallStartMaps(String status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_install_start);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnSubmit = dialog.findViewById(R.id.btn_submit);

        mapView = (MapView) dialog.findViewById(R.id.map_view);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        try {
            MapsInitializer.initialize(this.getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }

        mapView.onCreate(dialog.onSaveInstanceState());

        mapView.onResume();

        //Maps
        mapView.getMapAsync(googleMap -> {
            this.googleMap = googleMap;

            LocationUtil.checkLocationPermission(InstallationActivity.this);

            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            if (googleMap != null) {
                // Get the current location of the device and set the position of the map.
                try {
                    mFusedLocationProviderClient.getLastLocation()
                            .addOnCompleteListener(new OnCompleteListener<Location>() {
                                @Override
                                public void onComplete(@NonNull Task<Location> task) {
                                    // A null last location prompts the user to open the location
                                    // settings. latLng keeps any earlier value, so the camera may
                                    // move to a previous fix. Zoom 15 centres on the device, and
                                    // clear() then removes markers and overlays.
                                    if (task.isSuccessful()) {
                                        if (task.getResult() != null) {
                                            latLng = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
                                        } else {
                                            new AlertDialog.Builder(InstallationActivity.this)
                                                    .setTitle("Error!")
                                                    .setMessage("Please turn on your gps. Do you want to open google maps?")
                                                    .setPositiveButton(android.R.string.ok, (dialogGPS, which) -> {
                                                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                    })
                                                    .setNegativeButton(android.R.string.cancel, null)
                                                    .create()
                                                    .show();

                                        }

                                        if (latLng != null) {
                                            LatLng ll = new LatLng(latLng.latitude, latLng.longitude);
                                            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(ll, 15);
                                            googleMap.animateCamera(update);
                                        }

                                        googleMap.clear();
                                    } else {
                                        Log.d("InstallationActivity", "Current location is null. Using defaults.");

                                    }
                                }
                            });
                } catch (SecurityException e) {
                    Log.e("Exception: %s", e.getMessage());
                }
            }

        });

        // Submit only closes the dialog.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * The new receiver also becomes receiverLoc, which onSubmitLoc and stopTracking unregister.
     * role must be non-null because a Java switch on a null String throws. Roles other than "ASP"
     * and "DSP" only update the stored coordinates.
     */
    private BroadcastReceiver getReceiver(String role, boolean call, boolean tracking) {
        receiverLoc = null;
        receiverLoc = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dspLat = intent.getDoubleExtra("latitude", 6.080791);
                dspLng = intent.getDoubleExtra("longitude", 106.871991);

                aspLat = intent.getDoubleExtra("latitude", 6.080791);
                aspLng = intent.getDoubleExtra("longitude", 106.871991);
                switch (role) {
                    case "ASP":
                        // Country ids 2 and 99 also push the live location through aspUpdateLoc,
                        // but only when the receiver was built with tracking=true, as in
                        // onSubmitLoc.
                        if ((user.getCountryId() == 2 || user.getCountryId() == 99) && tracking) {
                            InstallationService service = new InstallationService();
                            service.
                                    aspUpdateLoc(
                                            InstallationActivity.this,
                                            assignmentId,
                                            aspLat,
                                            aspLng,
                                            aspList,
                                            String.valueOf(user.getAccount_id()),
                                            user.getEmail()
                                    );

                        }

                        //Submit ASP scheduler location
                        AspSchedulerLocTask aspSchedulerLocTask = new AspSchedulerLocTask(InstallationActivity.this,
                                assignmentId,
                                dspLat,
                                dspLng,
                                user,
                                false
                        );

                        aspSchedulerLocTask.execute((Void) null);
                        break;


                    case "DSP":
                        //Submit DSP scheduler location
                        DSPSchedulerLocTask dspSchedulerLocTask = new DSPSchedulerLocTask(InstallationActivity.this,
                                mrId,
                                dspLat,
                                dspLng,
                                user
                        );

                        dspSchedulerLocTask.execute((Void) null);
                        break;
                }
            }
        };

        // call=true sends a status update once, when the receiver is built, and not on each
        // broadcast. ASP moves the assignment from "Assignment Received" to "Assignment Start",
        // and DSP moves the MR from "Loading Process" to "Dispatch".
        if (call) {
            switch (role) {
                case "ASP":
                    ASPStatusUpdateTask aspStatusUpdateTask = new ASPStatusUpdateTask(InstallationActivity.this, assignmentId, "Assignment Start", "Assignment Received", mrId, user);
                    aspStatusUpdateTask.execute((Void) null);
                    break;

                case "DSP":
                    MRStatusUpdateTask mrStatusUpdateTask = new MRStatusUpdateTask(InstallationActivity.this, mrId, "Dispatch", "Loading Process", user);
                    mrStatusUpdateTask.execute((Void) null);
                    break;
            }

        }
        return receiverLoc;

    }


    @Override
    public void stopTracking() {
        // Clearing the file removes both saved keys, but onPause writes isTracking and
        // assignmentId back from the fields. Each of the three tracking services is stopped, and
        // its receiver unregistered, only if its intent was set.
        isTracked = false;

        SharedPreferences pref = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();

        //Location tracking
        if (trackingIntent != null) {
            stopService(trackingIntent);
            stopService(trackingIntent);
            trackingIntent = null;

            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(receiverLoc);
            receiverLoc = null;

        }


        //ASP
        if (trackingAsp != null) {
            stopService(trackingAsp);

            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(receiverAspLoc);
            receiverAspLoc = null;

        }


        //DSP
        if (trackingDsp != null) {
            stopService(trackingDsp);

            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(receiverDspLoc);
            receiverDspLoc = null;

        }
    }

    @Override
    public void callBroadcastReceiver(String onProcess, boolean b, boolean b1, boolean b2, String jobOrderId) {

    }

    @Override
    public void openScanner(String assignmentNumber, boolean isReceiving) {
        // The assignment number fills the first two slots. The status stored by
        // receiveMaterialListener and the isReceiving flag go in slots 9 and 10, and the screen is
        // added to the back stack.
        selectedFragment = PlantspecFragment.newInstance(
                assignmentNumber,
                assignmentNumber,
                false,
                false,
                null,
                false,
                true,
                false,
                newStatusforPlantspec,
                isReceiving,
                0,
                0,
                null,
                null,
                null
        );
        FragmentUtil.loadFragment(InstallationActivity.this,
                selectedFragment,
                true
        );
    }

    /**
     * The user is read on the calling thread in the constructor and assigned to the activity's
     * user field in the background. The fetched status is stamped with ConstantUtil.ASP_STATUS_ID
     * and stored through Room off the main thread. The Boolean result is always null, so
     * onPostExecute reads installationStatus instead.
     */
    private class RefreshStatusTask extends AsyncTask<Void, Void, Boolean> {
        private InstallationStatus installationStatus;
        private User mUser;

        RefreshStatusTask() {
            mUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            //Get user data
            user = mUser;

            ASPGetService service = new ASPGetService();
            installationStatus = service.getASPStatus(
                    user.getAsp_company_id(),
                    String.valueOf(user.getAccount_id())
            );

            if (installationStatus != null) {
                installationStatus.setAsp_status_id(ConstantUtil.ASP_STATUS_ID);
                //Insert/update data status asp
                AppDatabase.getDatabase(getApplicationContext()).
                        aspStatusDao().
                        updateASPStatus(
                                installationStatus
                        );
            }

            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // A non-null status means both the fetch and the database update ran; null means the
            // fetch returned nothing and nothing was stored.
            if (installationStatus != null) {
                Toast.makeText(InstallationActivity.this,
                        R.string.install_refresh,
                        Toast.LENGTH_SHORT
                ).show();


            } else {
                Toast.makeText(InstallationActivity.this,
                        R.string.failed_refresh_status,
                        Toast.LENGTH_SHORT
                ).show();
            }

        }
    }

}
