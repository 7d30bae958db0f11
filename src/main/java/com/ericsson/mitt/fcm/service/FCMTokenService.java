/*
 * Registers and unregisters this device's FCM registration id with the app's notification server.
 * Both methods build the same three-field JSON body and send it through one shared VolleyRequest,
 * each to its own endpoint. Only a successful registration changes local state: it writes the id
 * into the given User and the session store.
 */
package com.ericsson.mitt.fcm.service;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMTokenService {
    /**
     * Created in the instance initializer, so every FCMTokenService has its own request helper
     * before any method runs.
     */
    private VolleyRequest request;

    {
        request = new VolleyRequest();
    }

    public void getNotifKey(final Context context, final String email, String notificationKeyName, final String regId, final User user) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("notification_key_name", notificationKeyName);
            jsonRequest.put("registration_id", regId);
            jsonRequest.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://notify-server.example/mitt_apps/fcm/getNotificationKey.php";
        request.getJSONObjectRequest(context, url, jsonRequest, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Log.d("result_volley", result);

                // The id is saved locally only after the server answers successfully; on error,
                // both the User and the session keep their previous token.
                user.setFcm_token(regId);

                // Keep the token stored in the user session in sync
                UserSessionManager.getInstance(context).updateUserDetailString("fcm_token", regId);
            }

            @Override
            public void onErrorResponse(VolleyError result) {
                Log.d("error_volley", result.toString());
            }
        });
    }

    public void removeNotifKey(Context context, String email, String notificationKeyName, String regId) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("notification_key_name", notificationKeyName);
            jsonRequest.put("registration_id", regId);
            jsonRequest.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://notify-server.example/mitt_apps/fcm/removeRegistrationId.php";
        request.getJSONObjectRequest(context, url, jsonRequest, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Removal changes no local state; the server's answer is only logged.
                Log.d("FCM_Remove_Token", "Response: " + result);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("FCM_Remove_Token", "Error: " + error.toString());
            }
        });
    }
}
