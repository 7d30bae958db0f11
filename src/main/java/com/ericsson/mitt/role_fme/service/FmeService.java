/*
 * Sends FME tracking requests for an mr id and site to remote endpoints, reading the current user
 * from UserSessionManager at the start of every method. validateAsg asks the server for the
 * assignment's state and, depending on startFlag, tells the hosting activity through
 * IFmeActivityListener to start or stop location capture. registerFMEInfo posts the FME list with
 * the starting position and then notifies the activity. updateLoc sends a position to the same
 * endpoint with isRegister false, and submitFMELastLocation posts the final position with the
 * list. Each response's Status field drives a Toast; network errors are only logged.
 */
package com.ericsson.mitt.role_fme.service;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_fme.entity.FME;
import com.ericsson.mitt.role_fme.listener.IFmeActivityListener;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FmeService {

    private FME fme;
    /**
     * Replaced from the session at the start of each public method, so it always reflects the user
     * logged in at call time.
     */
    private User mUser;
    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();


    /**
     * The success path casts context to IFmeActivityListener, so context must be an activity
     * implementing it, or the callback throws ClassCastException.
     */
    public void registerFMEInfo(final Context context, final String mrid, final String siteId, final List<FME> fmeList, double lat, double lng) {

        mUser = UserSessionManager.getInstance(context).getUser();

        try {
            // Gson turns the list into a JSON string, which is re-parsed into a JSONArray so it
            // nests in the body. A null list serialises to "null", which JSONArray rejects, so no
            // request is sent.
            JSONArray jsonArray = new JSONArray(new Gson().toJson(fmeList));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("array", jsonArray);
            jsonObject.put("fme_lat", lat);
            jsonObject.put("fme_lng", lng);
            jsonObject.put("user_id", mUser.getUser_id());
            jsonObject.put("site_id", siteId);
            jsonObject.put("mr_id", mrid);
            jsonObject.put("updated_on", DateUtil.getCurrentTimeStamp());
            jsonObject.put("account_id", mUser.getAccount_id());
            // Marks a first registration; updateLoc calls the same endpoint with false.
            jsonObject.put("isRegister", true);
            jsonObject.put("created_date", DateUtil.getCurrentTimeStamp());


            request.getJSONObjectRequest(context, "https://fieldapp.example/app_api/setter/registerFMEInformation.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {

                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj.getString("Status").equalsIgnoreCase("success")) {
                            ((IFmeActivityListener) context).onSubmitLoc(fmeList);
                            Toast.makeText(context, context.getString(R.string.register_fme_loc), Toast.LENGTH_SHORT).show();
                        } else {
                            // Only a non-success Status reaches this toast; a network error
                            // produces no message at all.
                            Toast.makeText(context, R.string.fail_register_fme_loc, Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * startFlag true checks that the assignment can start, false that it can finish. It is unboxed
     * inside the callback, so a null Boolean throws NullPointerException when the response
     * arrives.
     */
    public void validateAsg(final Context context, final String mrId, final String siteId, final Boolean startFlag, boolean isNoMrNeeded) {

        mUser = UserSessionManager.getInstance(context).getUser();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mr_id", mrId);
            jsonObject.put("site_id", siteId);
            jsonObject.put("account_id", mUser.getAccount_id());
            jsonObject.put("user_id", mUser.getUser_id());
            jsonObject.put("isNoMRNeeded", isNoMrNeeded);

            request.getJSONObjectRequest(context, "https://fieldapp.example/app_api/getter/getFMEDetail.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {

                    try {
                        JSONObject jsonMainObject = new JSONObject(response);
                        if (jsonMainObject.getString("Status").equalsIgnoreCase("success")) {
                            // Start path: a Result status of "S" only shows the already-started
                            // toast. Any other status starts capture; for example "success" with
                            // status "F" still starts capture.
                            if (startFlag) {
                                JSONObject rsObject = jsonMainObject.getJSONObject("Result");
                                String status = rsObject.getString("status");
                                if (status.equalsIgnoreCase("S")) {
                                    Toast.makeText(context, context.getString(R.string.asg_already_started),
                                            Toast.LENGTH_LONG).show();
                                } else {

                                    // fmeLocationListener receives the ids with startFlag true, no
                                    // camera intent, and null cracks and remarks before
                                    // getCurrentLocation asks for a fix.
                                    Toast.makeText(context, R.string.wait_message, Toast.LENGTH_LONG).show();
                                    ((IFmeActivityListener) context).fmeLocationListener(mrId, siteId, true,
                                            false, null, null);
                                    ((IFmeActivityListener) context).getCurrentLocation();
                                }
                            } else {
                                JSONObject rsObject = jsonMainObject.getJSONObject("Result");
                                String status = rsObject.getString("status");
                                // Finish path: status "F" means already finished; any other status
                                // passes startFlag false to the listener without requesting a new
                                // fix.
                                if (status.equalsIgnoreCase("F")) {
                                    Toast.makeText(context, context.getString(R.string.asg_already_finished),
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    ((IFmeActivityListener) context).fmeLocationListener(mrId, siteId, false,
                                            false, null, null);
                                }
                            }

                        } else if (jsonMainObject.getString("Status").equalsIgnoreCase("need_register")) {

                            // With "need_register", starting proceeds exactly like a fresh start,
                            // while finishing is refused with a toast. Any other Status value
                            // falls through without feedback.
                            if (startFlag) {
                                Toast.makeText(context, R.string.wait_message, Toast.LENGTH_LONG).show();
                                ((IFmeActivityListener) context).fmeLocationListener(mrId,
                                        siteId, true, false, null, null);
                                ((IFmeActivityListener) context).getCurrentLocation();

                            } else {
                                Toast.makeText(context, context.getString(R.string.need_start_asg_first),
                                        Toast.LENGTH_LONG).show();

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike registerFMEInfo, success only shows a toast; the activity is not called back.
     */
    public void submitFMELastLocation(final Context context, String mrid, final String siteId,
                                      double lat, double lng, final List<FME> fmeList) {
        mUser = UserSessionManager.getInstance(context).getUser();
        try {
            JSONObject jsonObject = new JSONObject();

            JSONArray jsonArray = new JSONArray(new Gson().toJson(fmeList));
            jsonObject.put("array", jsonArray);
            jsonObject.put("account_id", mUser.getAccount_id());
            jsonObject.put("mr_id", mrid);
            jsonObject.put("fme_lat", lat);
            jsonObject.put("fme_lng", lng);
            jsonObject.put("user_id", mUser.getUser_id());
            jsonObject.put("updated_datetime", DateUtil.getCurrentTimeStamp());
            jsonObject.put("site_id", siteId);

            // The anonymous callback needs a final variable, and the mrid parameter is not
            // declared final.
            final String finalMrId = mrid;
            request.getJSONObjectRequest(context, "https://fieldapp.example/app_api/setter/submitFMELastLocation_v2.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    try {

                        // This local shadows the request body built above; only the response is
                        // read here.
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                            Toast.makeText(context, "Finish tracking for MR #" + finalMrId, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Cannot finish tracking", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an intermediate position. Unlike registerFMEInfo, it sends no FME array or site id,
     * adds the user's name and email, and sets isRegister to false.
     */
    public void updateLoc(final Context context, String mrId, double fmeLat, double fmeLong) {
        mUser = UserSessionManager.getInstance(context).getUser();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mr_id", mrId);
            jsonObject.put("fme_lat", fmeLat);
            jsonObject.put("fme_lng", fmeLong);
            jsonObject.put("updated_on", DateUtil.getCurrentTimeStamp());
            // Joins first and last name with a space; a null part appears as the text "null".
            jsonObject.put("name", mUser.getFirstname() + " " + mUser.getLastname());
            jsonObject.put("updated_by", mUser.getEmail());
            jsonObject.put("account_id", mUser.getAccount_id());
            jsonObject.put("isRegister", false);
            jsonObject.put("created_date", DateUtil.getCurrentTimeStamp());
            jsonObject.put("user_id", mUser.getUser_id());

            request.getJSONObjectRequest(context, "https://fieldapp.example/app_api/setter/registerFMEInformation.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {

                    try {
                        JSONObject jsonMainObject = new JSONObject(response);
                        // A non-success Status is silent here, and errors are only logged.
                        if (jsonMainObject.getString("Status").equalsIgnoreCase("success")) {

                            Toast.makeText(context, context.getString(R.string.fme_location_updated), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
