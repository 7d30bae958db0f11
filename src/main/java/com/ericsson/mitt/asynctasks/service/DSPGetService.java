/*
 * Reads DSP data from the server with the same pattern as the ASP getters. A form-encoded query of
 * account_id and mr_id is posted through HTTPUtil.httpPost, and the JSON reply is checked for a
 * "success" Status. One method reduces the reply to yes or no from a positive count; the other
 * maps the Result object onto a DSP entity.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP Request Call for DSP
 */
public class DSPGetService
{

    /**
     * Checking whether DSP has submitted Material Receive Location
     * @return  result whether DSP has submitted
     */
    public static Boolean hasMaterialLocSubmitted(String mr_ID, int account_id)
    {
        try
        {
            String   uri    = "getter/hasMRLocSubmitted.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("mr_id", mr_ID);
            String query    = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject json = new JSONObject(jsonResp);
                // True only when Result parses to a number above zero; "0", an empty reply or any
                // other Status gives false.
                if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success") && Integer.parseInt(json.getString("Result")) > 0)
                {
                    return true;
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Getting DSP info via mr_id
     * @return dsp obj with dsp detail
     */
    public static DSP getDSPDetail(String MR_ID, int account_id)
    {
        DSP obj = null;

        try
        {
            String   uri    = "getter/getDSPDetail.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("mr_id", MR_ID);
            String query    = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);

            if (TextUtils.isEmpty(jsonResp))
            {
                return obj;
            }

            JSONObject json = new JSONObject(jsonResp);

            // Status is read without an isNull check, so a reply that lacks it throws
            // JSONException, which is caught and leaves obj null.
            if (json.getString("Status").equalsIgnoreCase("success"))
            {
                obj = new DSP();
                // The method is static, so it creates its own JSONUtil on each call instead of
                // using an instance field.
                JSONUtil jsonUtil = new JSONUtil();
                // If mapping fails after obj is created, the caught exception makes the method
                // return that already-created DSP rather than null.
                jsonUtil.toObj(obj, json.getJSONObject("Result"));
            }
        }
        catch (JSONException | IllegalAccessException | ParseException e)
        {
            e.printStackTrace();
        }

        return obj;
    }
}
