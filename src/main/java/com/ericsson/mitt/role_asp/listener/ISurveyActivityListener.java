/*
 * Host callbacks for surveys: report a location with a note, request a location, stop tracking and
 * hand over notifications.
 */
package com.ericsson.mitt.role_asp.listener;

import com.ericsson.mitt.role_asp.entity.SurveyNotification;

import java.util.ArrayList;

public interface ISurveyActivityListener {
    void locationListener(String id, String name, String note);

    void getCurrentLocation();

    void stopTracking();

    void setNotification(ArrayList<SurveyNotification> list);
}
