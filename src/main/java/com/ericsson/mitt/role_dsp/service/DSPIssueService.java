/*
 * Ends an active DSP issue by reporting the device position to a pool-location endpoint and, once
 * the server confirms, stopping tracking for the matching DSP. arriveAtPool serializes the issue
 * with Gson, adds coordinates and the account id, and sends it. Only a success Status leads on to
 * stopTracking, which updates local storage, submits the final location through DSPService and
 * notifies the hosting activity.
 */
package com.ericsson.mitt.role_dsp.service;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DSPIssueService {

    public void arriveAtPool(final Context context, double deviceLat, double deviceLng, final DSPIssue dspIssue, final List<DSP> dspList, final String deliveryType, int accountId) {
        JSONObject jsonObject = null;
        try {
            // Gson turns the issue's fields into JSON so that the extra keys can be added on top
            // of them.
            jsonObject = new JSONObject(new Gson().toJson(dspIssue));
            jsonObject.put("lat", deviceLat);
            jsonObject.put("lng", deviceLng);
            jsonObject.put("account_id", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new VolleyRequest().getJSONObjectRequest(context, "https://service.example/app/setter/insertDSPPoolLoc.php", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A non-success status or a network error only shows a toast; tracking goes on
                    // and no local data changes.
                    if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                        stopTracking(context, dspIssue, dspList, deviceLat, deviceLng, deliveryType);
                    } else {
                        Toast.makeText(context, "Failed to end issue", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Failed to end issue", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Acts only on the first DSP whose mr_id equals the issue's, ignoring case; a null or empty
     * list does nothing.
     */
    private void stopTracking(final Context context, final DSPIssue dspIssue, List<DSP> dspList, double currentLat, double currentLng, String deliveryType) {
        DatabaseUtil dbUtil = new DatabaseUtil(context);

        if (dspList != null && dspList.size() > 0) {
            for (final DSP dsp : dspList) {
                if (dsp.getMr_id().equalsIgnoreCase(dspIssue.getMr_id())) {
                    dsp.setTracking(false);
                    // The record is removed from the local database before the last location is
                    // sent, so the submitted copy exists only in memory.
                    dbUtil.deleteDsp(dsp);

                    List<DSP> newList = new ArrayList<>();
                    // The device position overwrites the DSP's stored coordinates, so the final
                    // submission reports where the pool arrival happened.
                    dsp.setDsp_lng(currentLng);
                    dsp.setDsp_lat(currentLat);

                    newList.add(dsp);
                    DSPService dspService = new DSPService();
                    dspService.submitLastLocation(context, newList, deliveryType);

                    // Notified only when the Context implements the listener, and finishSelfie
                    // gets null rather than the matched DSP.
                    if (context instanceof IDSPActivityListener) {
                        ((IDSPActivityListener) context).finishSelfie(null);
                    }
                    break;
                }
            }
        }
    }
}
