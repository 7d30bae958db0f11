/*
 * Loads the first page of site-visit reports for one user and exposes them as LiveData.
 * getInstance keeps one shared instance and replaces it when a different user is passed.
 * getReportList maps a menu label to a period keyword and posts it with the user's account id. On
 * a success reply it parses Result into SiteVisitReport objects and sets them on the same LiveData
 * it returned, so observers see the list once the reply arrives.
 */
package com.ericsson.mitt.role_project.service;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.SiteVisitReport;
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

public class SiteVisitReportListService {
    /**
     * Held weakly, so get() may return null once the context is collected.
     */
    private WeakReference<Context> mCtx;
    private MutableLiveData<List<SiteVisitReport>> reportList;
    private VolleyRequest request;
    private JSONUtil jsonUtil;
    /**
     * mUser is static and the constructor is public, so creating any instance changes the user
     * every existing instance sends.
     */
    private static SiteVisitReportListService reportListService;
    private static User mUser;

    public static synchronized SiteVisitReportListService getInstance(Context context, User user) {
        // Users are compared with Objects.equals. A replacement instance gets a new empty
        // LiveData, and observers of the old one get no further updates.
        if (reportListService == null || !Objects.equals(SiteVisitReportListService.mUser, user)) {
            reportListService = new SiteVisitReportListService(context, user);
        }
        return reportListService;
    }

    public SiteVisitReportListService(Context context, User user) {
        this.request = new VolleyRequest();
        this.jsonUtil = new JSONUtil();
        mCtx = new WeakReference<>(context);
        mUser = user;
        reportList = new MutableLiveData<>();
    }

    private static String convertStatusName(String status) {
        String new_status ;
        // A null status throws NullPointerException from the string switch; any unlisted label
        // falls back to today.
        switch (status) {
            case "Site Visit /Today":
                new_status = "today";
                break;
            case "Site Visit /Yesterday":
                new_status = "yesterday";
                break;
            case "Site Visit /This Week":
                new_status = "week";
                break;
            case "Site Visit /This Month":
                new_status = "month";
                break;
            default:
                new_status = "today";
        }
        return new_status;
    }

    public LiveData<List<SiteVisitReport>> getReportList(String status) {
        JSONObject postObject = new JSONObject();
        try {
        postObject.put("site_visit_status", convertStatusName(status));
        postObject.put("account_id", mUser.getAccount_id());
        // Offset 0 and limit 15 ask for the first 15 rows only; no call pages further.
        postObject.put("offset", 0);
        postObject.put("limit", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.getJSONObjectRequest(mCtx.get(),"https://app-server.example/mitt_apps/getter/getSiteVisitList.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                List<SiteVisitReport> siteVisitReportList = new ArrayList<>();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = result.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SiteVisitReport siteVisitReport = new SiteVisitReport();
                            jsonUtil.toObj(siteVisitReport, jsonArray.getJSONObject(i));
                            siteVisitReportList.add(siteVisitReport);
                        }
                    }
                    // Set even when the status is not success, replacing earlier data with an
                    // empty list.
                    reportList.setValue(siteVisitReportList);
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            // Errors leave the LiveData at its previous value.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        return reportList;
    }
}
