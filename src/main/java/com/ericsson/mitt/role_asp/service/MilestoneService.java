/*
 * Loads the milestone timestamps for one id and site type from a portal endpoint and exposes them
 * as LiveData. A single instance is kept and is rebuilt whenever the user, id or site type passed
 * to getInstance changes. Each getTimestamp call sends a fresh request and publishes the parsed
 * list into the same LiveData held by that instance.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MilestoneService {
     private MutableLiveData<List<Milestone>> timestampList;
     private VolleyRequest request = new VolleyRequest();
     private JSONUtil jsonUtil = new JSONUtil();
     /**
      * Held weakly so this long-lived singleton does not keep an Activity or other Context alive.
      */
     private WeakReference<Context> mCtx;
     /**
      * The request parameters are static and are overwritten by each constructor call, so they
      * always match the instance most recently built.
      */
     private static MilestoneService service;
     private static User mUser;
     private static String mId;
     private static String mSiteType;

     private MilestoneService(Context context, User user, String id, String siteType) {
          mCtx = new WeakReference<>(context);
          mUser = user;
          mId = id;
          mSiteType = siteType;
          timestampList = new MutableLiveData<>();
     }

     /**
      * Compares with Objects.equals, so a null argument matches a null stored value. Building a
      * new instance also creates a new LiveData, so observers of the previous instance's LiveData
      * receive no more updates.
      */
     public static synchronized MilestoneService getInstance(Context context, User user, String id, String siteType) {
          if (service == null || !Objects.equals(mUser, user) || !Objects.equals(mId, id) || !Objects.equals(mSiteType, siteType)) {
               service = new MilestoneService(context, user, id, siteType);
          }

          return service;
     }

     /**
      * Returns the LiveData at once; its value changes only later, when a success response
      * arrives. The status is always sent as "DEINSTALLATION", whatever the caller needs.
      */
     public LiveData<List<Milestone>> getTimestamp(){
          JSONObject params = new JSONObject();
          try {
               params.put("id",mId);
               params.put("status", "DEINSTALLATION");
               params.put("role", mUser.getRole());
               params.put("account_id",mUser.getAccount_id());
               params.put("site_type", mSiteType);
          } catch (JSONException e) {
               e.printStackTrace();
          }
          request.getJSONObjectRequest(mCtx.get(), "https://portal.example/mitt_apps/getter/getMilestone.php", params, new VolleyCallback() {
               @Override
               public void onSuccessResponse(String result) {
                    try {
                         JSONObject mainObj = new JSONObject(result);
                         if (mainObj.getString("Status").equalsIgnoreCase("success")) {
                              List<Milestone> milestoneList = new ArrayList<>();
                              JSONArray jsonArray =  mainObj.getJSONArray("Result");
                              for (int i = 0; i < jsonArray.length(); i++) {
                                   Milestone milestone = new Milestone();
                                   jsonUtil.toObj(milestone, jsonArray.getJSONObject(i));
                                   // Records that come back without an id or remark are filled
                                   // with this service's id and site type, so the list always
                                   // carries them.
                                   if (TextUtils.isEmpty(milestone.getId())) {
                                        milestone.setId(mId);
                                   }
                                   if (TextUtils.isEmpty(milestone.getRemark())) {
                                        milestone.setRemark(mSiteType);
                                   }

                                   milestoneList.add(milestone);
                              }
                              // Only a "success" response updates the value; a failed status,
                              // parse error or network error leaves the previous list, or no
                              // value, in place.
                              timestampList.setValue(milestoneList);
                         }

                    } catch (JSONException | ParseException | IllegalAccessException e) {
                         e.printStackTrace();
                    }
               }

               @Override
               public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
               }
          });

          return timestampList;
     }
}
