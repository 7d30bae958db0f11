/*
 * Host-activity callbacks for the checklist fragments. locationListener carries one site's id,
 * name and account id together with four checklist lists, and the other methods request a
 * location, start checklist handling or stop tracking.
 */
package com.ericsson.mitt.role_asp.listener;

import com.ericsson.mitt.role_asp.entity.NewBuildChecklist;
import com.ericsson.mitt.role_asp.entity.PostRFIChecklist;
import com.ericsson.mitt.role_asp.entity.ROTNChecklist;
import com.ericsson.mitt.role_asp.entity.TowerActivityChecklist;

import java.util.List;

public interface IPostRFIChecklistActivityListener {
    /**
     * TowerActivityChecklistFragment fills only the last list and passes null for the other three,
     * so implementations receive null lists here.
     */
    void locationListener(String id, String name, List<PostRFIChecklist> postRFIChecklist,
                          List<ROTNChecklist> rotnChecklist, int accountId,
                          List<NewBuildChecklist> newBuildChecklist,
                          List<TowerActivityChecklist> siteActivityChecklist);
    void getCurrentLocation();
    void startChecklistListener();
    void stopTracking();
}
