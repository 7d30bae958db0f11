/*
 * Sends the user's account id and email to the server as the new warehouse account. When the
 * reply's Status is "success", it asks the calling context to refresh its status, through
 * whichever listener interface that context implements.
 */
package com.ericsson.mitt.role_warehouse.service;

import android.content.Context;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountService {
    /**
     * Each AccountService instance holds its own VolleyRequest.
     */
    private VolleyRequest request = new VolleyRequest();
    public void updateAccountId(final Context context, User user) {
        JSONObject params = new JSONObject();
        // If a put fails, the error is only logged and the request is still sent with the fields
        // set so far.
        try {
            params.put("account_id", user.getAccount_id());
            params.put("email", user.getEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request
                .getJSONObjectRequest(context, "https://backend.example/mitt_apps/setter/updateWHAccountID.php", params, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            JSONObject data = new JSONObject(result);
                            String status = data.getString("Status");
                            // The match is case-insensitive. Any other status is ignored with no
                            // feedback. IWHActivityListener is checked first, so a context that
                            // implements both interfaces only gets refreshMRStatus.
                            if (status.equalsIgnoreCase("success")) {
                                if (context instanceof IWHActivityListener)
                                    ((IWHActivityListener) context).refreshMRStatus();
                                else if (context instanceof IInstallationActivityListener)
                                    ((IInstallationActivityListener) context).refreshASPStatus();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError result) {
                        // Network errors are only logged, so the caller's screen is not refreshed.
                        result.printStackTrace();
                    }
                });
    }
}
