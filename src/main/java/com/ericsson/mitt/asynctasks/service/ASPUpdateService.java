/*
 * Sends ASP write requests to the server. Each method adds the account and assignment identifiers
 * plus the values to store, posts the encoded query through HTTPUtil.httpPost to a setter path,
 * and reports true only when the JSON reply carries a "success" Status in any case. Empty replies
 * and JSON parse errors both end as false, so a false result does not tell which step failed.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.HTTPUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ASPUpdateService
{

    public ASPUpdateService()
    {
    }

    public static boolean updateASP(String assignment_id, String ASPStatus, String user, int account_id, String remarks)
    {
        // Public entry point that forwards its arguments unchanged to the private writer.
        return updateASPToDB(assignment_id, ASPStatus, user, account_id, remarks);
    }

    private static boolean updateASPToDB(String assignment_id, String ASPStatus, String user, int account_id, String remarks)
    {
        //add to database

        try
        {
            // The timestamp is taken on the device when the query is built, not supplied by the
            // caller, so the recorded time is when this request was prepared.
            String   uri    = "setter/setASPStatus.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("assignment_id", assignment_id)
                    .appendQueryParameter("username", user)
                    .appendQueryParameter("asp_status", ASPStatus)
                    .appendQueryParameter("timestamp", DateUtil.getCurrentTimeStamp());

            String query    = data.build().getEncodedQuery();

            String jsonResp    = HTTPUtil.httpPost(uri, query);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject json = new JSONObject(jsonResp);
                if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success"))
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



    public Boolean submitASPLoc(String assignment_id, String companyID, String user, double lat, double lng,
                                Boolean material, int account_id, String asp_name, String asp_mobile_number)
    {
        boolean result = false;

        try
        {
            String   uri    = "";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("assignment_id", assignment_id)
                    .appendQueryParameter("asp_company_id", companyID);

            // Only accounts 2 and 8 also send asp_name and asp_mobile_number; for every other
            // account these two arguments are ignored.
            if (account_id == 2 || account_id == 8)
            {
                data.appendQueryParameter("asp_name", asp_name)
                        .appendQueryParameter("asp_mobile_number", asp_mobile_number);
            }

            // The material flag picks both the endpoint and the parameter names. True sends
            // rec_lat, rec_lng, received_by and received_on to submitMaterialReceiveLoc.php. False
            // sends asp_lat, asp_lng, updated_by and updated_on to submitASPLocation.php.
            // Coordinates are sent in String.valueOf form, for example 1.35 becomes "1.35".
            if (material)
            {
                data.appendQueryParameter("rec_lat", String.valueOf(lat))
                        .appendQueryParameter("rec_lng", String.valueOf(lng))
                        .appendQueryParameter("received_by", user)
                        .appendQueryParameter("received_on", DateUtil.getCurrentTimeStamp());
                uri = "setter/submitMaterialReceiveLoc.php";
            }
            else
            {
                data.appendQueryParameter("asp_lat", String.valueOf(lat))
                        .appendQueryParameter("asp_lng", String.valueOf(lng))
                        .appendQueryParameter("updated_by", user)
                        .appendQueryParameter("updated_on", DateUtil.getCurrentTimeStamp());
                uri = "setter/submitASPLocation.php";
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

    public Boolean setMRID(String assignment_id, String MR_ID, int account_id)
    {
        boolean result = false;

        try
        {
            // Links a material request id to an assignment and stamps the link with the current
            // device time.
            String   uri    = "setter/setMRonAssignment.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("assignment_id", assignment_id)
                    .appendQueryParameter("mr_id", MR_ID)
                    .appendQueryParameter("timestamp", DateUtil.getCurrentTimeStamp());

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
}
