/*
 * Host-activity callbacks for site visits. They report location events with arrival, departure and
 * trigger flags, and submit SiteVisit lists with or without extra data. They also show
 * waiting-status and milestone dialogs from the lists passed in, request a location and stop
 * tracking.
 */
package com.ericsson.mitt.role_asp.listener;

import com.ericsson.mitt.role_asp.entity.ProjectActivityMilestone;
import com.ericsson.mitt.role_asp.entity.SiteVisitMilestone;
import com.ericsson.mitt.role_asp.entity.SiteVisitWaitingMilestone;
import com.ericsson.mitt.role_asp.entity.UserProjectManager;
import com.ericsson.mitt.role_fme.entity.SiteVisit;

import java.util.List;

public interface ISiteVisitActivityListener {
    /**
     * Four booleans follow each other by position, so a swapped argument compiles without
     * complaint.
     */
    void locationListener(String id, String name, boolean arrival, boolean depart, boolean isScreenAction, boolean isInterval);

    void getCurrentLocation();

    void onSubmitLoc(String id, List<SiteVisit> siteVisitList);

    void submitLocationAndData(List<SiteVisit> siteVisitList);

    void showWaitStatusPopUpDialog(List<SiteVisitWaitingMilestone> siteVisitWaitingMilestoneList, String msg, String siteName);

    void showMilestones(List<SiteVisitMilestone> milestoneList, List<ProjectActivityMilestone> milestoneActivityList, List<UserProjectManager> userProjectManagers);

    void stopTracking();
}
