/*
 * Keeps one process-wide instance that loads pages of assignments for a user and status id and
 * publishes them through a single MutableLiveData. getInstance reuses the instance while the user
 * and status id match, and otherwise builds a new one. getAssignmentList sends a request and
 * returns that same LiveData at once; its value is replaced when the response arrives.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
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

public class AssignmentListService {

    private static AssignmentListService service;

    /**
     * A weak reference, so the cached instance does not keep the context alive. Once the context
     * is collected, get() yields null and that null is passed to the request helper.
     */
    private WeakReference<Context> mContextRef;
    /**
     * These are static but set by the constructor, so they always describe the current instance
     * and are what getInstance compares against.
     */
    private static User mUser;
    private static int mStatusId;
    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();

    private MutableLiveData<List<Assignment>> assignmentList;

    private AssignmentListService(Context context, @NonNull User user, @NonNull int statusId){
        mContextRef = new WeakReference<>(context);
        mUser = user;
        mStatusId = statusId;
        assignmentList = new MutableLiveData<>();
    }

    /**
     * Synchronized on the class, so two callers cannot both build an instance. The int status is
     * boxed and compared by value. A reused instance keeps the context from the call that created
     * it.
     */
    public synchronized static AssignmentListService getInstance(Context context, @NonNull User user, @NonNull int statusId){
        if(service == null || !Objects.equals(mUser, user)
                || !Objects.equals(mStatusId, statusId)){
            service = new AssignmentListService(context, user, statusId);
        }
        return service;
    }

    /**
     * Requests at most 5 items starting at offset, from either the deinstall MR list or the
     * assignment list. Each response replaces the LiveData value with just that page: offset 10
     * yields items 11 to 15 only, not an accumulated list.
     */
    public LiveData<List<Assignment>> getAssignmentList(boolean isDeinstall, int offset){

        String url = "https://backend.example/apps/";
        if(isDeinstall) {
            url += "getter/getDeinstallMRList.php";
        } else {
            url += "getter/getAssignmentListV2.php";
        }

        JSONObject param = new JSONObject();
        try {
            param.put("status_id", mStatusId);
            param.put("asp_company_id", mUser.getAsp_company_id());
            param.put("account_id", mUser.getAccount_id());
            param.put("role", mUser.getRole());
            param.put("wh_company_id", mUser.getWh_company_id());
            param.put("offset", offset);
            param.put("limit", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContextRef.get(), url, param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                List<Assignment> list = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        JSONArray array = object.getJSONArray("Result");
                        for(int i = 0; i < array.length(); i++){
                            Assignment assignment = new Assignment();
                            jsonUtil.toObj(assignment, array.getJSONObject(i));
                            list.add(assignment);
                        }
                    }
                } catch (JSONException | ParseException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                // This runs even when the status is not "success" or parsing fails. If toObj
                // throws at index 3, items 0 to 2 are published.
                assignmentList.setValue(list);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        return assignmentList;
    }

    /**
     * Returns the number of items currently published, or 0 before any response; after a 5-item
     * page it returns 5.
     */
    private int getOffset(){
        return assignmentList != null && assignmentList.getValue() != null ? assignmentList.getValue().size() : 0;
    }
}
