/*
 * Handles clicks on site rows and assignment buttons by checking which activity hosts the clicked
 * View, then routing to a fragment, a listener callback or SiteVisitService. onClickSite chooses
 * by host type, siteType and checklistType. startAssignment and openCamera either ask an
 * ISiteVisitActivityListener host to capture location or have SiteVisitService validate the
 * assignment.
 */
package com.ericsson.mitt.role_fme.service;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.role_asp.activity.PostRFIChecklistActivity;
import com.ericsson.mitt.role_asp.activity.SurveyActivity;
import com.ericsson.mitt.role_asp.fragment.NewBuildChecklistFragment;
import com.ericsson.mitt.role_asp.fragment.PostRFIChecklistFragment;
import com.ericsson.mitt.role_asp.fragment.ROTNChecklistFragment;
import com.ericsson.mitt.role_asp.fragment.SiteVisitWorkDescFragment;
import com.ericsson.mitt.role_asp.fragment.TowerActivityChecklistFragment;
import com.ericsson.mitt.role_asp.listener.ISiteVisitActivityListener;
import com.ericsson.mitt.role_asp.listener.ISurveyActivityListener;
import com.ericsson.mitt.role_asp.service.SiteVisitService;
import com.ericsson.mitt.role_fme.activity.FMEActivity;
import com.ericsson.mitt.role_warehouse.fragment.MRListFragment;
import com.ericsson.mitt.utils.FragmentUtil;

public class OnClickCallback {

    private ISurveyActivityListener iSurveyActivityListener;
    private ISiteVisitActivityListener iSiteVisitActivityListener;

    /**
     * Recursively unwraps ContextThemeWrapper layers until it reaches an AppCompatActivity. It
     * returns null for a null context or any other context type.
     */
    private static AppCompatActivity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof AppCompatActivity)
            return (AppCompatActivity) cont;
        else if (cont instanceof ContextThemeWrapper)
            return scanForActivity(((ContextThemeWrapper) cont).getBaseContext());

        return null;
    }

    public void onClickSite(View view, String mrId,
                            String siteId, String siteName,
                            String workDescription, Boolean isSiteVisit,
                            String siteType, String checklistType, String towerSubType) {

        // The FragmentActivity casts below need the view's context to be the activity itself; a
        // wrapped context would throw ClassCastException.
        Context context = view.getContext();
        // isSiteVisit is unboxed, so null throws NullPointerException. A site visit loads the
        // work-description fragment whatever the host type.
        if (isSiteVisit) {
            SiteVisitWorkDescFragment siteVisitWorkDescFragment = SiteVisitWorkDescFragment.newInstance(mrId,workDescription);
            FragmentUtil.loadFragment((FragmentActivity) context, siteVisitWorkDescFragment, true);
        }
        else {
            // These instanceof checks are independent ifs, so a host matching several types runs
            // every matching branch.
            if (context instanceof FMEActivity) {
                MRListFragment mrListFragment = MRListFragment.newInstance(0, null,
                        0, mrId, siteId, siteName, false);
                FragmentUtil.loadFragment((FragmentActivity) context, mrListFragment, true);

            }

            if (context instanceof SurveyActivity) {
                ((ISurveyActivityListener) context).locationListener(mrId, siteId, siteName);
            }

            if (context instanceof PostRFIChecklistActivity) {
                // siteType must be non-null for this host. For "ROTN", a null or unrecognised
                // checklistType loads nothing; for any other siteType, PostRFIChecklistFragment is
                // loaded.
                if (siteType.equalsIgnoreCase("ROTN")) {
                    if(checklistType != null) {
                        if (checklistType.equalsIgnoreCase("rotn_swap")) {
                            ROTNChecklistFragment rotnChecklistFragment = ROTNChecklistFragment.newInstance(mrId, siteId);
                            FragmentUtil.loadFragment((FragmentActivity) context, rotnChecklistFragment, true);
                        } else if (checklistType.equalsIgnoreCase("new_build")) {
                            NewBuildChecklistFragment newBuildChecklistFragment = NewBuildChecklistFragment.newInstance(mrId, siteId, towerSubType);
                            FragmentUtil.loadFragment((FragmentActivity) context, newBuildChecklistFragment, true);
                        } else if(checklistType.equalsIgnoreCase("tower_activity")){
                            TowerActivityChecklistFragment towerActivityChecklistFragment = TowerActivityChecklistFragment.newInstance(mrId, siteId,towerSubType);
                            FragmentUtil.loadFragment((FragmentActivity) context, towerActivityChecklistFragment, true);
                        }
                    }
                }
                else{
                    PostRFIChecklistFragment postRFIChecklistFragment = PostRFIChecklistFragment.newInstance(mrId, siteId);
                    FragmentUtil.loadFragment((FragmentActivity) context, postRFIChecklistFragment, true);
                }

            }
        }
    }

    /**
     * startFlag takes precedence, and isNoMrNeeded is read only when startFlag is false. For
     * example, startFlag false with isNoMrNeeded true calls validateAsg(context, id, site, false,
     * false, true). Both Booleans are unboxed, so a null throws.
     */
    public void startAssignment(View view,String activityId, String siteId, Boolean startFlag, Boolean isNoMrNeeded) {

        Context context = view.getContext();

        SiteVisitService service = new SiteVisitService();

        // A host that does not implement ISiteVisitActivityListener makes the start click do
        // nothing; the service is left unused.
        if (startFlag) {

            if (context instanceof ISiteVisitActivityListener) {
                ((ISiteVisitActivityListener) context).locationListener(activityId, siteId, true, false, false, false);
            }

        }else if(isNoMrNeeded){
            service.validateAsg(context,activityId,siteId,false,false,true);
        } else {

            // Reached only when startFlag is false, so false is what gets passed.
            service.validateAsg(context, activityId, siteId, startFlag, false, false);

        }
    }

    /**
     * Sets the second flag rather than the first, so the host is asked for a camera capture
     * instead of a start. A host without the listener ignores the click.
     */
    public void openCamera(View view, String siteId, String activityId) {

        Context context = view.getContext();
        if (context instanceof ISiteVisitActivityListener) {
            ((ISiteVisitActivityListener) context).locationListener(activityId, siteId, false, true, false, false);
        }
    }


}
