/*
 * Posts DSP writes to the server. insertDSPInfo sends the fields of a DSP as a form-encoded query.
 * insertDSPIssue serializes an issue with Gson, adds two extra keys, and posts it as a JSON body
 * through the JSONObject overload of HTTPUtil.httpPost. Both return true only for a reply whose
 * "Status" is "success" in any case.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP POST call
 */
public class DSPUpdateService
{
    /**
     * Insert dsp information
     */
    public Boolean insertDSPInfo(DSP dsp, boolean insertTime)
    {
        boolean result = false;

        try
        {
            String   uri    = "setter/insertDSPInfo.php";
            // dsp must be non-null. Its account id and coordinates are converted with
            // String.valueOf, and the remaining fields are sent as read.
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(dsp.getAccount_id()))
                    .appendQueryParameter("mr_id", dsp.getMr_id())
                    .appendQueryParameter("dsp_truck", dsp.getDsp_truck())
                    .appendQueryParameter("dsp_name", dsp.getDsp_name())
                    .appendQueryParameter("dsp_phone", dsp.getDsp_phone())
                    .appendQueryParameter("updated_date", DateUtil.getCurrentTimeStamp())
                    .appendQueryParameter("dsp_email", dsp.getDsp_email())
                    .appendQueryParameter("dsp_lat", String.valueOf(dsp.getDsp_lat()))
                    .appendQueryParameter("dsp_lng", String.valueOf(dsp.getDsp_lng()));

            // insert_time is optional and, when requested, comes from a separate
            // getCurrentTimeStamp call, independent of the one used for updated_date.
            if (insertTime)
            {
                data.appendQueryParameter("insert_time", DateUtil.getCurrentTimeStamp());
            }

            String query    = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject json = new JSONObject(jsonResp);
                if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success"))
                {
                    result = true;
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Insert DSP Issue
     */
    public Boolean insertDSPIssue(DSPIssue issue, int[] array_id, String reg_id, int userId)
    {
        boolean result = false;

        try
        {
            Gson gson = new Gson();
            String json = gson.toJson(issue);
            // The Gson output is parsed again into a JSONObject so extra keys can be added; put
            // replaces any key of the same name that the serialized issue already holds.
            JSONObject jsonObj = new JSONObject(json);
            jsonObj.put("registration_id", reg_id);
            // The userId argument is sent under the key account_id.
            jsonObj.put("account_id", userId);
            String uri = "setter/insertDSPIssue.php";

            String jsonResp = HTTPUtil.httpPost(uri, jsonObj);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject returnJSONObj = new JSONObject(jsonResp);
                if (!returnJSONObj.isNull("Status") && returnJSONObj.getString("Status").equalsIgnoreCase("success"))
                {
                    JSONArray arry = returnJSONObj.getJSONArray("ids");

                    // array_id is an output parameter whose length decides how many ids are
                    // copied, in order, from the reply's "ids" array; for example, a length-2
                    // array receives ids[0] and ids[1]. If ids is shorter, getInt throws, the
                    // method returns false, and the slots already filled stay overwritten.
                    for (int i = 0; i < array_id.length; i++)
                    {
                        array_id[i] = arry.getInt(i);
                    }

                    result = true;
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return result;
    }
}
