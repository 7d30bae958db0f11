/*
 * Routes clicks on list and grid items to the next screen. Each handler takes the clicked View and
 * uses its Context to reach the hosting activity, either by a direct cast or through
 * scanForActivity. Deinstallation grid cells open an ASP or warehouse list, and assignments open
 * MilestoneActivity with an NE or FE site type. Milestones open a dialog or show a warning, and
 * plantspec opens a scan fragment and closes open dialogs. Coordinates open a map directions
 * intent.
 */
package com.ericsson.mitt.role_asp.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_asp.fragment.AssignmentListFragment;
import com.ericsson.mitt.role_asp.fragment.DeinstallationDialogFragment;
import com.ericsson.mitt.role_asp.fragment.MilestoneFragment;
import com.ericsson.mitt.role_asp.viewmodel.SurveyViewModel;
import com.ericsson.mitt.role_warehouse.fragment.MRListFragment;
import com.ericsson.mitt.role_warehouse.fragment.ScanPlantspecFragment;
import com.ericsson.mitt.utils.FragmentUtil;

public class OnClickListener {
    private SurveyViewModel mViewModel;

    /**
     * Unwraps ContextThemeWrapper layers recursively until it finds an AppCompatActivity. It
     * returns null for null or any other context, for example an Application context. A plain
     * Activity that is not an AppCompatActivity is unwrapped to its base context and also ends in
     * null.
     */
    private static AppCompatActivity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof AppCompatActivity)
            return (AppCompatActivity)context;
        else if (context instanceof ContextThemeWrapper)
            return scanForActivity(((ContextThemeWrapper)context).getBaseContext());

        return null;
    }

    /**
     * Opens nothing when the total is zero or negative, or when the type is neither "ASP" nor
     * "WAREHOUSE" (compared ignoring case). The view's context is cast straight to
     * FragmentActivity here, so it must be one.
     */
    public void onClickedGridAt(View view, Deinstallation deinstallation) {
        Context context = view.getContext();
        Fragment fragment = null;

        if (deinstallation.getTotal() > 0) {
            if (deinstallation.getType().equalsIgnoreCase("ASP")) {
                fragment = AssignmentListFragment.newInstance(deinstallation.getStatus_id(), deinstallation.getStatus(), deinstallation.getTotal(), true);
            } else if (deinstallation.getType().equalsIgnoreCase("WAREHOUSE")) {
                fragment = MRListFragment.newInstance(deinstallation.getStatus_id(), deinstallation.getStatus(), deinstallation.getTotal(), null, null, null, true);
            }
            if (fragment != null) {
                FragmentUtil.loadFragment((FragmentActivity) context, fragment, true);
            }
        }
    }

    public void onClickAssignment(View view, Assignment assignment) {
        Context context = view.getContext();

        // Without an FE site the NE milestones open directly; otherwise a dialog lets the user
        // choose NE or FE, and both buttons open the same activity with a different site type.
        if (assignment.getSite_fe() == null) {
            showMilestoneFragment(context, assignment.getAssignment_id(), "NE");
        } else {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.select_site_type)
                    .setPositiveButton("NE", (di, i) -> showMilestoneFragment(context, assignment.getAssignment_id(), "NE"))
                    .setNeutralButton("FE", (di, i) -> showMilestoneFragment(context, assignment.getAssignment_id(), "FE"))
                    .show();
        }
    }

    /**
     * The "id" and "site_type" extras are the only data handed to MilestoneActivity.
     */
    private void showMilestoneFragment(Context context, String assignmentId, String siteType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", assignmentId);
        bundle.putString("site_type", siteType);

        Intent intent = new Intent(context, MilestoneActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void onClickMilestone(View view, Milestone milestone, boolean console) {
        Context context = view.getContext();

        // When console is false no dialog opens; the user only sees the select-milestone warning.
        if (console) {
            DeinstallationDialogFragment fragment = DeinstallationDialogFragment.newInstance(milestone);

            if (scanForActivity(context) != null) {
                // The tag given here is the same tag onClickOpenPlantspec later searches for to
                // close this dialog.
                fragment.show(scanForActivity(context).getSupportFragmentManager(), "DeinstallationDialogFragment");
            }
        } else {
            Toast.makeText(context, R.string.select_milestone_warning, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the scan fragment first, then looks up the dialogs tagged "milestoneFragment" and
     * "DeinstallationDialogFragment" and dismisses and removes each one found. This way neither
     * dialog stays open once the scanner is shown.
     */
    public void onClickOpenPlantspec(View view, String id, String type) {
        Context context = view.getContext();
        ScanPlantspecFragment fragment = ScanPlantspecFragment.newInstance(id, null, type, false, false, true);

        AppCompatActivity activity = scanForActivity(context);
        if (activity != null) {
            FragmentUtil.loadFragment(activity, fragment, true);

            Fragment milestoneFragment = activity.getSupportFragmentManager().findFragmentByTag("milestoneFragment");
            if (milestoneFragment instanceof MilestoneFragment) {
                ((MilestoneFragment) milestoneFragment).dismiss();
                activity.getSupportFragmentManager().beginTransaction().remove(milestoneFragment).commit();
            }

            Fragment deinstallationFragment = activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment");
            if (deinstallationFragment instanceof DeinstallationDialogFragment) {
                ((DeinstallationDialogFragment) deinstallationFragment).dismiss();
                activity.getSupportFragmentManager().beginTransaction().remove(deinstallationFragment).commit();
            }
        }
    }

    public void onClickSubmitSurveyData(View view, int surveyId, int materialRequestId, String siteId, String note) {
    }

    public void onClickLocationOnMap(View view, double lat, double lng) {
        Context context = view.getContext();
        // A coordinate of exactly 0 on either axis counts as missing, so latitude 1.3 with
        // longitude 0 shows the toast even though it is a real point.
        if (lat == 0 || lng == 0) {
            Toast.makeText(context, "No location available.", Toast.LENGTH_SHORT).show();
        } else {
            // The destination is the plain text form of both doubles joined by a comma; for
            // example 1.5 and 103.8 become "1.5,103.8".
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lng));
            scanForActivity(context).startActivity(intent);
        }
    }
}
