/*
 * Wraps the ASP-side backend calls made through Volley. Each public method posts parameters to a
 * backend endpoint and parses the JSON reply in an asynchronous callback. The reply's "Status"
 * must equal "success", compared without case, before its "Result" is used. getSiteLocation leads
 * into checkAssignmentReceiveMR when the device is inside the site radius, and that call then
 * tells the hosting activity, through IInstallationActivityListener, whether to go to material
 * hand-over or to open the scanner. Outcomes reach the UI only through Toasts, listener calls and
 * a ListOfStatusFragment popup; no method returns a value.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ASPService {

    /**
     * Static, so every ASPService instance and the static getSiteLocation send their requests
     * through this one helper.
     */
    private static VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();

    /**
     * Sends the ids as form parameters and builds a LatLng from Result.lat and Result.lng on
     * success. The context decides whether that point is within radius, so nothing further happens
     * unless the context implements IInstallationActivityListener. account_id must parse as an
     * int, because Integer.parseInt runs inside the callback and only JSONException is caught
     * there.
     */
    public static void getSiteLocation(final Context context, final String asg_id, String account_id){
        User user = new User();
        Map<String, String> params = new HashMap<>();
        params.put("assignment_id", asg_id);
        params.put("account_id", account_id);

        request.getStringResponse(context, Request.Method.POST, "https://backend.example/apps/getter/getSiteLocationbyAsgId.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any other status, such as "failed", is treated as the site location not
                    // being found and shows a Toast. A missing "Status" key throws JSONException
                    // instead, which is only printed.
                    if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                        //get the site location
                        double lat = jsonObject.getJSONObject("Result").getDouble("lat");
                        double lng = jsonObject.getJSONObject("Result").getDouble("lng");
                        LatLng siteLocation = new LatLng(lat, lng);

                        // The radius test needs only the listener interface, but the MR check also
                        // requires an InstallationActivity. A different listener implementation
                        // therefore gets the Toast when it is outside the radius and no follow-up
                        // when it is inside.
                        if(context instanceof IInstallationActivityListener) {
                            boolean isASPWithinRadius = ((IInstallationActivityListener) context).isASPWithinSiteRadius(siteLocation);
                            if(isASPWithinRadius){
                                // A new instance is needed because this method is static and
                                // checkAssignmentReceiveMR is an instance method.
                                if(context instanceof InstallationActivity) {
                                    //make sure the ASP has received the MR
                                    new ASPService().checkAssignmentReceiveMR(context, Integer.parseInt(account_id), asg_id, user.getCountryId());
                                }
                            }else {
                                //display a Toast that states that the ASP is not in the site area
                                Toast.makeText(context, R.string.asp_near_site_msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else{
                        //if site location cannot be found display Toast
                        Toast.makeText(context, R.string.site_loc_not_found, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, params);
    }

    /**
     * Sends the account, assignment and MR ids with the current timestamp from DateUtil. Only a
     * "success" status shows the finish-handover Toast; any other status is silent.
     */
    public void updateHandOverInfo(final Context context, String assignmentId, String mrId, int accountId){


        JSONObject param = new JSONObject();
        // The try exists only because JSONObject.put declares JSONException. If it fails, the
        // request is still sent with whichever keys were added.
        try {
            param.put("account_id", accountId);
            param.put("assignment_id", assignmentId);
            param.put("mr_id", mrId);
            param.put("timestamp", DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(context, "https://backend.example/apps/setter/updateHandOverInfo.php", param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        Toast.makeText(context, R.string.finish_handover, Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Reports the MR state through Toasts. For "Loading Process" or "Dispatch" it stays silent
     * while ho_status is empty, and says the MR has been received once ho_status is set. Any other
     * status names that status: for mr_id "42" in "Delivered", the text is "MR #42 is in
     * Delivered" followed by the wrong_mr_status_dsp_message text.
     */
    public void getMRStatus(final Context context, final String mr_id, int accountId){

        JSONObject param = new JSONObject();
        try {
            param.put("mr_id", mr_id);
            param.put("account_id", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(context, "https://backend.example/apps/getter/getMRStatus.php", param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success") ){
                        if(object.getJSONObject("Result").getString("mr_status").equalsIgnoreCase("Loading Process") ||
                                object.getJSONObject("Result").getString("mr_status").equalsIgnoreCase("Dispatch")){
                            // An empty ho_status means no hand-over has been recorded yet, so
                            // nothing is shown.
                            if(TextUtils.isEmpty(object.getJSONObject("Result").getString("ho_status"))){
                                //SKIP to continue
                            }else{
                                String text = "MR #"+ mr_id  + " " + context.getResources().getText(R.string.mr_has_been_received);
                                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // The resource text is appended straight after the status with no
                            // separator, so it must supply its own leading space.
                            String text = "MR #"+ mr_id  + " is in "+ object.getJSONObject("Result").getString("mr_status") + context.getResources().getText(R.string.wrong_mr_status_dsp_message);
                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Result is a count held in a string. A value above zero sends the listener context to
     * materialHandOverListener; zero or less sends it to openScanner. Both calls receive the
     * assignment id and true.
     */
    public void checkAssignmentReceiveMR(final Context context, int accountId, final String assignment_id, int countryId){

        JSONObject param = new JSONObject();
        try {
            param.put("assignment_id", assignment_id);
            param.put("account_id", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(context, "https://backend.example/apps/getter/hasMRReceived.php", param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        // "3" leads to hand-over and "0" to the scanner. A non-numeric Result
                        // throws NumberFormatException, which the JSONException handler does not
                        // catch.
                        if(Integer.parseInt(object.getString("Result")) > 0){
                            if(context instanceof IInstallationActivityListener){
                                ((IInstallationActivityListener)context).materialHandOverListener(assignment_id, true);
                            }
                        }else{
                            if(context instanceof IInstallationActivityListener){
                                ((IInstallationActivityListener)context).openScanner(assignment_id, true);
                            }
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
    }

    /**
     * Posts form parameters with role fixed to "ASP". Only the first element of the Result array
     * is mapped into a DeliveryInfo and shown in the ListOfStatusFragment popup; later elements
     * are ignored.
     */
    public void getDeliveryDetails(final Fragment fragment, String accountID, String assignmentID){

        Map<String, String> params = new HashMap<>();
        params.put("role", "ASP");
        params.put("account_id", accountID);
        params.put("assignment_id", assignmentID);

        // fragment.getContext() is read again inside each callback, so each Toast uses whatever
        // context the fragment has when the response arrives.
        request.getStringResponse(fragment.getContext(), Request.Method.POST, "https://backend.example/apps/getter/getDeliveryInfo.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        JSONArray array = object.getJSONArray("Result");
                        DeliveryInfo info = new DeliveryInfo();
                        // An empty Result array makes getJSONObject(0) throw JSONException, which
                        // is only logged, so neither a popup nor a Toast appears.
                        jsonUtil.toObj(info, array.getJSONObject(0));

                        if(fragment instanceof ListOfStatusFragment) {
                            ((ListOfStatusFragment) fragment).showPopUpDSPInfo(info);
                        }
                    }else{
                        Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                    }
                } catch (IllegalAccessException | ParseException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Here a transport error is also shown to the user.
                Toast.makeText(fragment.getContext(), R.string.error_failed_get_data, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * Uses the same endpoint, parameters and response handling as getDeliveryDetails, ending in
     * the same DeliveryInfo popup.
     */
    public void getPlantspecInfo(final Fragment fragment, String accountID, String assignmentID){

        Map<String, String> params = new HashMap<>();
        params.put("role", "ASP");
        params.put("account_id", accountID);
        params.put("assignment_id", assignmentID);

        request.getStringResponse(fragment.getContext(), Request.Method.POST, "https://backend.example/apps/getter/getDeliveryInfo.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        JSONArray array = object.getJSONArray("Result");
                        DeliveryInfo info = new DeliveryInfo();
                        jsonUtil.toObj(info, array.getJSONObject(0));

                        if(fragment instanceof ListOfStatusFragment) {
                            ((ListOfStatusFragment) fragment).showPopUpDSPInfo(info);
                        }
                    }else{
                        Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                    }
                } catch (IllegalAccessException | ParseException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(fragment.getContext(), R.string.error_failed_get_data, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }
}
