/*
 * Shows two logout confirmations. When the user confirms, each one removes the user's FCM
 * registration id, ends the session through UserSessionManager, starts LoginActivity and closes
 * every activity in the current task affinity. showLogoutDialog uses a standard AlertDialog.
 * showLogoutDialog2 inflates a custom layout and, for users whose country id is 3, first clears
 * web storage, cookies and the account held by the authorization module. Both dialogs are
 * non-cancelable, so they close only through their buttons.
 */
package com.ericsson.mitt.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.FrameLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.login.entity.User;

import org.jboss.aerogear.android.authorization.AuthorizationManager;

public class ActivityUtil {
    public static void showLogoutDialog(final Activity activity, final User user) {
        AlertDialog.Builder builder;
        // The Material alert theme is available only from Lollipop; older versions fall back to
        // the activity's default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        builder.setMessage(R.string.ask_log_out)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                    // Steps run in order: remove the FCM id, clear the session, start the login
                    // screen, then finishAffinity closes this activity and the ones below it that
                    // share its affinity.
                    FcmUtil.removeFCMRegistrationId(activity, user);
                    UserSessionManager.getInstance(activity).logoutUser();
                    Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void showLogoutDialog2(final Activity activity, final User user) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_logout);
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout frmNo = (FrameLayout) dialog.findViewById(R.id.frmNo);
        frmNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        FrameLayout frmOk = (FrameLayout) dialog.findViewById(R.id.frmOk);
        frmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only country id 3 takes the extra web and authorization cleanup; every other
                // user goes straight to the shared logout steps below.
                if (user.getCountryId() == 3) {
                    UserSessionManager.getInstance(activity).setSSOLoggedin(false);
                    WebStorage.getInstance()
                            .deleteAllData();

                    CookieManager cookieManager = CookieManager.getInstance();
                    // removeAllCookies is called only from Lollipop on, so cookies are left in
                    // place on older versions; the null callback means completion is not reported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cookieManager.removeAllCookies(null);
                    }

                    // Deletes the account stored by the authorization module registered under this
                    // name.
                    AuthorizationManager.getModule("KeyCloakAuthz")
                            .deleteAccount();
                }
                FcmUtil.removeFCMRegistrationId(activity, user);
                UserSessionManager.getInstance(activity).logoutUser();
                Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finishAffinity();
            }
        });

        dialog.show();
    }
}
