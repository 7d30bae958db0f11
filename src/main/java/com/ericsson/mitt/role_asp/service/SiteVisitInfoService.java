/*
 * Fetches the site-visit details for an account, site and activity from a portal endpoint and
 * returns them as LiveData. One shared instance is kept, and its context is swapped for each
 * non-null context passed to getInstance. Every getInfoList call creates its own LiveData, which
 * gets one value when the response is handled.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteVisitInfoService {
     private VolleyRequest request = new VolleyRequest();
     private JSONUtil jsonUtil = new JSONUtil();
     private static SiteVisitInfoService siteVisitInfoService;
     /**
      * Weak so the shared instance does not keep a screen's Context alive; it is replaced on each
      * getInstance call with a non-null context.
      */
     private WeakReference<Context> mContext;

     private SiteVisitInfoService(Context context) {
          mContext = new WeakReference<>(context);
     }

     /**
      * A null context on the first call is stored as is; on later calls a null context keeps the
      * previous reference.
      */
     public static synchronized SiteVisitInfoService getInstance(Context context) {
          if (siteVisitInfoService == null) {
               siteVisitInfoService = new SiteVisitInfoService(context);
          } else if (context != null) {
               siteVisitInfoService.mContext = new WeakReference<>(context);
          }
          return siteVisitInfoService;
     }

     /**
      * Returns right away with a LiveData that has no value until the request succeeds at the
      * transport level.
      */
     public LiveData<List<SiteVisit>> getInfoList(int accountId, String siteId, String activityId) {
          final List<SiteVisit> siteVisitArrayList = new ArrayList<>();
          // Created per call, so concurrent calls never share results, and each caller must
          // observe the object it received.
          final MutableLiveData<List<SiteVisit>> siteVisitInfos = new MutableLiveData<>();
          JSONObject params = new JSONObject();
          try {
               params.put("account_id", accountId);
               params.put("site_id", siteId);
               params.put("activity_id", activityId);
          } catch (JSONException e) {
               e.printStackTrace();
          }

          request.getJSONObjectRequest(mContext.get(), "https://portal.example/mitt_apps/getter/getSiteDetails.php", params, new VolleyCallback() {
               @Override
               public void onSuccessResponse(String result) {
                    try {
                         JSONObject mainObj= new JSONObject(result);
                         if (mainObj.getString("Status").equalsIgnoreCase("success")) {
                              JSONArray jsonArray = mainObj.getJSONArray("Result");

                              for (int i=0; i < jsonArray.length(); i++) {
                                   SiteVisit siteVisit = new SiteVisit();
                                   jsonUtil.toObj(siteVisit, jsonArray.getJSONObject(i));
                                   siteVisitArrayList.add(siteVisit);
                              }

                         } else {
                              // A non-success status still leads to an empty list being published
                              // below, after this toast.
                              Toast.makeText(mContext.get(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                         }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                         e.printStackTrace();
                    }
                    // Set outside the try block, so observers get a list even after a parse error:
                    // the records read before it, or an empty list.
                    siteVisitInfos.setValue(siteVisitArrayList);
               }

               @Override
               public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // On a network error no value is ever set, so observers of this LiveData are
                    // not called at all.
                    Toast.makeText(mContext.get(), R.string.error_failed_get_data, Toast.LENGTH_SHORT).show();
               }
          });


          return siteVisitInfos;
     }
}
