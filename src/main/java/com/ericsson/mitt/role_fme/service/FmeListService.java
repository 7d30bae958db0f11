/*
 * Fetches the user's site list from a remote endpoint and exposes it as LiveData. getInstance
 * keeps one shared instance and rebuilds it whenever a different User is passed; that User lives
 * in a static field. getSiteList posts a JSON body built from the user's fields and the given site
 * id. It returns the LiveData at once and fills it later, when the response's Result entries have
 * been parsed into Site objects.
 */
package com.ericsson.mitt.role_fme.service;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_fme.entity.Site;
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

public class FmeListService {

    private static FmeListService fmeService;
    /**
     * Static, so every instance reads the most recently supplied user, and getInstance compares
     * against it.
     */
    private static User mUser;
    private MutableLiveData<List<Site>> siteList;
    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();

    //weak reference to the context so no memory leak will occur
    private WeakReference<Context> mCtx;


    /**
     * Also overwrites the static user, so constructing directly changes what getInstance compares
     * against on its next call.
     */
    public FmeListService(Context context, User user) {
        mCtx = new WeakReference<>(context);
        mUser = user;
        siteList = new MutableLiveData<>();
    }


    public static synchronized FmeListService getInstance(Context context, User user) {

        // Objects.equals tolerates a null user on either side. A different user builds a new
        // instance, so that caller receives a new LiveData rather than the one earlier callers
        // hold.
        if (fmeService == null || !Objects.equals(mUser,user)) {
            fmeService = new FmeListService(context, user);
        }
        return fmeService;
    }

    public LiveData<List<Site>> getSiteList(String siteId) {
        JSONObject objSiteList = new JSONObject();
        try {
            objSiteList.put("account_id", mUser.getAccount_id());
            objSiteList.put("circle_id", mUser.getCircle_id());
            objSiteList.put("project_id", mUser.getProject_id());
            objSiteList.put("project_group", mUser.getProject_group());
            // The request always asks for offset 0 with a limit of 15; no later page is ever
            // requested.
            objSiteList.put("offset", 0);
            objSiteList.put("limit", 15);
            objSiteList.put("role", mUser.getRole());
            objSiteList.put("asp_company", mUser.getAsp_company_id());
            objSiteList.put("site_id",siteId);

        } catch (JSONException ex) {
            // A failed put is only logged, and the request is still sent with whatever fields were
            // added before it.
            ex.printStackTrace();
        }

        // mCtx.get() returns null once the context has been garbage collected, and that null is
        // passed on to the request.
        request.getJSONObjectRequest(mCtx.get(), "https://fieldapp.example/app_api/getter/getSiteList_v2.php", objSiteList, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                List<Site> listSites = new ArrayList<>();

                try {
                    JSONObject jsonMainObj = new JSONObject(response);
                    if (jsonMainObj.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = jsonMainObj.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (mUser.getCountryId() == 3) {
                                Site site = new Site();
                                jsonUtil.toObj(site, jsonArray.getJSONObject(i));
                                listSites.add(site);
                            } else {
                                Site site = new Site();
                                jsonUtil.toObj(site, jsonArray.getJSONObject(i));
                                listSites.add(site);
                            }
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // LiveData.setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                siteList.setValue(listSites);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged and nothing is set, so observers keep whatever
                // value they last had.
                error.printStackTrace();
            }
        });

        // Returned before the response arrives; observers see the list only once setValue runs in
        // the callback.
        return siteList;
    }
}
