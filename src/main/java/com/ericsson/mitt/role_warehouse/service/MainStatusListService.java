/*
 * Fetches per-status counts for an account and ASP company and publishes them as a list of
 * InstallationStatus through LiveData. getInstance caches one instance in a static field and
 * rebuilds it only when the user changes. getStatusList returns the LiveData at once, and the
 * response fills it in later.
 */
package com.ericsson.mitt.role_warehouse.service;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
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

public class MainStatusListService {

    /**
     * Static, so it holds the user of the most recently constructed instance, which is also the
     * key getInstance checks.
     */
    private static User mUser;
    private static MainStatusListService mainStatusListService;

    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();
    private WeakReference<Context> mCtx;

    private MutableLiveData<List<InstallationStatus>> installationStatus;

    /**
     * The constructor is public, so a caller can bypass the cache. Doing so also overwrites the
     * static user that getInstance compares against.
     */
    public MainStatusListService(Context ctx, User user) {
        mCtx = new WeakReference<>(ctx);
        MainStatusListService.mUser = user;
        installationStatus = new MutableLiveData<>();
    }

    public static synchronized MainStatusListService getInstance(Context ctx, User user) {
        // The cache key is only the user, so a later call with a different context reuses the
        // first context.
        if (mainStatusListService == null || !Objects.equals(mUser, user)) {
            mainStatusListService = new MainStatusListService(ctx, user);
        }
        return mainStatusListService;
    }

    /**
     * The id argument is sent as account_id. Neither argument is part of the cache key, so a call
     * with different ids overwrites the same LiveData.
     */
    public LiveData<List<InstallationStatus>> getStatusList(int id, String asp_company_id) {

        // A fresh list for each call, so each response replaces the previous value instead of
        // adding to it.
        final List<InstallationStatus> statusList = new ArrayList<>();
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", id);
            params.put("asp_company_id", asp_company_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request
                .getJSONObjectRequest(mCtx.get(), "https://backend.example/mitt_apps/getter/getCountASPStatus.php", params, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            JSONObject data = new JSONObject(result);
                            String status = data.getString("Status");
                            if (status.equalsIgnoreCase("success")) {
                                // Result is an outer array whose first element holds the status
                                // objects. For example, {"Status":"success","Result":[[{…},{…}]]}
                                // yields two entries. An empty outer array throws here, so nothing
                                // is published.
                                JSONArray status_list = data.getJSONArray("Result").getJSONArray(0);
                                for (int i = 0; i < status_list.length(); i++) {
                                    // This local shadows the LiveData field of the same name; only
                                    // the setValue after the loop uses the field.
                                    InstallationStatus installationStatus = new InstallationStatus();
                                    jsonUtil.toObj(installationStatus, status_list.getJSONObject(i));
                                    statusList.add(installationStatus);
                                }
                            }
                            // A non-success status publishes an empty list.
                            installationStatus.setValue(statusList);
                        } catch (JSONException | IllegalAccessException | ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError result) {
                        result.printStackTrace();
                    }
                });

        return installationStatus;
    }
}
