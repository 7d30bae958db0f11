/*
 * Reads MR records, counts, milestones and status from the server. Each request is a form query
 * posted to a relative getter endpoint through HTTPUtil, and a reply is used only when its Status
 * equals success, ignoring case. The public methods are thin wrappers over private helpers:
 * getMRStatus(int) builds on the count lookup, and getAllMRList and getMRById share getMRList,
 * which picks its endpoint from the arguments. Objects are mapped by the shared JSONUtil, and
 * errors are logged and turned into null, 0 or false.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.entity.MRMilestone;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MRGetService {

    /**
     * Created once in the constructor and used by the instance methods that map reply JSON into MR
     * entities.
     */
    private JSONUtil jsonUtil;

    public MRGetService() {
        jsonUtil = new JSONUtil();
    }

    /**
     * This method is static, so it needs no instance and does not use jsonUtil. It returns true
     * only when Result holds a non-null, non-empty rtd_confirmation_by.
     */
    public static boolean hasRTDConfirmed(String mr_id, String account_id) {
        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("mr_id", mr_id)
                    .appendQueryParameter("account_id", account_id);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getRTDConfirmed.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                // There is no isNull check here. A missing Status makes getString throw, and the
                // catch turns that into false.
                if (resultJson.getString("Status").equalsIgnoreCase("success")) {
                    JSONObject rtdConfirmJson = resultJson.getJSONObject("Result");
                    return !rtdConfirmJson.isNull("rtd_confirmation_by")
                            && !TextUtils.isEmpty(rtdConfirmJson.getString("rtd_confirmation_by"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Takes the count summary and overwrites its mr_status_id with ConstantUtil.MR_STATUS_ID, so a
     * returned object always carries that id whatever the server sent. A null summary is passed
     * through unchanged.
     */
    public MRStatus getMRStatus(int account_id) {
        MRStatus mrStatus = getCountMRStatus(account_id);

        if (mrStatus != null) {
            // Set default mr_status_id
            mrStatus.setMr_status_id(ConstantUtil.MR_STATUS_ID);
        }

        return mrStatus;
    }

    /**
     * Mengambil jumlah MR berdasarkan account id user
     */
    private MRStatus getCountMRStatus(int account_id) {
        MRStatus results = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", Integer.toString(account_id));

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getCountMRStatus.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if(!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    // results is set before Result is read. If the Result array is empty,
                    // getJSONObject(0) throws and a blank MRStatus is returned rather than null.
                    results = new MRStatus();
                    // Hanya elemen pertama dari Result yang dipakai
                    JSONObject mrStatusJson = resultJson.getJSONArray("Result").getJSONObject(0);
                    jsonUtil.toObj(results, mrStatusJson);
                }
            }
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Mengambil jumlah MR berdasarkan account id user dan mr_status_id
     */
    private int getCountMRStatus(int account_id, String mr_status_id) {
        // Uses the same endpoint as the one-argument overload but also sends mr_status, and reads
        // Result as an integer string instead of an array. It returns 0 on any failure.
        int count = 0;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", Integer.toString(account_id))
                    .appendQueryParameter("mr_status", mr_status_id);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getCountMRStatus.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    count = Integer.parseInt(resultJson.getString("Result"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return count;
    }


    /**
     * Passes a null mr_id, so getMRList always picks the list endpoint for this call.
     */
    public List<MR> getAllMRList(int account_id, String mr_status_id, int offset, int limit) {
        return getMRList(account_id, mr_status_id, offset, limit, null);
    }

    /**
     * Offset and limit of 0 with a non-null mr_id select the by-id endpoint in getMRList. A null
     * mr_id falls back to the list endpoint.
     */
    public List<MR> getMRById(int account_id, String mr_status_id, String mr_id) {
        return getMRList(account_id, mr_status_id, 0, 0, mr_id);
    }

    /**
     * Mengambil list MR berdasarkan account_id user
     */
    private List<MR> getMRList(int account_id, String mr_status_id, int offset, int limit, String mr_id) {
        List<MR> results = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", Integer.toString(account_id))
                    .appendQueryParameter("mr_status", mr_status_id)
                    .appendQueryParameter("offset", Integer.toString(offset))
                    .appendQueryParameter("limit", Integer.toString(limit))
                    .appendQueryParameter("mr_id", mr_id);

            String param = builder.build().getEncodedQuery();
            // For example, (0, 0, "MR1") goes to getMRById.php, while (0, 10, null) or (0, 0,
            // null) go to getMRList.php.
            String urlPage = offset == 0 && limit == 0 && mr_id != null ? "getter/getMRById.php" : "getter/getMRList.php";
            String result = HTTPUtil.httpPost(urlPage, param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if(!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    results = new ArrayList<MR>();
                    JSONArray issueList = resultJson.getJSONArray("Result");

                    for (int i = 0; i < issueList.length(); i++) {
                        MR mr = new MR();
                        jsonUtil.toObj(mr, (JSONObject) issueList.get(i));
                        // If toObj throws partway through, the catch returns the list with only
                        // the MRs mapped so far.
                        results.add(i, mr);
                    }
                }
            }
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Mengambil data MR Milestone dengan service
     * getter/getMRMilestone.php
     */
    public MRMilestone getMRMilestone(String mr_id, int account_id) {
        // Stays null unless Status is success. Result must be a single JSON object, and it is
        // mapped into one MRMilestone.
        MRMilestone mrMilestone = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("mr_id", mr_id);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getMRMilestone.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    mrMilestone = new MRMilestone();
                    JSONObject mrMilestoneJson = resultJson.getJSONObject("Result");
                    jsonUtil.toObj(mrMilestone, mrMilestoneJson);
                }
            }
        } catch (IllegalAccessException | ParseException | JSONException e) {
            e.printStackTrace();
        }

        return mrMilestone;
    }

    /**
     * Mengambil status MR
     */
    public String getMRStatus(String mr_id, String account_id) {
        // Returns only the mr_status string from Result. It is null on failure, or when Result or
        // its mr_status field is missing, because getString then throws.
        String mrStatus = null;
        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("mr_id", mr_id);

            // account_id is optional. A null value leaves the parameter out of the query entirely.
            if (account_id != null) {
                builder.appendQueryParameter("account_id", account_id);
            }

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getMRStatus.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    JSONObject mrStatusJson = resultJson.getJSONObject("Result");
                    mrStatus = mrStatusJson.getString("mr_status");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mrStatus;
    }
}
