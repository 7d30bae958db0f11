/*
 * Requests proof-of-delivery records for a group of DSP entries on one route and hands them to the
 * hosting activity. getPODList joins the entries' mr_ids into one comma-separated value and takes
 * the account and route from the first entry. On success, each result becomes a DSPPod stamped
 * with the first entry's contact details, and the list goes to showPod.
 */
package com.ericsson.mitt.role_dsp.service;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPPod;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DSPPodService {

    /**
     * dspList must hold at least one entry, since get(0) supplies the account, the route and the
     * contact fields.
     */
    public static void getPODList(final Context context, final List<DSP> dspList) {
        VolleyRequest request = new VolleyRequest();
        JSONUtil jsonUtil = new JSONUtil();
        StringBuilder mrBuilder = new StringBuilder();
        int i = 0;

        for (DSP dsp : dspList) {
            // A comma follows every id except the last, so ids A, B and C become "A,B,C".
            if (i == dspList.size() - 1) {
                mrBuilder.append(dsp.getMr_id());
            } else {
                mrBuilder.append(dsp.getMr_id());
                mrBuilder.append(",");
            }

            i++;
        }

        try {
            JSONObject object = new JSONObject().put("mr_array", mrBuilder);
            object.put("account_id", dspList.get(0).getAccount_id());
            object.put("route", dspList.get(0).getRoute());

            request.getJSONObjectRequest(context, "https://service.example/app/getter/getDetailPOD.php", object, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getString("Status").equalsIgnoreCase("success")) {
                            ArrayList<DSPPod> dspPodList = new ArrayList<>();
                            JSONArray array = json.getJSONArray("Result");

                            for (int j = 0; j < array.length(); j++) {
                                DSPPod pod = new DSPPod();
                                jsonUtil.toObj(pod, (JSONObject) array.get(j));
                                // Every pod gets the first entry's details, even when the list
                                // holds several DSPs.
                                pod.setDsp_name(dspList.get(0).getDsp_name());
                                pod.setDsp_phone(dspList.get(0).getDsp_phone());
                                pod.setDsp_truck(dspList.get(0).getDsp_truck());
                                // Company id is the email's part before the first @, upper-cased:
                                // "ab.cd@host" gives "AB.CD". The email must contain @, because
                                // indexOf otherwise returns -1 and substring(0, -1) throws.
                                pod.setDsp_company_id(dspList.get(0).getDsp_email().substring(0, dspList.get(0).getDsp_email().indexOf("@")).toUpperCase());
                                // Inserting at index j is the same as appending, because j counts
                                // up from zero in step with the list size.
                                dspPodList.add(j, pod);
                            }
                            // Nothing is delivered when Status is not success or when the Context
                            // does not implement the listener.
                            if (context instanceof IDSPActivityListener) {
                                ((IDSPActivityListener) context).showPod(dspPodList, dspList.get(0).getRoute());
                            }
                        }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors are only logged; no callback reaches the activity.
                    Log.d("POD Error", error.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
