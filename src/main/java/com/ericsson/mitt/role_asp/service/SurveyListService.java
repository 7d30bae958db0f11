/*
 * Fetches a site's survey checklist from the backend and posts filled-in surveys back. Fetched
 * data is exposed through one shared LiveData. One instance is kept per user and site, and
 * getInstance builds a new one when either changes. getReport and getChecklist each chain two
 * requests: first the parent checkpoints, then the detail rows. The details are grouped under
 * their parents before the assembled SurveyCheckList is published. submitSurvey posts the survey
 * header and, only when the server answers success, calls submitSurveyDataList to post the
 * checklist items.
 */
package com.ericsson.mitt.role_asp.service;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist;
import com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist;
import com.ericsson.mitt.role_asp.entity.SurveyCheckList;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyListService {

    /**
     * Cached instance, replaced rather than updated when the user or site changes. Because mUser
     * and mSiteId are static, an older instance still held by a caller reads the newest user and
     * site.
     */
    private static SurveyListService mService;

    private VolleyRequest request;
    private JSONUtil jsonUtil;

    /**
     * A weak reference, so the static instance does not by itself keep the context reachable.
     * get() returns null once the context has been collected, and that null is what the request
     * and Toast calls then receive.
     */
    private WeakReference<Context> mContext;
    /**
     * Static and shared by every instance; getInstance compares against this and mSiteId to decide
     * whether to build a new instance.
     */
    private static User mUser;
    private static String mSiteId;

    private AlertDialog loading;


    /**
     * The LiveData returned by both getReport and getChecklist; each completed fetch replaces its
     * value. submitSurveyDataList sends nothing while it holds null.
     */
    private final MutableLiveData<SurveyCheckList> checkListMutableLiveData = new MutableLiveData<>();

    /**
     * Private: instances come only from getInstance.
     */
    private SurveyListService(Context context, User user, String siteId) {
        request = new VolleyRequest();
        jsonUtil = new JSONUtil();
        mContext = new WeakReference<>(context);
        mUser = user;
        mSiteId = siteId;
    }

    /**
     * Synchronized so two callers cannot both create an instance at once. The existing instance is
     * kept when user and site are equal by Objects.equals, which also treats two nulls as equal.
     * For example, the same user with a different site id yields a fresh instance whose LiveData
     * is empty. When the instance is reused, the context argument is ignored.
     */
    public static synchronized SurveyListService getInstance(Context context, User user, String siteId) {

        if (mService == null) {
            mService = new SurveyListService(context, user, siteId);
        } else if (!Objects.equals(mUser, user) || !Objects.equals(mSiteId, siteId)) {
            mService = new SurveyListService(context, user, siteId);
        }

        return mService;
    }

    /**
     * Returns the LiveData at once; its value is set later, inside the nested callbacks. The same
     * body (site, account and role) is sent to both endpoints.
     */
    public LiveData<SurveyCheckList> getReport() {
        SurveyCheckList tempChecklist = new SurveyCheckList();
        JSONObject postObject = new JSONObject();

        // A failed put is only logged, and the request is still sent with whatever fields were
        // already set.
        try {
            postObject.put("site_id", mSiteId);
            postObject.put("account_id", mUser.getAccount_id());
            postObject.put("role", mUser.getRole());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // First request: the parent checkpoints. The second request is issued only when this
        // status is "success" in any letter case; otherwise nothing is published.
        request.getJSONObjectRequest(mContext.get(), "https://backend.example/apps/getter/getParentSurveyChecklist.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    String status = responseObject.getString("Status");
                    if (status.equalsIgnoreCase("success")) {

                        JSONArray resultObject = responseObject.getJSONArray("Result");
                        List<ParentSurveyChecklist> parent = new ArrayList<>();
                        for (int i = 0; i < resultObject.length(); i++) {
                            // create instance and store data into list
                            ParentSurveyChecklist surveyChecklist = new ParentSurveyChecklist();
                            JSONObject object = resultObject.getJSONObject(i);
                            // Copies the row's fields into the new object. toObj declares
                            // IllegalAccessException and ParseException, which are caught at the
                            // end of this callback.
                            jsonUtil.toObj(surveyChecklist, object);
                            parent.add(surveyChecklist);
                        }

                        // Sent only after the parents are parsed, because grouping the details
                        // needs them. The parent list reaches the inner callback by closure.
                        request.getJSONObjectRequest(mContext.get(), "https://backend.example/apps/getter/getSurveyL1L2Report.php", postObject, new VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String response) {

                                try {
                                    JSONObject responseObject = new JSONObject(response);
                                    String status = responseObject.getString("Status");
                                    if (status.equalsIgnoreCase("success")) {

                                        // In this method the details arrive under "Result_Detail".
                                        JSONArray detailSurveyResult = responseObject.getJSONArray("Result_Detail");

                                        List<DetailSurveyChecklist> detail = new ArrayList<>();

                                        for (int i = 0; i < detailSurveyResult.length(); i++) {

                                            DetailSurveyChecklist detailSurveyChecklist = new DetailSurveyChecklist();
                                            JSONObject detailObject = detailSurveyResult.getJSONObject(i);
                                            jsonUtil.toObj(detailSurveyChecklist, detailObject);
                                            // Maps the text status onto two flags. "Ok" in any
                                            // case sets selected, "Not Ok" sets selected2, and an
                                            // empty or other value sets neither.
                                            if (!TextUtils.isEmpty(detailSurveyChecklist.getStatus())) {
                                                if (detailSurveyChecklist.getStatus().equalsIgnoreCase("Ok")) {
                                                    detailSurveyChecklist.setSelected(true);
                                                } else if (detailSurveyChecklist.getStatus().equalsIgnoreCase("Not Ok")) {
                                                    detailSurveyChecklist.setSelected2(true);
                                                }
                                            }

                                            detail.add(detailSurveyChecklist);
                                        }

                                        // Each parent scans the details still left and moves over
                                        // those whose parent_group equals its
                                        // parent_checkpoint_id. Matched items are removed, so a
                                        // detail goes to at most the first matching parent. For
                                        // example, parents 1 and 2 with details in groups 1, 2 and
                                        // 1 give parent 1 two details and parent 2 one. Details
                                        // matching no parent are dropped.
                                        for (ParentSurveyChecklist parentSurveyChecklist : parent) {
                                            ArrayList<DetailSurveyChecklist> detailCheckLists = new ArrayList<>();
                                            Iterator<DetailSurveyChecklist> iterator = detail.iterator();
                                            while (iterator.hasNext()) {
                                                DetailSurveyChecklist detailObject = iterator.next();
                                                if (detailObject.getParent_group() == parentSurveyChecklist.getParent_checkpoint_id()) {
                                                    detailCheckLists.add(detailObject);
                                                    iterator.remove();
                                                }
                                            }
                                            parentSurveyChecklist.setDetails(detailCheckLists);
                                        }

                                        // Only the first row of Result_Survey is read. A non-empty
                                        // array fills the header fields and survey_id and clears
                                        // submitFirstTime; an empty array sets it. submitSurvey
                                        // later uses that flag to decide whether to send
                                        // survey_id.
                                        JSONArray surveyResult = responseObject.getJSONArray("Result_Survey");
                                        if (surveyResult.length() > 0) {
                                            tempChecklist.setAsp_company_name(surveyResult.getJSONObject(0).getString("asp_company_name"));
                                            tempChecklist.setSite_id(surveyResult.getJSONObject(0).getString("site_id"));
                                            tempChecklist.setAsp_name(surveyResult.getJSONObject(0).getString("asp_name"));
                                            tempChecklist.setMobile_no(surveyResult.getJSONObject(0).getString("mobile_no"));
                                            tempChecklist.setAsp_lat(surveyResult.getJSONObject(0).getDouble("asp_lat"));
                                            tempChecklist.setAsp_lng(surveyResult.getJSONObject(0).getDouble("asp_lng"));
                                            tempChecklist.setSubmitted_date(surveyResult.getJSONObject(0).getString("submitted_date"));
                                            tempChecklist.setChecklist_status(surveyResult.getJSONObject(0).getString("checklist_status"));
                                            tempChecklist.setSurvey_id(surveyResult.getJSONObject(0).getInt("survey_id"));
                                            tempChecklist.setSubmitFirstTime(false);
                                        } else {
                                            tempChecklist.setSubmitFirstTime(true);
                                        }

                                    }
                                    // Reached even when the second status is not success. The
                                    // LiveData then gets the parents with no details set and no
                                    // header fields. setValue must be called on the main thread.
                                    tempChecklist.setParent(parent);
                                    checkListMutableLiveData.setValue(tempChecklist);

                                } catch (JSONException | IllegalAccessException | ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network errors are only logged; the LiveData is not updated.
                                error.printStackTrace();
                            }
                        });


                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure here stops the chain before the detail request is made.
                error.printStackTrace();
            }
        });

        // This may still hold the value from an earlier call until the new responses arrive.
        return checkListMutableLiveData;
    }

    /**
     * The same two-step fetch as getReport, with four differences: an empty request body, details
     * read from "Result", no Ok/Not Ok flag mapping, and submitFirstTime left unchanged.
     */
    public LiveData<SurveyCheckList> getChecklist() {

        SurveyCheckList tempChecklist = new SurveyCheckList();

        // Left empty, so neither endpoint receives a site, account or role from this method.
        JSONObject postObject = new JSONObject();
        request.getJSONObjectRequest(mContext.get(), "https://backend.example/apps/getter/getParentSurveyChecklist.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    String status = responseObject.getString("Status");
                    if (status.equalsIgnoreCase("success")) {

                        JSONArray resultObject = responseObject.getJSONArray("Result");
                        List<ParentSurveyChecklist> parent = new ArrayList<>();
                        for (int i = 0; i < resultObject.length(); i++) {
                            // create instance and store data into list
                            ParentSurveyChecklist surveyChecklist = new ParentSurveyChecklist();
                            JSONObject object = resultObject.getJSONObject(i);
                            jsonUtil.toObj(surveyChecklist, object);
                            parent.add(surveyChecklist);
                        }


                        request.getJSONObjectRequest(mContext.get(), "https://backend.example/apps/getter/getSurveyL1L2Report.php", postObject, new VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String response) {

                                try {
                                    JSONObject responseObject = new JSONObject(response);
                                    String status = responseObject.getString("Status");
                                    if (status.equalsIgnoreCase("success")) {

                                        // Here the details are read from "Result", not
                                        // "Result_Detail".
                                        JSONArray detailSurveyResult = responseObject.getJSONArray("Result");

                                        List<DetailSurveyChecklist> detail = new ArrayList<>();

                                        for (int i = 0; i < detailSurveyResult.length(); i++) {

                                            DetailSurveyChecklist detailSurveyChecklist = new DetailSurveyChecklist();
                                            JSONObject detailObject = detailSurveyResult.getJSONObject(i);
                                            jsonUtil.toObj(detailSurveyChecklist, detailObject);
                                            detail.add(detailSurveyChecklist);
                                        }

                                        for (ParentSurveyChecklist parentSurveyChecklist : parent) {
                                            ArrayList<DetailSurveyChecklist> detailCheckLists = new ArrayList<>();
                                            Iterator<DetailSurveyChecklist> iterator = detail.iterator();
                                            while (iterator.hasNext()) {
                                                DetailSurveyChecklist detailObject = iterator.next();
                                                if (detailObject.getParent_group() == parentSurveyChecklist.getParent_checkpoint_id()) {
                                                    detailCheckLists.add(detailObject);
                                                    iterator.remove();
                                                }
                                            }
                                            parentSurveyChecklist.setDetails(detailCheckLists);
                                        }

                                        // Result_Survey is still required. If it is absent,
                                        // getJSONArray throws and nothing is published.
                                        JSONArray surveyResult = responseObject.getJSONArray("Result_Survey");
                                        if (surveyResult.length() > 0) {
                                            tempChecklist.setAsp_company_name(surveyResult.getJSONObject(0).getString("asp_company_name"));
                                            tempChecklist.setSite_id(surveyResult.getJSONObject(0).getString("site_id"));
                                            tempChecklist.setAsp_name(surveyResult.getJSONObject(0).getString("asp_name"));
                                            tempChecklist.setMobile_no(surveyResult.getJSONObject(0).getString("mobile_no"));
                                            tempChecklist.setAsp_lat(surveyResult.getJSONObject(0).getDouble("asp_lat"));
                                            tempChecklist.setAsp_lng(surveyResult.getJSONObject(0).getDouble("asp_lng"));
                                            tempChecklist.setSubmitted_date(surveyResult.getJSONObject(0).getString("submitted_date"));
                                            tempChecklist.setChecklist_status(surveyResult.getJSONObject(0).getString("checklist_status"));
                                            tempChecklist.setSurvey_id(surveyResult.getJSONObject(0).getInt("survey_id"));
                                        }

                                    }
                                    // As in getReport, this runs even when the second status is
                                    // not success.
                                    tempChecklist.setParent(parent);
                                    checkListMutableLiveData.setValue(tempChecklist);

                                } catch (JSONException | IllegalAccessException | ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                            }
                        });


                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        return checkListMutableLiveData;
    }


    /**
     * Posts the survey header. The checklist items follow in a second request that is made only if
     * this one reports success.
     */
    public void submitSurvey(List<ParentSurveyChecklist> list, String site_id, String asp_name, String mobile_no, String asp_company_name, double lat, double lng, String status, boolean isSubmitFirstTime, int survey_id) {

        JSONObject postObject = new JSONObject();

        try {
            postObject.put("account_id", mUser.getAccount_id());
            postObject.put("site_id", site_id);
            postObject.put("asp_name", asp_name);
            postObject.put("asp_company_name", asp_company_name);
            postObject.put("mobile_no", mobile_no);
            postObject.put("lat", lat);
            postObject.put("lng", lng);
            // Each of the two requests calls getCurrentTimeStamp itself, so the header and the
            // item list each carry their own time stamp.
            postObject.put("submitted_date", DateUtil.getCurrentTimeStamp());
            postObject.put("status", status);
            postObject.put("isSubmitFirstTime", isSubmitFirstTime);

            // For example, a resubmission with survey_id 42 sends 42, while a first submission
            // leaves the key out.
            if (!isSubmitFirstTime) {
                postObject.put("survey_id", survey_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContext.get(), "https://backend.example/apps/setter/submitSurvey.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // Any other status shows a failure toast and the items are not sent. A
                    // malformed response is only logged.
                    if (responseObject.getString("Status").equalsIgnoreCase("success")) {
                        Toast.makeText(mContext.get(), R.string.submitting_L1L2_checklist, Toast.LENGTH_SHORT).show();
                        submitSurveyDataList(list, site_id, asp_name, status, isSubmitFirstTime, survey_id);
                    } else
                        Toast.makeText(mContext.get(), R.string.failed_submit_L1L2, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network error gets the same generic toast.
                Toast.makeText(mContext.get(), R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Does nothing until getReport or getChecklist has published a value. What gets sent is the
     * list argument, not the LiveData value.
     */
    public void submitSurveyDataList(List<ParentSurveyChecklist> list, String site_id, String asp_name, String status, boolean isSubmitFirstTime, int survey_id) {
        if (checkListMutableLiveData.getValue() != null) {
            JSONObject postObject = new JSONObject();

            try {
                postObject.put("account_id", mUser.getAccount_id());
                postObject.put("site_id", site_id);
                postObject.put("asp_name", asp_name);
                postObject.put("submitted_date", DateUtil.getCurrentTimeStamp());

                Gson gson = new Gson();
                // Gson writes the list using its field names, and the result is parsed back into a
                // JSONArray. Without that step it would be nested as a quoted string rather than
                // as an array.
                JSONArray jsonArray = new JSONArray(gson.toJson(list));
                postObject.put("data", jsonArray);
                postObject.put("role", mUser.getRole());
                postObject.put("status", status);

                postObject.put("isSubmitFirstTime", isSubmitFirstTime);
                // The same rule as submitSurvey: survey_id is sent only for a resubmission.
                if (!isSubmitFirstTime) {
                    postObject.put("survey_id", survey_id);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            request.getJSONObjectRequest(mContext.get(), "https://backend.example/apps/setter/submitSurveyDatalist.php", postObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        // Only the status is shown to the user; nothing in the service changes.
                        if (responseObject.getString("Status").equalsIgnoreCase("success")) {
                            Toast.makeText(mContext.get(), R.string.success_submit_survey_data, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext.get(), R.string.failed_submit_survey_data, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(mContext.get(), R.string.error_occured, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
