/*
 * Submits one kind of post-RFI survey checklist for a site to a portal endpoint while showing a
 * spinner. The checklist lists are serialized with Gson into a JSON body along with site, location
 * and submit time. After a successful submit of a typed checklist, it closes the calling
 * PostRFIChecklistActivity. The progress dialog is kept in a field, so show and hide calls must go
 * to the same instance.
 */
package com.ericsson.mitt.role_asp.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.PostRFIChecklistActivity;
import com.ericsson.mitt.role_asp.entity.NewBuildChecklist;
import com.ericsson.mitt.role_asp.entity.PostRFIChecklist;
import com.ericsson.mitt.role_asp.entity.ROTNChecklist;
import com.ericsson.mitt.role_asp.entity.TowerActivityChecklist;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostRFISurveyService {
     private VolleyRequest request = new VolleyRequest();
     private JSONUtil jsonUtil = new JSONUtil();
     protected ProgressDialog mProgressDialog;

     /**
      * Single entry point for the spinner: true shows it with the given message, false hides it
      * and ignores the message.
      */
     public void progressDialog(Context context, boolean isStart, String message) {
          if (isStart) {
               showProgressDialog(message, context);
          } else {
               hideProgressDialog();
          }
     }

     /**
      * The dialog is built once, with the first context passed, and reused; later calls only
      * change its message and show it again.
      */
     protected void showProgressDialog(String msg, Context context) {
          if (mProgressDialog == null) {
               mProgressDialog = new ProgressDialog(context);
               mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
               mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface di) {
                         PostRFISurveyService.this.setOnProgressCancelListener();
                    }
               });
               // Not cancelable, so the back button or an outside tap does not dismiss the spinner
               // while a submit is running.
               mProgressDialog.setCancelable(false);
          }
          mProgressDialog.setMessage(msg);
          mProgressDialog.show();
     }

     protected void hideProgressDialog() {
          if (mProgressDialog != null && mProgressDialog.isShowing()) {
               mProgressDialog.dismiss();
          }
     }

     /**
      * Empty hook called when the dialog is cancelled; subclasses can override it to react.
      */
     protected void setOnProgressCancelListener() { }

     /**
      * Only the first non-null list is sent, in the order postRFI, ROTN, new build, tower
      * activity; if all are null, the body holds just the site fields and the submit date.
      */
     public void setPostRFIChecklists(final Context context, String siteId, String siteName, List<PostRFIChecklist> postRFIChecklist, int accountId, double lat, double lng,
                                      List<ROTNChecklist> rotnChecklist, List<NewBuildChecklist> newBuildChecklists, List<TowerActivityChecklist> towerActivityList) {
          progressDialog(context, true, "Submitting data...");
          JSONObject object = new JSONObject();
          // A non-empty type closes the checklist screen after a successful submit
          String checklist_type = "";
          try {
               object.put("account_id", accountId);
               object.put("site_id", siteId);
               object.put("site_name", siteName);
               object.put("lat", lat);
               object.put("lng",lng);
               // The plain post-RFI list sends no checklist_type and leaves checklist_type empty,
               // so that submit never closes the screen.
               if (postRFIChecklist != null) {
                    object.put("data", new JSONArray(new Gson().toJson(postRFIChecklist)));
               } else if (rotnChecklist != null) {
                    // The local type "swap" differs from the "rotn_swap" sent to the server; only
                    // its being non-empty matters below.
                    checklist_type = "swap";
                    object.put("checklist_type", "rotn_swap");
                    object.put("rotn_data", new JSONArray(new Gson().toJson(rotnChecklist)));
               } else if (newBuildChecklists != null) {
                    checklist_type = "new_build";
                    object.put("checklist_type", "new_build");
                    object.put("new_build_data", new JSONArray(new Gson().toJson(newBuildChecklists)));
               } else if (towerActivityList != null) {
                    checklist_type = "tower_activity";
                    object.put("checklist_type", "tower_activity");
                    object.put("tower_activity_data", new JSONArray(new Gson().toJson(towerActivityList)));
               }
               // A JSONException here is only logged, and the possibly partial object is still
               // submitted.
               object.put("submitted_date", DateUtil.getCurrentTimeStamp());
          } catch (JSONException e) {
               e.printStackTrace();
          }
          // The anonymous callback can only capture an effectively final variable, hence this
          // copy.
          final String finalChecklist_type = checklist_type;
          request.getJSONObjectRequest(context, "https://portal.example/mitt_apps/setter/submitPostRFIChecklistData.php", object, new VolleyCallback() {
               @Override
               public void onSuccessResponse(String result) {
                    progressDialog(context, false, "Submitting data...");
                    try {
                         JSONObject mainObj = new JSONObject(result);
                         if (mainObj.getString("Status").equalsIgnoreCase("success")) {
                              Toast.makeText(context, R.string.success_submit_survey_data, Toast.LENGTH_SHORT).show();
                              if (finalChecklist_type != null && !TextUtils.isEmpty(finalChecklist_type)) {
                                   if (context instanceof PostRFIChecklistActivity) {
                                        // The finish call runs on the Timer's background thread
                                        // one second later, giving the success toast time to show
                                        // before the activity closes.
                                        new Timer().schedule(new TimerTask() {
                                             @Override
                                             public void run() {
                                                  ((PostRFIChecklistActivity)context).finish();
                                             }
                                        }, 1000);
                                   }
                              }
                         } else {
                              Toast.makeText(context, R.string.failed_submit_survey_data, Toast.LENGTH_SHORT).show();
                         }
                    } catch (JSONException e) {
                         e.printStackTrace();
                    }
               }

               @Override
               public void onErrorResponse(VolleyError error) {
                    // The spinner is hidden on failure too; no toast is shown, so the user sees
                    // the dialog close without a message.
                    progressDialog(context, false, "Submitting data...");
                    error.printStackTrace();
               }
          });

     }

}
