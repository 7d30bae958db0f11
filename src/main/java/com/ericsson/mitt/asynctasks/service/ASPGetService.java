/*
 * Wraps the server's ASP read endpoints. Each method builds a form-encoded query with Uri.Builder,
 * posts it through HTTPUtil.httpPost to a relative getter path, and reads a JSON reply whose
 * "Status" must equal "success" (in any case) before "Result" is used. The static checks turn a
 * positive integer Result into true. The instance methods map Result objects onto entity classes
 * with the shared JSONUtil. An empty reply, a non-success status or a caught parse or mapping
 * error gives false, null or 0 instead of an exception, so callers must test for those values.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.InstallMilestone;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ASPGetService
{
    /**
     * Shared by every instance method that maps JSON onto entities, so those methods need an
     * ASPGetService instance, while the yes/no checks are static and need none.
     */
    private JSONUtil jsonUtil;

    public ASPGetService()
    {
        jsonUtil = new JSONUtil();
    }

    // HTTP call

    public static Boolean hasMaterialTakeOver(String assignment_id, int account_id)
    {
        try
        {
            // Result arrives as a string and is parsed as an integer; any count above zero, such
            // as "1" or "3", means true, while "0", an empty reply or a non-success Status gives
            // false.
            String   uri    = "getter/hasMaterialTakeOver.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("assignment_id", assignment_id);

            // getEncodedQuery joins the percent-encoded pairs with &, for example
            // account_id=3&assignment_id=A1, and that string is what gets posted.
            String query = data.build().getEncodedQuery();
            String jsonResp    = HTTPUtil.httpPost(uri, query);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject json = new JSONObject(jsonResp);
                // isNull is true for both a missing key and a JSON null, so getString only runs
                // when Status is actually present.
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
     * Asks hasMRReceived.php about the material request given by mr_id, using the same
     * positive-count rule as the check above.
     */
    public static Boolean hasMaterialReceived(String mr_id, int account_id)
    {
        try
        {
            String   uri    = "getter/hasMRReceived.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("mr_id", mr_id);

            String query = data.build().getEncodedQuery();
            String jsonResp    = HTTPUtil.httpPost(uri, query);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject json = new JSONObject(jsonResp);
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

    public static Boolean hasAssignmentReceivedMR(String mr_id, int account_id)
    {
        try
        {
            // Same endpoint and same two parameters as hasMaterialReceived, so for equal arguments
            // both send an identical request and read the reply the same way.
            String   uri    = "getter/hasMRReceived.php";
            Uri.Builder data = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("mr_id", mr_id);

            String query = data.build().getEncodedQuery();
            String jsonResp    = HTTPUtil.httpPost(uri, query);

            if (!TextUtils.isEmpty(jsonResp))
            {
                JSONObject json = new JSONObject(jsonResp);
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

    public InstallationStatus getASPStatus(String companyID, String account_id)
    {
        // The counts come from the server, then the status id is set locally from ConstantUtil; a
        // null result from a failed request is passed through untouched.
        InstallationStatus countASPStatus = getCountASPStatus(companyID, account_id);

        if (countASPStatus != null)
        {
            countASPStatus.setAsp_status_id(ConstantUtil.ASP_STATUS_ID);
        }

        return countASPStatus;
    }

    private InstallationStatus getCountASPStatus(String companyID, String account_id)
    {
        InstallationStatus obj = null;

        try
        {
            String   uri    = "getter/getCountASPStatus.php";
            Uri.Builder data = new Uri.Builder().appendQueryParameter("asp_company_id", companyID)
                    .appendQueryParameter("account_id", account_id);
            String query    = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);

            if (TextUtils.isEmpty(jsonResp))
            {
                return null;
            }

            JSONObject json = new JSONObject(jsonResp);

            if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success"))
            {
                // result has value

                obj = new InstallationStatus();
                // Only the first element of the Result array is read. obj is created before this
                // call, so if the array is empty or mapping fails, the caught exception leaves an
                // unfilled InstallationStatus to be returned rather than null.
                jsonUtil.toObj(obj, json.getJSONArray("Result").getJSONObject(0));

            }
        }
        catch (JSONException | IllegalAccessException | ParseException e)
        {
            e.printStackTrace();
        }

        return obj;
    }


    /**
     * Same endpoint as the overload above but with an extra asp_status filter, and Result is read
     * as one integer count; the count stays 0 for an empty reply, a non-success status or a JSON
     * error.
     */
    private int getCountASPStatus(String companyID, String ASPStatus, String account_id)
    {
        int result = 0;
        try
        {
            String   uri    = "getter/getCountASPStatus.php";
            Uri.Builder data = new Uri.Builder().appendQueryParameter("asp_company_id", companyID)
                    .appendQueryParameter("account_id", account_id)
                    .appendQueryParameter("asp_status", ASPStatus);
            String query = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);
            if (TextUtils.isEmpty(jsonResp))
            {
                return result;
            }
            JSONObject json = new JSONObject(jsonResp);
            if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success"))
            {
                // result has value
                result = Integer.parseInt(json.getString("Result"));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public List<Assignment> getAssignmentList(String companyID, String ASPStatus, int offset, int limit, String id, String account_id)
    {
        List<Assignment> list = null;

        try
        {
            String   uri    = "getter/getAssignmentList.php";
            String   query  = new Uri.Builder().appendQueryParameter("asp_company_id", companyID)
                    .appendQueryParameter("asp_status", ASPStatus)
                    .appendQueryParameter("offset", Integer.toString(offset))
                    .appendQueryParameter("limit", Integer.toString(limit))
                    .appendQueryParameter("account_id", account_id)
                    .appendQueryParameter("id", id)
                    .build()
                    .getEncodedQuery();

            String jsonResp = "";
            // The query is built before the endpoint is chosen, so both endpoints receive the same
            // parameters. With offset 0, limit 0 and id "42" the request goes to
            // getAssignmentListById.php; with offset 0 and limit 20 it goes to the paged
            // getAssignmentList.php. id must be non-null because isEmpty is called on it.
            if (offset == 0 && limit == 0 && !id.isEmpty())
            {
                uri = "getter/getAssignmentListById.php";
            }

            jsonResp = HTTPUtil.httpPost(uri, query);

            // An empty reply returns null, which differs from the empty list returned when Status
            // is success and Result holds no items.
            if (TextUtils.isEmpty(jsonResp))
            {
                return list;
            }

            JSONObject json = new JSONObject(jsonResp);

            if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success"))
            {
                // result has value

                list = new ArrayList<>();

                JSONArray temp = json.getJSONArray("Result");
                // Because list is assigned before the loop, an exception while mapping item n is
                // caught and the first n assignments are still returned.
                for (int i = 0; i < temp.length(); i++)
                {
                    Assignment obj = new Assignment();
                    jsonUtil.toObj(obj, (JSONObject) temp.get(i));
                    // i always equals the list's current size, so add(i, obj) appends and keeps
                    // the server's order.
                    list.add(i, obj);
                }
            }
        }
        catch (JSONException | IllegalAccessException | ParseException e)
        {
            e.printStackTrace();
        }

        return list;
    }

    public InstallMilestone getASPMilestone(String assignment_id, int account_id)
    {
        InstallMilestone obj = null;

        try
        {
            String   uri    = "getter/getASPMilestone.php";
            Uri.Builder data = new Uri.Builder().appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("assignment_id", assignment_id);
            String query    = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);

            if (TextUtils.isEmpty(jsonResp))
            {
                return null;
            }

            JSONObject obj_json = new JSONObject(jsonResp);

            if (!obj_json.isNull("Status") && obj_json.getString("Status").equalsIgnoreCase("success"))
            {
                // result has value

                obj = new InstallMilestone();

                // Unlike the status call, Result here is a single JSON object rather than an
                // array.
                JSONObject json = obj_json.getJSONObject("Result");
                jsonUtil.toObj(obj, json);
            }
        }
        catch (IllegalAccessException | ParseException | JSONException e)
        {
            e.printStackTrace();
        }

        return obj;
    }

    public List<Assignment> getAssignmentInfo(String companyID, String assignmentID, String account_id)
    {
        List<Assignment> list = null;

        try
        {
            // Sends one assignment id but still returns a list mirroring the Result array, with
            // the same null and partial-list rules as getAssignmentList.
            String   uri    = "getter/getAssignmentInfoById.php";
            Uri.Builder data = new Uri.Builder().appendQueryParameter("asp_company_id", companyID)
                    .appendQueryParameter("account_id", account_id)
                    .appendQueryParameter("assignment_id", assignmentID);
            String query = data.build().getEncodedQuery();
            String jsonResp = HTTPUtil.httpPost(uri, query);

            if (TextUtils.isEmpty(jsonResp))
            {
                return null;
            }

            JSONObject json = new JSONObject(jsonResp);

            if (!json.isNull("Status") && json.getString("Status").equalsIgnoreCase("success"))
            {
                // result has value

                list = new ArrayList<>();

                JSONArray temp = json.getJSONArray("Result");

                for (int i = 0; i < temp.length(); i++)
                {
                    Assignment obj = new Assignment();
                    jsonUtil.toObj(obj, (JSONObject) temp.get(i));
                    list.add(i, obj);
                }
            }
        }
        catch (IllegalAccessException | ParseException | JSONException e)
        {
            e.printStackTrace();
        }

        return list;
    }

}
