/*
 * Click handlers bound from the customer warehouse layouts. A tapped MR opens
 * ProjectPlantspecFragment keyed by the MR id as a string. Logout reads the session user and shows
 * a logout dialog through ActivityUtil.
 */
package com.ericsson.mitt.role_custwh.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

public class OnClickCallback {

    public void onClickedCellAt(View view, MR mr) {
        Context context = view.getContext();

        // Only the first argument is supplied; the other two are passed as null.
        ProjectPlantspecFragment frag = ProjectPlantspecFragment.newInstance(String.valueOf(mr.getMr_id()), null, null);
        FragmentUtil.loadFragment((FragmentActivity) context, frag, true);
    }

    public void logOut(View view) {
        User user = UserSessionManager.getInstance(view.getContext()).getUser();

        // Casts the view's context to Activity, so this handler must be bound to a view hosted in
        // an activity.
        ActivityUtil.showLogoutDialog2((Activity) view.getContext(), user);
    }
}
