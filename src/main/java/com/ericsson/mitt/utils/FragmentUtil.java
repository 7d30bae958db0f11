/*
 * Shows fragments inside the container view that belongs to the hosting activity, picking the
 * container id and tag by the activity's class. loadFragment replaces the container's contents and
 * covers the most activities. loadNewFragment adds on top without removing and handles only two
 * activities. loadAndRemoveFragment handles three. For an activity that no branch matches, the
 * transaction has no replace or add but is still committed.
 */
package com.ericsson.mitt.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.DeinstallationActivity;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.activity.PostRFIChecklistActivity;
import com.ericsson.mitt.role_asp.activity.SiteVisitActivity;
import com.ericsson.mitt.role_asp.activity.SurveyActivity;
import com.ericsson.mitt.role_custwh.activity.CustomerWHActivity;
import com.ericsson.mitt.role_dsp.activity.DSPActivity;
import com.ericsson.mitt.role_fme.activity.FMEActivity;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.activity.ProjectDetailActivity;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;

public class FragmentUtil {

    /**
     * When backstack is true, the transaction is pushed under the fragment's class name, so Back
     * restores the previous fragment. Passing null for backstack throws on unboxing.
     */
    public static void loadFragment(FragmentActivity fa, Fragment f, Boolean backstack) {

        FragmentTransaction fragmentTransaction = fa.getSupportFragmentManager().beginTransaction();

        // add fragment on appropriate activity
        if (fa instanceof WHActivity) {

            fragmentTransaction.replace(R.id.frame_layout_wh, f, "TARGET_TAG");

        } else if (fa instanceof InstallationActivity) {

            fragmentTransaction.replace(R.id.frame_layout_install, f, "TARGET_TAG");

        } else if (fa instanceof DSPActivity) {

            fragmentTransaction.replace(R.id.frame_layout_dsp, f, "TARGET_TAG");

        } else if (fa instanceof ProjectActivity) {

            // Tags differ per activity, so code that looks the fragment up with findFragmentByTag
            // must use its host's tag, such as ADMIN_TAG here.
            fragmentTransaction.replace(R.id.frame_layout_admin, f, "ADMIN_TAG");

        } else if (fa instanceof ProjectDetailActivity) {

            fragmentTransaction.replace(R.id.frame_layout_projectDetail, f, "PROJECT_DETAIL_TAG");

        } else if (fa instanceof CustomerWHActivity) {

            fragmentTransaction.replace(R.id.frame_layout_cust_wh, f, "CUST_WH_TAG");

        } else if (fa instanceof DeinstallationActivity) {

            fragmentTransaction.replace(R.id.frame_layout_deinstall, f, "DEINSTALLATION_TAG");

        } else if (fa instanceof ScanPlantspecActivity) {

            fragmentTransaction.replace(R.id.layout_scan_plantspec, f, "SCAN_PLANTSPEC");

        } else if (fa instanceof MilestoneActivity) {

            fragmentTransaction.replace(R.id.layout_milestone, f, "MILESTONE_TAG");

        } else if (fa instanceof FMEActivity) {

            fragmentTransaction.replace(R.id.frame_layout_fme, f, "TARGET_TAG");
        } else if (fa instanceof SurveyActivity) {

            fragmentTransaction.replace(R.id.frame_layout_survey, f, "TARGET_TAG");
        } else if (fa instanceof SiteVisitActivity) {

            fragmentTransaction.replace(R.id.frame_layout_sv, f, "TARGET_TAG");
        } else if (fa instanceof PostRFIChecklistActivity) {

            fragmentTransaction.replace(R.id.frame_layout_post_rfi, f, "TARGET_TAG");
        }
        if(backstack)
            fragmentTransaction.addToBackStack(f.getClass().getName());

        // Making this method as it avoids the illegal state exception when trying to perform an action after onSaveInstanceState
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Adds the fragment over whatever is already in the container, so earlier fragments stay
     * attached underneath. The tag is the fragment's class name.
     */
    public static void loadNewFragment(FragmentActivity fa, Fragment f, Boolean backstack) {

        FragmentTransaction fragmentTransaction = fa.getSupportFragmentManager().beginTransaction();

        // add fragment on appropriate activity
        if (fa instanceof WHActivity) {

            fragmentTransaction.add(R.id.frame_layout_wh, f, f.getClass().getName());

        } else if (fa instanceof InstallationActivity) {

            fragmentTransaction.add(R.id.frame_layout_install, f, f.getClass().getName());
        }

        if (backstack)
            fragmentTransaction.addToBackStack(null);

        // Plain commit throws IllegalStateException if the activity has already saved its state,
        // unlike the other two methods.
        fragmentTransaction.commit();

    }

    /**
     * Works like loadFragment but is limited to three activities. When a fragment tagged
     * TARGET_TAG exists, a remove step is queued in the same transaction ahead of the replace.
     */
    public static void loadAndRemoveFragment(FragmentActivity fa, Fragment f, Boolean backstack) {

        FragmentTransaction fragmentTransaction = fa.getSupportFragmentManager().beginTransaction();

        if (fa.getSupportFragmentManager().findFragmentByTag("TARGET_TAG") != null) {
            fragmentTransaction.remove(f);
        }

        // add fragment on appropriate activity
        if (fa instanceof WHActivity) {

            fragmentTransaction.replace(R.id.frame_layout_wh, f, "TARGET_TAG");

        } else if (fa instanceof InstallationActivity) {

            fragmentTransaction.replace(R.id.frame_layout_install, f, "TARGET_TAG");

        } else if (fa instanceof DSPActivity) {

            fragmentTransaction.replace(R.id.frame_layout_dsp, f, "TARGET_TAG");
        }
        if(backstack)
            fragmentTransaction.addToBackStack(f.getClass().getName());

        // Making this method as it avoids the illegal state exception when trying to perform an action after onSaveInstanceState
        fragmentTransaction.commitAllowingStateLoss();

    }
}
