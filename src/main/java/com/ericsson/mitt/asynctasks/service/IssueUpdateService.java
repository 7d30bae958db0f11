/*
 * Sends issue changes to the server. saveIssue posts the issue and returns the ASP issue id from
 * the reply, uploadImageToServer sends each new captured image tagged with that id, and
 * deleteImages asks the server to remove images that already have a URL. An image counts as new or
 * stored only by whether image_url is null, so the upload and delete passes act on separate parts
 * of the same list. saveIssue and deleteImages post through HTTPUtil and return an outcome, while
 * uploads go through VolleyRequest and report only through a progress dialog and toasts.
 */
package com.ericsson.mitt.asynctasks.service;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IssueUpdateService{

    /**
     * Simpan data isu
     */
    public Integer saveIssue(IssueDetail issue, int account_id) {
        // Stays 0 when the save fails, so 0 means no id was received.
        int asp_issue_id = 0;

        Gson gson = new Gson();
        // Gson turns the issue's fields into JSON, and that JSON becomes the request body to which
        // account_id and datenya are added.
        String issueJsonSample = gson.toJson(issue);

        try {
            JSONObject postData = new JSONObject(issueJsonSample);

            // Posting parameter yang akan dikirim ke server
            postData.put("account_id", account_id);
            // datenya is the device's current timestamp from DateUtil, taken at save time.
            postData.put("datenya", DateUtil.getCurrentTimeStamp());
            // This uses the JSONObject overload of httpPost rather than a form query string.
            String result = HTTPUtil.httpPost("setter/saveASPIssueDetail.php", postData);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    // Result carries the issue id as a decimal string, for example "42" gives 42.
                    asp_issue_id = Integer.parseInt(resultJson.getString("Result"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return asp_issue_id;
    }

    /**
     * Upload image ke API
     */
    public void uploadImageToServer(final Context context, List<CapturedImage> list_image, Integer asp_issue_id, int account_id) {
        // One dialog is shared by all uploads in this call. It is shown before the first new image
        // is sent, and any single response, success or error, dismisses it.
        AlertDialog alertDialog = new SpotsDialog(context, R.style.ImageUpload);

        for (CapturedImage image : list_image) {
            // Jika image_url nya null berarti ini image baru yg belum diupload,
            // jadi perlu diupload dengan cara mengubahnya menjadi base64
            if (image.getImage_url() == null) {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // JPEG at quality 100 is the least lossy setting. Base64.DEFAULT also inserts line
                // breaks into the encoded text.
                image.getImage_bmp().compress(Bitmap.CompressFormat.JPEG, 100, os);

                image.setImage_base64(Base64.encodeToString(os.toByteArray(), Base64.DEFAULT));
                image.setParent_id(asp_issue_id);//Foreign key ke table issue

                //Show dialog
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }

                JSONObject imageJSON = new JSONObject();
                try {
                    imageJSON.put("account_id", account_id);
                    imageJSON.put("asp_issue_id", image.getParent_id());
                    imageJSON.put("image_base64", image.getImage_base64());
                    // The parent id is appended directly to the name, so name "img_" with issue id
                    // 42 is sent as "img_42".
                    imageJSON.put("image_name", image.getImage_name() + image.getParent_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                VolleyRequest voleyreq = new VolleyRequest();
                // Unlike the relative paths given to HTTPUtil, this request uses an absolute URL.
                // Results come back only through the callback below.
                voleyreq.getJSONObjectRequest(context, "https://api.example/apps/setter/uploadIssueImage.php", imageJSON, new VolleyCallback() {

                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            JSONObject resultReqJson = new JSONObject(result);

                            // There is no isNull check here. A missing Status makes getString
                            // throw, so the catch logs it before any toast or dismissal happens
                            // for this response.
                            if (resultReqJson.getString("Status").equalsIgnoreCase("success")) {
                                Toast.makeText(context, R.string.success_upload_image, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, R.string.failed_upload_image, Toast.LENGTH_SHORT).show();
                            }

                            //dismiss dialog
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //dismiss dialog
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }

                        Toast.makeText(context, R.string.error_upload_image, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }

    /**
     * Returns false if any stored image's reply has a Status other than success. An empty reply, a
     * missing Status or a JSON error leaves the result true, and the loop still goes on to the
     * remaining images.
     */
    public boolean deleteImages(List<CapturedImage> list_image, int account_id) {
        boolean is_success = true;

        for (CapturedImage image : list_image) {
            // Only images with a URL are sent. This is the same null-URL rule that
            // uploadImageToServer uses to pick new images, in reverse.
            if (image.getImage_url() != null) {
                JSONObject imageJSON = new JSONObject();
                try {
                    imageJSON.put("account_id", account_id);
                    imageJSON.put("asp_issue_id", image.getParent_id());
                    imageJSON.put("image_url", image.getImage_url());
                    // The name is the text after the last slash, so ".../issue/img_42.jpg" gives
                    // "img_42.jpg". A URL with no slash gives index -1 + 1 = 0, which sends the
                    // whole URL.
                    imageJSON.put("image_name", image.getImage_url().substring(image.getImage_url().lastIndexOf("/")+1));

                    String result = HTTPUtil.httpPost("setter/deleteIssueImage.php", imageJSON);
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject resultJson = new JSONObject(result);
                        if (!resultJson.isNull("Status") && !resultJson.getString("Status").equalsIgnoreCase("success")) {
                            is_success = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return is_success;
    }
}
