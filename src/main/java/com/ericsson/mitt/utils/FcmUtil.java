/*
 * Registers and unregisters this device's Firebase Cloud Messaging token under notification keys
 * through FCMTokenService. The key name is built from the user's role and ids, so messages can go
 * to users sharing a role and company. removeFCMIdAll instead targets a per-country key meant for
 * all users.
 */
package com.ericsson.mitt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ericsson.mitt.fcm.service.FCMTokenService;
import com.ericsson.mitt.login.entity.User;
import com.google.firebase.iid.FirebaseInstanceId;

public class FcmUtil {

    public static void sendFCMRegistrationId(Context context, User user) {

        FCMTokenService fcmTokenService = new FCMTokenService();
        // Passes the token Firebase currently reports, not the value stored in preferences.
        fcmTokenService.getNotifKey(context, user.getEmail(), getNotifKeyName(user),
                FirebaseInstanceId.getInstance().getToken(), user);
    }

    public static void removeFCMRegistrationId(Context context, User user) {

        FCMTokenService fcmTokenService = new FCMTokenService();
        // Removes the token saved on the user object, which can differ from the device's current
        // one.
        fcmTokenService.removeNotifKey(context, user.getEmail(), getNotifKeyName(user), user.getFcm_token());

    }

    public static void removeFCMIdAll(Context context, User user) {

        FCMTokenService fcmTokenService = new FCMTokenService();
        // Uses the token kept in shared preferences under FCM_Registration_ID.
        fcmTokenService.removeNotifKey(context, user.getEmail(), getAllNotif(user.getCountryId()), getToken(context));


    }

    /**
     * Country 5 gives NOTIF_ALL_USERS_5.
     */
    private static String getAllNotif(int countryId){
        return "NOTIF_ALL_USERS_" + countryId;
    }

    /**
     * Starts from role_accountId and appends a role-specific suffix. For example, an ASP user with
     * account 12 and ASP company 7 gets ASP_12_7. Roles other than those checked keep just
     * role_accountId.
     */
    private static String getNotifKeyName(User user) {

        String key = user.getRole() + "_" + user.getAccount_id();

        if (user.getRole().equalsIgnoreCase("ASP")) {
            key = key + "_" + user.getAsp_company_id();
        } else if (user.getRole().equalsIgnoreCase("ADMIN") || user.getRole().equalsIgnoreCase("CUSTOMER")) {

            // A non-empty tagging takes precedence: only PM is appended, any other tagging adds
            // nothing, and the project group is then ignored.
            if (!TextUtils.isEmpty(user.getTagging())) {
                if (user.getTagging().equalsIgnoreCase("PM")) {
                    key = key + "_" + user.getTagging();
                }
            } else if (!TextUtils.isEmpty(user.getProject_group())) {

                String project_group = user.getProject_group();
                // Spaces become underscores, so North Zone yields North_Zone.
                project_group = project_group.replaceAll(" ", "_");
                key = key + "_" + project_group;
            }
        } else if (user.getRole().equalsIgnoreCase("IP")) {

            key = key + "_" + user.getIp_company_id();

        } else if (user.getRole().equalsIgnoreCase("DSP")) {

            key = key + "_" + user.getDsp_company_id();
        }

        return key;
    }

    /**
     * Returns null when no token has been saved.
     */
    public static String getToken(Context context) {
        SharedPreferences pref;

        pref = PreferenceManager.getDefaultSharedPreferences(context);

        String token = pref.getString("FCM_Registration_ID", null);

        return token;
    }


}
