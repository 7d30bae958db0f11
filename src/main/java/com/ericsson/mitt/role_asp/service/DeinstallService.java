/*
 * Fetches the de-installation status list for the current user from the backend and publishes it
 * through LiveData. getInstance keeps one shared service and rebuilds it when a different user is
 * passed. The user sits in a static field that getTotalDeinstallation reads to build its request.
 * Each call posts the user's account, role and company ids, turns the "Result" array into
 * Deinstallation objects with JSONUtil, and sets them on the same LiveData that every call
 * returns.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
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

public class DeinstallService {

    private static DeinstallService service;
    /**
     * Static and overwritten by each constructor run, so it always holds the user of the most
     * recently built instance.
     */
    private static User mUser;

    private VolleyRequest request;

    /**
     * Held weakly, so get() returns null once the context has been collected, and the request then
     * receives a null context.
     */
    private WeakReference<Context> mContextRef;

    /**
     * One LiveData is reused across calls, so observers from earlier calls also receive each new
     * list.
     */
    private MutableLiveData<List<Deinstallation>> mDeinstallList;

    private JSONUtil jsonUtil;

    private DeinstallService(Context context, User user) {
        request = new VolleyRequest();
        jsonUtil = new JSONUtil();
        mDeinstallList = new MutableLiveData<>();

        mContextRef = new WeakReference<>(context);
        mUser = user;
    }

    public static synchronized DeinstallService getInstance(Context context, User user) {
        // A new instance is built when none exists or the user differs by equals; two null users
        // count as equal.
        if (service == null || !Objects.equals(mUser, user)) {
            service = new DeinstallService(context, user);
        }
        return service;
    }

    public LiveData<List<Deinstallation>> getTotalDeinstallation() {

        // A fresh list per call. If the status is not "success", or parsing fails partway, the
        // empty or partly filled list is still published.
        List<Deinstallation> deinstallation = new ArrayList<>();

        JSONObject args = new JSONObject();
        try {
            args.put("account_id", mUser.getAccount_id());
            args.put("role", mUser.getRole());
            args.put("asp_company_id", mUser.getAsp_company_id());
            args.put("wh_company_id", mUser.getWh_company_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContextRef.get(), "https://backend.example/apps/getter/getDeinstallationStatus.php", args, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray resultArray = json.getJSONArray("Result");
                        for (int i = 0; i < resultArray.length(); i++) {
                            Deinstallation item = new Deinstallation();
                            jsonUtil.toObj(item, resultArray.getJSONObject(i));
                            deinstallation.add(item);
                        }
                    }
                } catch (JSONException | ParseException | IllegalAccessException e) {
                    e.printStackTrace();
                }

                // setValue must run on the main thread. It runs after the try block, so a parse
                // error still replaces the previous value.
                mDeinstallList.setValue(deinstallation);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Nothing is posted on a network error, so observers keep whatever value they last
                // had.
                error.printStackTrace();
            }
        });

        // Returned at once, before the response arrives; the list shows up later through the
        // LiveData.
        return mDeinstallList;
    }



}
