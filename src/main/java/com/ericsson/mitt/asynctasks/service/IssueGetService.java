/*
 * Reads issue data for the ASP role from the server. Each method encodes its arguments as a form
 * query with Uri.Builder, posts it to a relative getter endpoint through HTTPUtil.httpPost, and
 * uses Result only when Status equals success, ignoring case. The shared JSONUtil maps list and
 * detail replies into entity objects, while counts and flags are parsed from Result as integers.
 * Failures are logged and turned into a default value (0, false or null) rather than thrown, so
 * callers tell a failed call from an empty answer only by that value. The two bitmap helpers fill
 * image fields on objects that were already fetched.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.entity.IssueImage;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueGetService {

    /**
     * Created once in the constructor and reused by the four methods that map reply JSON into
     * entity objects.
     */
    private JSONUtil jsonUtil;

    public IssueGetService() {
        jsonUtil = new JSONUtil();
    }

    /**
     * Reads Result as a decimal string, so "7" gives 7. A return of 0 can mean no issues, an empty
     * reply, a non-success Status or a JSON error.
     */
    public int getCountIssue(String asp_company_id, String account_id) {
        int count = 0;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", account_id)
                    .appendQueryParameter("asp_company_id", asp_company_id);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getCountASPIssue.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                // The isNull check guards the getString call, so a missing or JSON-null Status
                // falls through to the default instead of throwing.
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
     * Mengambil list assignment isu
     * @param assignment_id, jika ada assignment_id maka ambil detail assignment by id
     */
    public List<Assignment> getASPIssueList(String asp_company_id, int jml_data, String assignment_id, String account_id) {
        // Stays null unless Status is success, so null means the call failed and an empty list
        // means the server returned no rows.
        List<Assignment> results = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("asp_company_id", asp_company_id)
                    .appendQueryParameter("limit", String.valueOf(15))
                    .appendQueryParameter("assignment_id", assignment_id)
                    .appendQueryParameter("account_id", account_id)
                    .appendQueryParameter("offset", String.valueOf(jml_data));

            // The page size is fixed at 15 and jml_data is sent as offset. A caller holding one
            // page of 15 passes 15 to ask for the next 15.
            String param = builder.build().getEncodedQuery();
            // A non-null assignment_id switches to the by-id endpoint. The same parameters,
            // including limit and offset, are sent either way.
            String urlPage = assignment_id != null ? "getter/getASPIssueById.php" : "getter/getASPIssueList.php";
            String result = HTTPUtil.httpPost(urlPage, param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    results = new ArrayList<Assignment>();
                    JSONArray issueList = resultJson.getJSONArray("Result");

                    for (int i = 0; i < issueList.length(); i++) {
                        Assignment assignment = new Assignment();
                        // If toObj throws partway through, the catch below returns results holding
                        // only the items mapped before the failure.
                        jsonUtil.toObj(assignment, (JSONObject) issueList.get(i));
                        results.add(i, assignment);
                    }
                }
            }
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Follows the same null-or-list contract as getASPIssueList, but maps each Result element to
     * an IssueDetail and sends no paging parameters.
     */
    public ArrayList<IssueDetail> getSubIssueList(String assignmentId, int account_id) {
        ArrayList<IssueDetail> results = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("assignment_id", assignmentId);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getSubIssueList.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if(!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    results = new ArrayList<IssueDetail>();
                    JSONArray issueList = resultJson.getJSONArray("Result");

                    for (int i = 0; i < issueList.length(); i++) {
                        IssueDetail issueDetail = new IssueDetail();
                        jsonUtil.toObj(issueDetail, (JSONObject) issueList.get(i));
                        results.add(i, issueDetail);
                    }
                }
            }
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Here Result must be a single JSON object. If it is an array or missing, getJSONObject throws
     * and the method returns null, because results is only assigned after Status passes.
     */
    public IssueDetail getIssueDetail(String assignment_id, String asp_issue_id, int account_id) {
        IssueDetail results = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("asp_issue_id", asp_issue_id)
                    .appendQueryParameter("assignment_id", assignment_id);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getIssueDetail.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if(!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    results = new IssueDetail();
                    JSONObject issueJson = resultJson.getJSONObject("Result");
                    jsonUtil.toObj(results, issueJson);
                }
            }
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Returns true only when Status is success and Result parses to 0. Any other number, an empty
     * reply or a JSON error gives false, so this boxed Boolean is never null.
     */
    public Boolean hasIssueFinished(String assignment_id, int account_id) {
        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("assignment_id", assignment_id)
                    .appendQueryParameter("account_id", String.valueOf(account_id));

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/checkIssueFinished.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    if (Integer.parseInt(resultJson.getString("Result")) == 0) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same null-or-list contract as the other list getters. Each Result element becomes an
     * IssueImage appended in reply order.
     */
    public List<IssueImage> getIssueImage(String asp_issue_id, int account_id) {
        List<IssueImage> results = null;

        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("asp_issue_id", asp_issue_id);

            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("getter/getIssueImageUrl.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if(!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    results = new ArrayList<IssueImage>();
                    JSONArray issueList = resultJson.getJSONArray("Result");

                    for (int i = 0; i < issueList.length(); i++) {
                        IssueImage issueImage = new IssueImage();
                        jsonUtil.toObj(issueImage, (JSONObject) issueList.get(i));
                        results.add(issueImage);
                    }
                }
            }
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Mengubah image_url menjadi bitmap
     */
    public void getImageBitmapFromURL(List<CapturedImage> images) {
        // Replaces image_bmp on each element in place with the bitmap fetched from its image_url.
        // The list keeps its size and order, and nothing is returned.
        for (CapturedImage image : images) {
            image.setImage_bmp(HTTPUtil.getBitmapFromURL(image.getImage_url()));
        }
    }

    /**
     * Does the same fetch for a single image and returns the same instance it was given, now
     * carrying the bitmap.
     */
    public CapturedImage getSingleImageBmp(CapturedImage image) {
        image.setImage_bmp(HTTPUtil.getBitmapFromURL(image.getImage_url()));
        return image;
    }
}
