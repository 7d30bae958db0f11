/*
 * Sends site visit tracking requests for the signed-in user to backend endpoints and routes each
 * reply back to the screen that asked for it. Every method builds a JSON body, hands it to the
 * shared VolleyRequest with a callback, and returns at once; the reply arrives later in
 * onSuccessResponse or onErrorResponse. Results reach the user as toasts or as calls on the
 * Context cast to ISiteVisitActivityListener, so callers are expected to pass a Context
 * implementing that interface. validateAsg reads the visit's current status and picks a path: it
 * opens the location flow, or it asks for the current location and loads milestones through
 * getMilestones, whose reply feeds showMilestones. Four of the seven methods reload the session
 * user into mUser before copying its fields into the body.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.ProjectActivityMilestone;
import com.ericsson.mitt.role_asp.entity.SiteVisitMilestone;
import com.ericsson.mitt.role_asp.entity.SiteVisitWaitingMilestone;
import com.ericsson.mitt.role_asp.entity.UserProjectManager;
import com.ericsson.mitt.role_asp.listener.ISiteVisitActivityListener;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteVisitService {
    private SiteVisit siteVisit;
    /**
     * A single VolleyRequest is reused by every call made through this instance.
     */
    private VolleyRequest request = new VolleyRequest();
    /**
     * Overwritten with the session user at the start of registerSiteVisitInfo, validateAsg,
     * updateLoc and submitLastLocation. getMilestones, getWaitingDropDown and submitWaitingStatus
     * never read it, so a value left from an earlier call has no effect on them.
     */
    private User mUser;
    /**
     * Used by getMilestones and getWaitingDropDown to fill a fresh entity object from each element
     * of a JSON array.
     */
    private JSONUtil jsonUtil = new JSONUtil();

    /**
     * Registers a visit by sending the coordinates, the descriptive fields and the whole
     * siteVisitList. On a "success" status it hands mSiteId and the same list back through
     * onSubmitLoc. The Context must implement ISiteVisitActivityListener, because the success
     * branch casts it without checking.
     */
    public void registerSiteVisitInfo(
            final Context context, final String activityId, final String mSiteId, final List<SiteVisit> siteVisitList,
            double mLat, double mLng, String description, String bandName, String milestone, final String ProjectName) {

        // The session user supplies the user, company and account ids placed in the body below.
        mUser = UserSessionManager.getInstance(context).getUser();
        try {
            Gson gson = new Gson();
            // Gson turns the list into a JSON array string, which is then parsed into a JSONArray.
            // This lets it nest under "array" as real JSON rather than as one escaped string.
            JSONArray jArray = new JSONArray(gson.toJson(siteVisitList));
            JSONObject postparams = new JSONObject();
            postparams.put("array", jArray);
            postparams.put("sv_lat", mLat);
            postparams.put("sv_lng", mLng);
            postparams.put("description", description);
            postparams.put("band", bandName);
            postparams.put("milestone", milestone);
            postparams.put("pm_name", ProjectName);
            postparams.put("user_id", mUser.getUser_id());
            postparams.put("asp_company", mUser.getAsp_company_id());
            postparams.put("site_id", mSiteId);
            postparams.put("activity_id", activityId);
            postparams.put("updated_on", DateUtil.getCurrentTimeStamp());
            postparams.put("account_id", mUser.getAccount_id());
            // isRegister true marks this as a registration. updateLoc posts to the same setter
            // endpoint with false.
            postparams.put("isRegister", true);
            // created_date and updated_on come from two separate getCurrentTimeStamp calls, so
            // they can differ if the clock moves between them.
            postparams.put("created_date", DateUtil.getCurrentTimeStamp());
            // The request runs asynchronously, so this method returns before either callback fires
            // and its caller cannot see the outcome.
            request.getJSONObjectRequest(context, "https://backend.example/app_services/setter/registerSiteVisitInformation.php", postparams, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        // getString throws JSONException if "Status" is missing. The catch below
                        // only logs it, so in that case the user sees no toast at all.
                        String status = resultObject.getString("Status");
                        if (status.equalsIgnoreCase("success")) {
                            ((ISiteVisitActivityListener) context).onSubmitLoc(mSiteId, siteVisitList);
                            Toast.makeText(context, R.string.register_asp_loc, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, R.string.failed_register_asp_loc, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(context, R.string.failed_register_asp_loc, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A failure while building the body shows the same failure toast as a server
            // rejection, and no request is sent.
            Toast.makeText(context, R.string.failed_register_asp_loc, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the visit detail for the site and branches on the three flags and on the status
     * letter under Result.status. startAsg selects the start path. validatePhoto and isWaiting
     * decide which flag of locationListener is set. Example: with startAsg true, both other flags
     * false and status "W", it shows the wait toast, asks for the current location and starts
     * getMilestones.
     */
    public void validateAsg(final Context context, final String activity_id, final String siteId, final Boolean startAsg, final Boolean validatePhoto, final Boolean isWaiting) {
        mUser = UserSessionManager.getInstance(context).getUser();
        try {
            JSONObject postparams = new JSONObject();
            postparams.put("site_id", siteId);
            postparams.put("account_id", mUser.getAccount_id());
            request.getJSONObjectRequest(context, "https://backend.example/app_services/getter/getSiteVisitDetail.php", postparams, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        String status = resultObject.getString("Status");
                        if (status.equalsIgnoreCase("success")) {
                            if (startAsg) {
                                // When starting and the status is "S", validatePhoto takes
                                // priority over isWaiting. validatePhoto sets locationListener's
                                // fifth argument and isWaiting sets its sixth. With both false,
                                // only the already-started toast appears.
                                if (resultObject.getJSONObject("Result").getString("status").equalsIgnoreCase("S")) {
                                    if (validatePhoto) {
                                        ((ISiteVisitActivityListener) context).locationListener(activity_id, siteId, false, false, true, false);
                                    }else if (isWaiting) {
                                        ((ISiteVisitActivityListener) context).locationListener(activity_id, siteId, false, false, false, true);
                                    } else {
                                        Toast.makeText(context, R.string.tracking_already_started, Toast.LENGTH_LONG).show();
                                    }
                                } else if (resultObject.getJSONObject("Result").getString("status").equalsIgnoreCase("W")) {
                                    // When starting, a "W" status and any other letter except "S"
                                    // run identical steps. A photo or waiting request is refused,
                                    // and a plain start begins location capture.
                                    if (validatePhoto || isWaiting) {
                                        Toast.makeText(context, "Please start the assignment first", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, R.string.wait_message, Toast.LENGTH_SHORT).show();
                                        ((ISiteVisitActivityListener) context).getCurrentLocation();
                                        // getMilestones answers asynchronously, so showMilestones
                                        // is called later, after getCurrentLocation has already
                                        // been requested.
                                        getMilestones(context);
                                    }
                                } else {
                                    if (validatePhoto || isWaiting) {
                                        Toast.makeText(context, "Please start the assignment first", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, R.string.wait_message, Toast.LENGTH_SHORT).show();
                                        ((ISiteVisitActivityListener) context).getCurrentLocation();
                                        getMilestones(context);
                                    }
                                }
                            } else {
                                // Without startAsg, validatePhoto is not consulted. "F" and "W"
                                // only show a toast, and any other letter calls locationListener
                                // with a sixth argument equal to isWaiting.
                                if (isWaiting) {
                                    if (resultObject.getJSONObject("Result").getString("status").equalsIgnoreCase("F")) {
                                        Toast.makeText(context, R.string.tracking_already_finished, Toast.LENGTH_SHORT).show();
                                    } else if (resultObject.getJSONObject("Result").getString("status").equalsIgnoreCase("W")) {
                                        Toast.makeText(context, R.string.site_visit_is_wait, Toast.LENGTH_SHORT).show();
                                    } else {
                                        ((ISiteVisitActivityListener) context).locationListener(activity_id, siteId, false, false, false, true);
                                    }
                                } else {
                                    if (resultObject.getJSONObject("Result").getString("status").equalsIgnoreCase("F")) {
                                        Toast.makeText(context, R.string.tracking_already_finished, Toast.LENGTH_SHORT).show();
                                    } else if (resultObject.getJSONObject("Result").getString("status").equalsIgnoreCase("W")) {
                                        Toast.makeText(context, R.string.site_visit_is_wait, Toast.LENGTH_SHORT).show();
                                    } else {
                                        ((ISiteVisitActivityListener) context).locationListener(activity_id, siteId, false, false, false, false);
                                    }
                                }
                            }
                        } else {
                            // Besides "success", only "need_register" is handled, and any other
                            // status does nothing. When starting here, it follows the same
                            // location and milestone path as an unstarted visit.
                            if (status.equalsIgnoreCase("need_register")) {
                                if (startAsg) {
                                    Toast.makeText(context, R.string.wait_message, Toast.LENGTH_SHORT).show();
                                    ((ISiteVisitActivityListener) context).getCurrentLocation();
                                    getMilestones(context);
                                } else {
                                    // Photo or waiting requests get one message, and a plain
                                    // non-start request gets the start-tracking-first message.
                                    if (validatePhoto || isWaiting) {
                                        Toast.makeText(context, "Please start the assignment first", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(context, R.string.start_tracking_first, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A missing "Status", "Result" or "status" key ends the handling with only
                        // a stack trace.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors are only logged, so the user gets no feedback from this
                    // method on failure.
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a location update to the registration endpoint with isRegister false. The update is
     * tied to the site and account, and names the user by full name and email rather than by
     * activity or visit list. Only a "success" status produces a toast; other statuses and errors
     * stay silent.
     */
    public void updateLoc(final Context context, final String siteId, double lat, double lng) {
        mUser = UserSessionManager.getInstance(context).getUser();
        try {
            JSONObject postparams = new JSONObject();
            postparams.put("site_id", siteId);
            postparams.put("sv_lat", lat);
            postparams.put("sv_lng", lng);
            postparams.put("updated_on", DateUtil.getCurrentTimeStamp());
            // The name is formed as first name, one space, last name.
            postparams.put("name", mUser.getFirstname() + " "+ mUser.getLastname());
            postparams.put("updated_by", mUser.getEmail());
            postparams.put("account_id", mUser.getAccount_id());
            postparams.put("isRegister", false);
            postparams.put("created_date", DateUtil.getCurrentTimeStamp());
            request.getJSONObjectRequest(context, "https://backend.example/app_services/setter/registerSiteVisitInformation.php", postparams, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        String status = resultObject.getString("Status");
                        if (status.equalsIgnoreCase("success")) {
                            Toast.makeText(context, context.getString(R.string.update_asp_location), Toast.LENGTH_SHORT).show();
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
     * Sends the final position for a visit and names it from the first entry of siteVisits. The
     * list must hold at least one element. On an empty list, get(0) throws
     * IndexOutOfBoundsException, which the JSONException handler does not catch, so it reaches the
     * caller and no request is made.
     */
    public void submitLastLocation(final Context context, final String siteId, String activityId, double lat, double lng, List<SiteVisit> siteVisits, String description) {
        mUser = UserSessionManager.getInstance(context).getUser();
        try {
            JSONObject postparams = new JSONObject();
            postparams.put("account_id", mUser.getAccount_id());
            postparams.put("site_id", siteId);
            postparams.put("activity_id", activityId);
            postparams.put("sv_lat", lat);
            postparams.put("sv_lng", lng);
            postparams.put("name", siteVisits.get(0).getName());
            postparams.put("updated_datetime", DateUtil.getCurrentTimeStamp());
            postparams.put("description", description);
            // This posts to its own endpoint, separate from the registration endpoint, and sends
            // updated_datetime instead of updated_on and created_date.
            request.getJSONObjectRequest(context, "https://backend.example/app_services/setter/submitSiteVisitLastLocation.php", postparams, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        String status = resultObject.getString("Status");
                        if (status.equalsIgnoreCase("success")) {
                            // For siteId "42" the toast reads "Finish tracking for Site #42".
                            Toast.makeText(context, "Finish tracking for Site #" + siteId, Toast.LENGTH_SHORT).show();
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
     * Requests the milestone lists with an empty body and parses three arrays: "Result",
     * "Result_PRJ_ACT" and "Result_PM". All three keys must be present. If any one is missing,
     * getJSONArray throws, the catch logs it and showMilestones is not called, even though the
     * earlier lists were already built.
     */
    public void getMilestones(final Context context){
        JSONObject postParams = new JSONObject();

        request.getJSONObjectRequest(context, "https://backend.example/app_services/getter/getSiteVisitProjectActivity.php", postParams, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    String status = resultObject.getString("Status");
                    if (status.equalsIgnoreCase("success")){
                        List<SiteVisitMilestone> milestone = new ArrayList<>();
                        JSONArray milestoneArray = resultObject.getJSONArray("Result");
                        for(int i = 0; i < milestoneArray.length(); i++){
                            SiteVisitMilestone siteVisitMilestone = new SiteVisitMilestone();
                            // toObj fills the new object from one array element. It can throw
                            // IllegalAccessException or ParseException, which the shared catch
                            // below handles.
                            jsonUtil.toObj(siteVisitMilestone, milestoneArray.getJSONObject(i));
                            milestone.add(siteVisitMilestone);
                        }
                        List<ProjectActivityMilestone> projectActivityMilestones = new ArrayList<>();
                        JSONArray projectActivityMilestoneArray = resultObject.getJSONArray("Result_PRJ_ACT");
                        for(int i = 0; i < projectActivityMilestoneArray.length(); i++){
                            ProjectActivityMilestone projectActivityMilestone = new ProjectActivityMilestone();
                            jsonUtil.toObj(projectActivityMilestone, projectActivityMilestoneArray.getJSONObject(i));
                            projectActivityMilestones.add(projectActivityMilestone);
                        }
                        List<UserProjectManager> projectManager = new ArrayList<>();
                        JSONArray projectManagerArray = resultObject.getJSONArray("Result_PM");
                        for(int i = 0; i < projectManagerArray.length(); i++){
                            UserProjectManager userProjectManager = new UserProjectManager();
                            jsonUtil.toObj(userProjectManager, projectManagerArray.getJSONObject(i));
                            projectManager.add(userProjectManager);
                        }

                        // Unlike the other methods, this one checks the interface before casting.
                        // A Context that does not implement it simply drops the parsed lists.
                        if (context instanceof ISiteVisitActivityListener)
                            ((ISiteVisitActivityListener) context).showMilestones(milestone, projectActivityMilestones, projectManager);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored completely: nothing is logged and nothing is shown.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Loads the list of waiting reasons. activityId and siteId are passed through unchanged to
     * showWaitStatusPopUpDialog so the dialog can act on the same visit.
     */
    public void getWaitingDropDown(final Context context, final String activityId, final String siteId){
        JSONObject postParams = new JSONObject();
        request.getJSONObjectRequest(context, "https://backend.example/app_services/getter/getSiteVisitWaitingList.php", postParams, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    String status = resultObject.getString("Status");
                    if (status.equalsIgnoreCase("success")){
                        List<SiteVisitWaitingMilestone> milestone = new ArrayList<>();
                        JSONArray milestoneArray = resultObject.getJSONArray("Result");
                        // An empty "Result" array still opens the dialog, with an empty list.
                        for(int i = 0; i < milestoneArray.length(); i++){
                            SiteVisitWaitingMilestone siteVisitMilestone = new SiteVisitWaitingMilestone();
                            jsonUtil.toObj(siteVisitMilestone, milestoneArray.getJSONObject(i));
                            milestone.add(siteVisitMilestone);
                        }
                        // Same guarded cast as in getMilestones: the list is dropped silently if
                        // the Context does not implement the listener.
                        if (context instanceof ISiteVisitActivityListener)
                            ((ISiteVisitActivityListener) context).showWaitStatusPopUpDialog(milestone, activityId, siteId);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Records a waiting status. The account id and name come from the caller instead of the
     * session user, so this method does not touch mUser.
     */
    public void submitWaitingStatus(final Context context, int account_id, String activity_id, final String siteId, String description, String waiting_issue, double lat, double lng, String name) {
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("account_id", account_id);
            postparams.put("activity_id", activity_id);
            postparams.put("site_id", siteId);
            postparams.put("description", description);
            postparams.put("waiting_issue", waiting_issue);
            postparams.put("sv_lat", lat);
            postparams.put("sv_lng", lng);
            postparams.put("updated_datetime", DateUtil.getCurrentTimeStamp());
            postparams.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is issued outside the try block, so it is sent even after the catch above
        // has run.
        request.getJSONObjectRequest(context, "https://backend.example/app_services/setter/submitWaitingStatus.php", postparams, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    // This endpoint reports its outcome under "Result" rather than "Status"
                    String status = resultObject.getString("Result");
                    if (status.equalsIgnoreCase("success")) {
                        // These toast texts are the same as the ones in submitLastLocation, so the
                        // user sees the same messages for both outcomes.
                        Toast.makeText(context, "Finish tracking for Site #" + siteId, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Cannot finish tracking", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors produce neither a log entry nor a toast.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
