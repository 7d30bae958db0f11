/*
 * Wraps the installation-stage server calls of the field app behind Volley requests and routes
 * each response back into the fragment or activity that asked for it. Static methods serve the
 * list and process fragments. They fetch integration config items from IXT, check for open issues
 * before writing finish times back, and check the DSP location before the PS step. Instance
 * methods handle site attendance, installation start, location tracking and milestone updates, and
 * report back through IInstallationActivityListener. Every call is asynchronous, so results only
 * arrive in the callbacks, and chained steps such as issue check then IXT write, or attendance
 * check then start location, are started from inside the previous callback.
 */
package com.ericsson.mitt.role_asp.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.ASPStatusUpdateTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.entity.ASP;
import com.ericsson.mitt.role_asp.entity.InstallMilestone;
import com.ericsson.mitt.role_asp.entity.IxtIntegrationStatus;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MRProcessFragment;
import com.ericsson.mitt.role_warehouse.fragment.MainStatusFragment;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static and instance methods share the two static helpers below; the instance methods also reuse
 * the mUser field across calls.
 */
public class InstallationService {
    /**
     * One VolleyRequest is shared by every method, so all requests of this class go through the
     * same helper.
     */
    private static VolleyRequest request= new VolleyRequest();
    /**
     * Fills IxtIntegrationStatus objects field by field from each JSON item of the IXT config
     * list.
     */
    private static JSONUtil jsonUtil = new JSONUtil();
    private Intent intent;
    /**
     * Reloaded from UserSessionManager at the start of checkTodayAttendance,
     * setInstallationStartLoc and aspUpdateLoc, so it always holds the session user of the latest
     * such call.
     */
    private User mUser;
    private IInstallationActivityListener iInstallationActivityListener;
    private InstallMilestone installMilestone;

    //connect to ixt for the config list
    public static void getConfigType(final Fragment f, String asg_id, int ixt_id, String project_id){
        // Filled inside the callback and then handed to the fragment; it must be final to be
        // captured by the anonymous class.
        final ArrayList<IxtIntegrationStatus> status = new ArrayList<IxtIntegrationStatus>();
        // Sent as POST form parameters; the customer and project values are fixed here rather than
        // taken from the method arguments.
        Map<String, String> mParams = new HashMap<String, String>();
        mParams.put("assignment_id",asg_id);
        mParams.put("cust_id","vdf");
        mParams.put("client_id","YOUR_CLIENT_ID");
        mParams.put("client_token","YOUR_CLIENT_TOKEN");
        mParams.put("project_id", "idea");

        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    // The IXT reply must carry a "result" array; a missing key throws
                    // JSONException, leaving the list empty.
                    JSONArray jArr = jObj.getJSONArray("result");
                    // Each array element becomes one IxtIntegrationStatus, so three elements give
                    // a list of three items in server order.
                    for (int i=0; i < jArr.length();i++){
                        IxtIntegrationStatus ixt = new IxtIntegrationStatus();
                        jsonUtil.toObj(ixt, jArr.getJSONObject(i));
                        status.add(ixt);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
                // Only a ListOfStatusFragment receives the list, and it is passed even when it is
                // empty after a parse failure.
                if(f instanceof ListOfStatusFragment) {
                    ((ListOfStatusFragment) f).showConfigType(status,null);
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On a network error the fragment is not called at all, so its config view keeps
                // whatever it showed before.
                Toast.makeText(f.getContext(),"Failed to get the integration config list.",Toast.LENGTH_SHORT).show();
            }
        };
        // Returns at once; the list only reaches the fragment later through the callback above.
        request.getStringResponse(f.getContext(), Request.Method.POST, "https://ixt-api.example/api/get_data/ne_list/activity_id", callback, mParams);
    }

    //check the issue finish
    public static void setConfigType(final Fragment f, final ArrayList<IxtIntegrationStatus> status, final User mUser, final boolean allFinished){
        Map<String, String> mParams = new HashMap<String, String>();
        // Reads the assignment id from the first item, so status must be non-empty or get(0)
        // throws IndexOutOfBoundsException.
        mParams.put("assignment_id",status.get(0).getM_assignment_id());

        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any Status other than "success", compared ignoring case, is silently ignored
                    // and nothing is written.
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        // Result must be an integer string; for example "0" leads to the IXT write
                        // and "2" to the open-issue toast.
                        int result = Integer.parseInt(object.getString("Result"));
                        if (result == 0) {//no open issue, write the config status to ixt
                            writeDataToIxt(f, status,mUser,allFinished);
                        }else{//show a toast about the open issue
                            Toast.makeText(f.getContext(),"Please finish the installation issue.",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed issue check is only logged, so writeDataToIxt never runs and the user
                // sees no message.
                error.printStackTrace();
            }
        };
        request.getStringResponse(f.getContext(), Request.Method.POST, "https://fieldapp.example/mitt_apps/getter/checkIssueFinished.php", callback, mParams);
    }

    //set the config status and install finish time to ixt
    private static void writeDataToIxt(final Fragment f, ArrayList<IxtIntegrationStatus> status, final User mUser, final boolean allFinished){
        // Sends one POST per item, all queued without waiting, so n items produce n independent
        // responses and up to n toasts.
        for (final IxtIntegrationStatus s : status){
            Map<String, String> mParams = new HashMap<String, String>();
            mParams.put("cust_id","vdf");
            mParams.put("project_id", "idea");
            mParams.put("client_id","YOUR_CLIENT_ID");
            mParams.put("client_token","YOUR_CLIENT_TOKEN");
            mParams.put("assignment_id",s.getM_assignment_id());
            // m_id tells IXT which config item within the assignment this finish time belongs to.
            mParams.put("m_id",s.getM_id());
            //write install finish time
            mParams.put("install_finish",String.valueOf(s.getM_mitapp_install_finish()));

            request.getStringResponse(f.getContext(), Request.Method.POST, "https://ixt-api.example/api/update_data/m_mitapp_install_finish", new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // The IXT update reply uses a lowercase "result" key, unlike the "Status"
                        // key of the fieldapp endpoints.
                        if (object.getString("result").equalsIgnoreCase("Success")) {
                            Toast.makeText(f.getContext(),"Config status updated",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(f.getContext(), R.string.failed_set_status, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(f.getContext(), R.string.failed_set_status, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }, mParams);
        }
        // Runs right after the per-item requests are queued, not after their responses, so the
        // status task starts whether or not the IXT writes succeed.
        if(allFinished) {
            // When allFinished is true, f must be a ListOfStatusFragment or this cast throws
            // ClassCastException; the assignment id again comes from the first item.
            new ASPStatusUpdateTask((ListOfStatusFragment) f, status.get(0).getM_assignment_id(),"Installation Finish","Installation Start",mUser).execute();
        }
    }

    /**
     * Chain: fetch the DSP coordinates for the MR, ask the host activity whether the ASP is within
     * its radius, then start the PS task on the MRProcessFragment.
     */
    public static void getDSPLocation(final Fragment fragment, final String mr_id, String account_id){
        Map<String, String> mParams = new HashMap<>();
        mParams.put("mr_id", mr_id);
        mParams.put("account_id", account_id);
        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonObjectResult = new JSONObject(result);
                    String status = jsonObjectResult.getString("Status");
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject object = jsonObjectResult.getJSONObject("Result");
                        // A missing coordinate throws JSONException, which is only logged, so
                        // neither the range check nor a toast happens.
                        double dsp_lat = object.getDouble("dsp_lat");
                        double dsp_lng = object.getDouble("dsp_lng");

                        LatLng dspLoc = new LatLng(dsp_lat, dsp_lng);

                        // If the hosting activity does not implement the listener, a successful
                        // reply is dropped without any feedback.
                        if (fragment.getActivity() instanceof IInstallationActivityListener) {
                            if (((IInstallationActivityListener) fragment.getActivity()).isASPWithinDSPRadius(dspLoc)) {
                                // Inside the radius, only an MRProcessFragment moves on to
                                // executePSTask; any other fragment type does nothing.
                                if (fragment instanceof MRProcessFragment) {
                                    //next step to send PS if success
                                    ((MRProcessFragment)fragment).executePSTask(mr_id);
                                }
                            } else {
                                //show toast if asp is out of range
                                Toast.makeText(fragment.getContext(), R.string.asp_ho_message, Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        //show toast failed in finding the spot
                        Toast.makeText(fragment.getContext(), R.string.cannot_find_dsp_loc, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        };
        // Passes the activity as the request context, whereas the other static methods pass the
        // fragment's context.
        request.getStringResponse(fragment.getActivity(), Request.Method.POST, "https://fieldapp.example/mitt_apps/getter/getDspLocationByMrId.php", volleyCallback, mParams);
    }

    /**
     * Same pattern as getDSPLocation but against the site location, and the context itself must
     * act as the listener.
     */
    private static void getSiteLocationforAttendance(final Context context, final String asg_id, final List<ASP> aspList, String act_id) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("assignment_id", asg_id );
        mParams.put("account_id", act_id);
        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.getString("Status");
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject object1 = object.getJSONObject("Result");
                        double lat = object1.getDouble("lat");
                        double lng = object1.getDouble("lng");

                        LatLng siteLoc = new LatLng(lat, lng);

                        if (context instanceof IInstallationActivityListener) {
                            // Unlike the DSP check, being outside the site radius shows no toast
                            // here.
                            if(((IInstallationActivityListener) context).isASPAttendanceWithinSiteRadius(siteLoc)){
                                // Only an InstallationActivity goes on to submit the location and
                                // then ask for a fresh fix, in that order.
                                if (context instanceof InstallationActivity) {
                                    ((IInstallationActivityListener) context).onSubmitLoc(asg_id,aspList);
                                    ((IInstallationActivityListener) context).getCurrentLocation();
                                }
                            }
                        }

                    } else {
                        //show toast failed in finding the spot
                        Toast.makeText(context, R.string.site_loc_not_found, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        };
        request.getStringResponse(context, Request.Method.POST, "https://fieldapp.example/mitt_apps/getter/getSiteLocationbyAsgId.php", volleyCallback, mParams);
    }

    /**
     * Gates the installation start: the start location is only posted once today's site check-in
     * is recorded on the server.
     */
    public void checkTodayAttendance(final Fragment f, double asp_lat, double asp_lng, final String asg_id){
        mUser = UserSessionManager.getInstance(f.getContext()).getUser();

        // Sends a JSON body rather than form fields; getJSONObjectRequest takes no HTTP method
        // argument.
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("assignment_id", asg_id);
            jsonObjectRequest.put("account_id", mUser.getAccount_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jsonObjectResult = new JSONObject(response);
                    String status = jsonObjectResult.getString("Status");
                    if (status.equalsIgnoreCase("success")) {
                        JSONObject jsonObject = jsonObjectResult.getJSONObject("Result");
                        int checkInTime = jsonObject.getInt("check_in_time");
                        // check_in_time 0 means no check-in today, matching the dialog text; any
                        // other value, for example 1, goes on to setInstallationStartLoc.
                        if (checkInTime == 0) {
                            AlertDialog.Builder builder;
                            // Uses the Material alert theme from API 21 upward and the default
                            // dialog theme below it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new AlertDialog.Builder(f.getContext(), android.R.style.Theme_Material_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(f.getContext());
                            }
                            builder.setTitle("MITT Notification")
                                    .setMessage("You haven't done site check-in today. Please check-in first before start installation")
                                    .setPositiveButton(android.R.string.ok, null)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        } else {
                            // Chains into the second request on this same service instance, which
                            // reloads mUser from the session.
                            setInstallationStartLoc(f, asp_lat, asp_lng, asg_id);
                        }
                    } else {
                        Toast.makeText(f.getContext(), "Failed to check today attendance", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(f.getContext(), "Failed to check today attendance", Toast.LENGTH_SHORT).show();
            }
        };
        request.getJSONObjectRequest(f.getContext(), "https://fieldapp.example/mitt_apps/getter/getAttendanceInfo.php", jsonObjectRequest, callback);
    }

    /**
     * Posts the ASP's installation start position with the session user's company and account,
     * then replaces the status list screen on success.
     */
    public void setInstallationStartLoc(final Fragment f, final double asp_lat, final double asp_lng, final String asg_id){
        mUser = UserSessionManager.getInstance(f.getContext()).getUser();

        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("assignment_id", asg_id );
            jsonObjectRequest.put("asp_company_id", mUser.getAsp_company_id());
            jsonObjectRequest.put("installation_start_lat", asp_lat);
            jsonObjectRequest.put("installation_start_lng", asp_lng);
            jsonObjectRequest.put("account_id", mUser.getAccount_id());
            // The timestamp comes from the device clock at the moment the request is built.
            jsonObjectRequest.put("timestamp", DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jsonObjectResult = new JSONObject(response);
                    String status = jsonObjectResult.getString("Status");
                    if (status.equalsIgnoreCase("success")) {
                        Toast.makeText(f.getContext(),"ASP status and location successfully updated",Toast.LENGTH_SHORT).show();
                        // Only a ListOfStatusFragment is swapped out; other callers just see the
                        // success toast.
                        if(f instanceof ListOfStatusFragment) {
                            final MainStatusFragment statusFragment = MainStatusFragment.newInstance();
                            // Loads MainStatusFragment first and then removes the current
                            // fragment; requireNonNull throws if the fragment has already been
                            // detached when the reply arrives.
                            FragmentUtil.loadFragment(Objects.requireNonNull(f.getActivity()),statusFragment,false);
                            Objects.requireNonNull(f.getFragmentManager()).beginTransaction().remove(f).commit();
                        }
                    } else {
                        Toast.makeText(f.getContext(),R.string.failed_update_asp_location,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
               Toast.makeText(f.getContext(),R.string.failed_update_asp_location,Toast.LENGTH_SHORT).show();
            }
        };
        request.getJSONObjectRequest(f.getContext(),"https://fieldapp.example/mitt_apps/setter/submitInstallationStartLocation_v2.php",jsonObjectRequest,volleyCallback);
    }

    //attendance check-in
    public void checkinASP(final Context context, final String asg_id, double lat, double lng,
                           final List<ASP> aspList, String account_id, final String user, String remarks) {

        // Check-in and later location updates post to the same attendance endpoint; isRegister
        // true marks this call as the check-in.
        JSONObject jsonObject = new JSONObject();
        try {
            // The ASP list is turned into a JSON array through Gson, so the server sees the ASP
            // field names as Gson writes them.
            JSONArray jsonArray = new JSONArray(new Gson().toJson(aspList));
            jsonObject.put("array",jsonArray);
            jsonObject.put("account_id",account_id);
            jsonObject.put("isRegister",true);
            jsonObject.put("asg_id",asg_id);
            jsonObject.put("user",user);
            jsonObject.put("lat",lat);
            jsonObject.put("lng",lng);
            jsonObject.put("date",DateUtil.getCurrentTimeStamp());
            jsonObject.put("remarks",remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jsonObjectResult = new JSONObject(response);
                    String status = jsonObjectResult.getString("Status");
                    // On success the context is cast to IInstallationActivityListener without a
                    // check, so callers must pass an activity implementing it.
                    if (status.equalsIgnoreCase("success")) {
                        Toast.makeText(context, R.string.success_check_in, Toast.LENGTH_LONG).show();

                        ((IInstallationActivityListener) context).onSubmitLoc(asg_id,aspList);

                        ((IInstallationActivityListener) context).getCurrentLocation();
                    } else {
                        Toast.makeText(context, R.string.failed_check_in, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // A reply that cannot be parsed is shown to the user as a check-in error, not
                    // only logged.
                    Toast.makeText(context, R.string.error_check_in, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(context, R.string.error_check_in, Toast.LENGTH_SHORT).show();
            }
        };
        request.getJSONObjectRequest(context, "https://fieldapp.example/mitt_apps/setter/submitASPAttendance_v3.php", jsonObject, volleyCallback);
    }

    //update the asp location; stop tracking once the result values reach 0.3
    public void aspUpdateLoc(final Context context, final String asg_id, double lat, double lng, final List<ASP> aspList, String account_id, String user) {
        mUser = UserSessionManager.getInstance(context).getUser();

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray(new Gson().toJson(aspList));
            jsonObject.put("array",jsonArray);
            jsonObject.put("account_id",account_id);
            jsonObject.put("user",user);
            // isRegister false marks a periodic location update rather than a new check-in on the
            // shared endpoint.
            jsonObject.put("isRegister",false);
            jsonObject.put("asg_id",asg_id);
            jsonObject.put("lat",lat);
            jsonObject.put("lng",lng);
            jsonObject.put("date",DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jsonObjectResult = new JSONObject(response);
                    String status = jsonObjectResult.getString("Status");
                    if (status.equalsIgnoreCase("success")) {

                        // Both values must be present in a success reply, or JSONException skips
                        // both the tracking decision and the toast.
                        double resultFromSite = jsonObjectResult.getDouble("Result_from_site");
                        double resultFromMw = jsonObjectResult.getDouble("Result_from_mw");

                        // With Result_from_mw 0 only the site value counts: site 0.4 stops
                        // tracking. With mw 0.2 and site 0.5, both must reach 0.3, so tracking
                        // continues.
                        if (resultFromMw != 0) {
                            if (resultFromSite >= 0.3 && resultFromMw >= 0.3) {
                                ((IInstallationActivityListener) context).stopTracking();
                            }
                        } else {
                            if (resultFromSite >= 0.3) {
                                ((IInstallationActivityListener) context).stopTracking();
                            }
                        }
                        // Shown on every successful update, whether or not tracking was stopped.
                        Toast.makeText(context,context.getString(R.string.update_asp_location),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            // Failed location updates are ignored, so tracking simply continues until a later
            // update succeeds.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };
        request.getJSONObjectRequest(context,"https://fieldapp.example/mitt_apps/setter/submitASPAttendance_v3.php",jsonObject,volleyCallback);
    }

    public void aspUpdateMilestone(final Context context, String asg_id, String user, int account_id, double lat, double lng, final boolean isRefreshNeeded) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            // The account id arrives as an int but is sent as a string value.
            jsonObjectRequest.put("account_id", String.valueOf(account_id));
            jsonObjectRequest.put("assignment_id", asg_id);
            jsonObjectRequest.put("username", user);
            jsonObjectRequest.put("timestamp", DateUtil.getCurrentTimeStamp());
            jsonObjectRequest.put("asp_lat", lat);
            jsonObjectRequest.put("asp_lng", lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                        Toast.makeText(context, R.string.asg_update, Toast.LENGTH_SHORT).show();
                        // The screen is reset only when the caller asks for a refresh and the
                        // context implements the listener; the context must then also be a
                        // FragmentActivity.
                        if (context instanceof IInstallationActivityListener && isRefreshNeeded) {
                            ((IInstallationActivityListener) context).refreshASPStatus();
                            //clear the back stack and show the main status page
                            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                            // The count is read once before popping, so each loop pass pops one
                            // entry; for example three entries give three pops.
                            final int count = fm.getBackStackEntryCount();
                            for (int i = 0; i < count; ++i) {
                                fm.popBackStack();
                            }
                            final MainStatusFragment statusFragment = MainStatusFragment.newInstance();
                            // Loads MainStatusFragment after the back stack is cleared, so the
                            // main status page is shown after the milestone update.
                            FragmentUtil.loadFragment((FragmentActivity) context,statusFragment,false);
                        }
                    } else {
                        Toast.makeText(context, R.string.failed_update_asg_status, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(context, R.string.failed_update_asg_status, Toast.LENGTH_SHORT).show();
            }
        };
        request.getJSONObjectRequest(context,"https://fieldapp.example/mitt_apps/setter/setMaterialReceivedMilestone_v2.php",jsonObjectRequest,callback);
    }
}
