/*
 * Contract between the installation-flow screens and their host activity. Callers use it to set
 * the title and hand over data such as ASP location lists, scanned item quantities, assignments,
 * search results and issue details. They also use it to open further fragments or a scanner, start
 * selfies or schedulers, and start or stop location work. Every method is abstract, so the
 * behaviour behind each call lives in the implementing activity. Fragments reach it by casting
 * their activity, as TowerActivityChecklistFragment does with its own listener after an instanceof
 * check.
 */
package com.ericsson.mitt.role_asp.listener;

import com.ericsson.mitt.role_asp.entity.ASP;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.entity.IssueImage;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;

public interface IInstallationActivityListener {
    void setTitleBar(String title);

    void installationLocationListener(List<ASP> aspLocationList);

    void barcodeScanListener(Boolean isScan, HashMap<String, Integer> itemQtyMap);

    void aspLocationListener(String id, String types);

    void onSubmitLoc(String id, List<ASP> aspLocationList);

    void runSchedulerASP(String id, String lat, String lng);

    void runSchedulerDSP(String id, String date);

    void loadIssueFragment(int id);

    /**
     * Boolean parameters are boxed here, so callers may pass null and implementations that unbox
     * them would throw on it.
     */
    void loadIssueDetailFragment(Assignment assignment, Boolean isNewBuild, Boolean readOnly,
                                 IssueDetail detail, List<IssueImage> image);

    void loadProgressFragment(int id);

    void callBroadcastReceiver(String url, boolean isSpecificReceiver, boolean isSpecificEvent, boolean isStartWorker, String assignmentId);

    void aspStatusFragmentListener(String status, int level);

    void refreshASPStatus();

    void loadMainStatusFragment();

    void aspListTaskListener(List<Assignment> aspListTasks);

    void receiveMaterialListener(String trackingId, String id);

    void showPopUpASPAttendance(String id);

    void aspAttendanceListener(String id, String types);

    /**
     * Nine positional parameters, several of them plain strings side by side, so callers must keep
     * the order exactly as declared.
     */
    void startSelfie(String id, String counter, boolean isStart, boolean isSite, double lat, double lng, String Id1, String Id2, String aspId);

    void globalSearchListener(List<Assignment> assignmentList, String text);

    void installationStartListener(String id);

    void materialHandOverListener(String id, boolean isFlag);

    /**
     * These three checks share one signature and differ only by name; each answers yes or no for a
     * LatLng, and any radius values live in the implementation.
     */
    boolean isASPWithinDSPRadius(LatLng location);

    boolean isASPWithinSiteRadius(LatLng location);

    boolean isASPAttendanceWithinSiteRadius(LatLng location);

    void openScanner(String requestId, boolean isBarcodeScanList);

    void getCurrentLocation();

    void stopTracking();
}
