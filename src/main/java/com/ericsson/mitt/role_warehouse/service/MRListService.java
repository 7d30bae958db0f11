/*
 * Loads pages of MR records from one of two endpoints and publishes each page through a single
 * LiveData. getService caches one instance keyed on user, status id and site id, which it keeps in
 * static fields. The constructor writes those fields, so every request uses the filter of the most
 * recently built instance. getMR returns the LiveData at once, and the async callback fills it in
 * later.
 */
package com.ericsson.mitt.role_warehouse.service;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.MR;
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

public class MRListService {

    /**
     * One LiveData per instance. Each response replaces its value with the new page; pages are not
     * appended.
     */
    private MutableLiveData<List<MR>> mrLiveData;
    private static MRListService service;
    private static User mUser;
    private static int mStatusId;
    private static String mSiteId;
    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();
    /**
     * Held weakly so the cached singleton does not keep an activity alive; if the context is
     * collected, get() yields null for the request.
     */
    private WeakReference<Context> mContextRef;

    private MRListService(Context ctx, User user, int status_id, String site_id) {
        mUser = user;
        mContextRef = new WeakReference<>(ctx);
        mStatusId = status_id;
        mSiteId = site_id;
        mrLiveData = new MutableLiveData<>();
    }
    // Reuses the cached service unless the user, the status or the site changed
    public static synchronized MRListService getService(Context context, User user, int status_id, String site_id) {
        // Example: calling with (ctx, u, 2, "S1") twice returns the same instance, and the second
        // ctx is ignored. Calling with status 3 builds a new instance with a new LiveData, so
        // observers of the old one stop getting updates.
        if (service == null || !Objects.equals(mUser, user) || !Objects.equals(mStatusId, status_id) || !Objects.equals(mSiteId, site_id)){
            service = new MRListService(context, user, status_id, site_id);
        }
        return service;
    }

    public LiveData<List<MR>> getMR(boolean isDeinstall, final int offset) {
        // The deinstall flag picks the endpoint; both get the same parameters.
        String URL = (isDeinstall) ? "https://backend.example/mitt_apps/" + "getter/getDeinstallMRList.php" : "https://backend.example/mitt_apps/" + "getter/getAssignmentListV2.php";
        JSONObject params = new JSONObject();
        try {
            params.put("asp_company_id", mUser.getAsp_company_id());
            params.put("account_id", mUser.getAccount_id());
            params.put("role", mUser.getRole());
            params.put("site_id", mSiteId);
            params.put("status_id", mStatusId);
            params.put("wh_company_id", mUser.getWh_company_id());
            params.put("offset", offset);
            // The page size is fixed at 8, so an offset of 16 asks for the third page.
            params.put("limit", 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request
                .getJSONObjectRequest(mContextRef.get(), URL, params, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            JSONObject data = new JSONObject(result);
                            List<MR> mrList = new ArrayList<>();
                            String status = data.getString("Status");
                            // On a non-success status the empty list is still published, so
                            // observers see an empty page rather than stale data.
                            if (status.equalsIgnoreCase("success")) {
                                JSONArray mrArray = data.getJSONArray("Result");
                                for (int i = 0; i < mrArray.length(); i++) {
                                    MR mr = new MR();
                                    // A parse failure on any element jumps to the catch below, so
                                    // the page gathered so far is discarded and nothing is
                                    // published.
                                    jsonUtil.toObj(mr, mrArray.getJSONObject(i));
                                    mrList.add(mr);
                                }
                            }
                            // setValue must run on the main thread, so this callback must be
                            // delivered there.
                            mrLiveData.setValue(mrList);
                        } catch (JSONException | ParseException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
        return mrLiveData;
    }

    /**
     * Returns the number of MRs in the current value, or 0 when no page has loaded yet.
     */
    private int getOffset(){
        return (mrLiveData != null && mrLiveData.getValue() != null) ? mrLiveData.getValue().size() : 0;
    }
}
