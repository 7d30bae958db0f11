/*
 * Fetches the survey notifications for a user and hands them to the calling screen. The request
 * body carries the user's account, circle, project group and project ids. Each result row is
 * copied into a SurveyNotification, and the list goes to the context only if that context
 * implements ISurveyActivityListener.
 */
package com.ericsson.mitt.role_asp.service;

import android.content.Context;

import com.android.volley.VolleyError;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.SurveyNotification;
import com.ericsson.mitt.role_asp.listener.ISurveyActivityListener;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyService {

    /**
     * Created once per SurveyService and reused for every call on that instance.
     */
    private VolleyRequest request;

    private JSONUtil jsonUtil;

    public SurveyService(){
        request = new VolleyRequest();
        jsonUtil = new JSONUtil();
    }

    /**
     * Returns nothing itself: the results arrive later through the listener callback.
     */
    public void getSurveyNotificationList(Context context, User user) {

        JSONObject postObject = new JSONObject();

        // A failed put is only logged, and the request is still sent.
        try {
            postObject.put("account_id", user.getAccount_id());
            postObject.put("circle_id", user.getCircle_id());
            postObject.put("project_group", user.getProject_group());
            postObject.put("project_id", user.getProject_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(context, "https://backend.example/apps/getter/getSurveyNotificationList.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    String status = responseObject.getString("Status");
                    if (status.equalsIgnoreCase("success")) {

                        JSONArray result = responseObject.getJSONArray("Result");

                        ArrayList<SurveyNotification> surveyNotifications = new ArrayList<>();

                        for (int i=0;i<result.length();i++){

                            SurveyNotification surveyNotification = new SurveyNotification();
                            JSONObject currentObject = result.getJSONObject(i);
                            // toObj copies the row's fields into the new object. Its declared
                            // exceptions are caught below, so one bad row drops the whole list.
                            jsonUtil.toObj(surveyNotification,currentObject);
                            surveyNotifications.add(surveyNotification);

                        }

                        // Delivery depends on the context's type. An application context, or any
                        // context that is not a listener, drops the list without notice. An empty
                        // result is still delivered as an empty list.
                        if (context instanceof ISurveyActivityListener){
                            ((ISurveyActivityListener) context).setNotification(surveyNotifications);
                        }

                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored entirely, and the listener is not called.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
