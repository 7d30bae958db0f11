/*
 * Sends a material request status change to the backend as a JSON object through the shared Volley
 * request helper, then reacts on the calling screen. A success reply shows a confirmation toast,
 * can notify an InstallationActivity broadcast receiver, and refreshes the status on a WHActivity.
 */
package com.ericsson.mitt.role_warehouse.service;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MRService {
    private static VolleyRequest request = new VolleyRequest();
    private static JSONUtil jsonUtil = new JSONUtil();

    /**
     * When isNeedCallBroadcastReceiver is true, context must be an InstallationActivity, because
     * it is cast without a check on success.
     */
    public void updateMRStatus(final Context context, String mr_id, final String mr_status, String username, final String account_id, final boolean isNeedCallBroadcastReceiver){
        JSONObject params = new JSONObject();
        try {
            params.put("mr_id", mr_id);
            params.put("mr_status", mr_status);
            params.put("username", username);
            params.put("account_id", account_id);
            params.put("timestamp", DateUtil.getCurrentTimeStamp());
            // Both timestamp fields come from separate calls to the same helper.
            params.put("datenya", DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request
                .getJSONObjectRequest(context, "https://backend.example/mitt_apps/setter/setMRStatusNew.php", params, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            // Only a Status of "success", in any letter case, counts as success; a
                            // reply without Status throws and goes to the catch below, which shows
                            // no toast.
                            if (new JSONObject(result).getString("Status").equalsIgnoreCase("success")) {
                                Toast.makeText(context, R.string.mr_update, Toast.LENGTH_SHORT).show();

                                if (isNeedCallBroadcastReceiver) ((InstallationActivity) context).callBroadcastReceiver("DSP", true, false, false, mr_status);
                                // Unlike the cast above, this is guarded, so other contexts skip
                                // the refresh.
                                if (context instanceof WHActivity)
                                    ((WHActivity)context).refreshMRStatus();
                            } else {
                                Toast.makeText(context, R.string.failed_update_mr_status, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors produce no toast and no refresh.
                    @Override
                    public void onErrorResponse(VolleyError result) {
                    }
                });
    }
}
