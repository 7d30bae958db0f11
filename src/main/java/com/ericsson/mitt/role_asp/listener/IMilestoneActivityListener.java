/*
 * Lets a fragment ask its host activity to start or stop location tracking, passing the fragment
 * itself along.
 */
package com.ericsson.mitt.role_asp.listener;

import androidx.fragment.app.Fragment;

public interface IMilestoneActivityListener {
    void activateLocationTracking(String id, Fragment fragment);

    void deactivateLocationTracking(String activityId, Fragment fragment);
}
