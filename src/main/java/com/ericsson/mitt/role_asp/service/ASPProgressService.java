/*
 * Runs the progress-reporting network calls for assignment screens. Each public method builds form
 * parameters or a JSON body and sends it through the shared VolleyRequest. It then parses a reply
 * whose "Status" must equal "success" in any letter case, maps "Result" into entity objects with
 * JSONUtil, and passes them to the calling fragment or activity when that caller has the expected
 * type. Reading a progress entry chains getProgressDetail into getProgressImageList. Saving chains
 * setProgressDetail, then uploadProgressImages, then deleteProgressImages, and ends with
 * getCountProgress. The loading field carries one spinner across that save chain, so
 * setProgressDetail must run first to create it, and the step that ends the chain dismisses it.
 */
package com.ericsson.mitt.role_asp.service;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_asp.entity.ProgressImage;
import com.ericsson.mitt.role_asp.fragment.ASPProgressFragment;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_project.fragment.ProjectProgressListFragment;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ASPProgressService {
    /**
     * One request helper, reused by every call in this service.
     */
    private VolleyRequest request = new VolleyRequest();
    /**
     * Spinner for the save chain. Only setProgressDetail assigns it, and whichever step ends the
     * chain dismisses it, including getCountProgress when its reply arrives. It stays null until
     * the first save, which is why getCountProgress checks it before use.
     */
    private AlertDialog loading;
    /**
     * Copies values from each reply JSONObject into the fields of an entity object.
     */
    private JSONUtil jsonUtil = new JSONUtil();

    public ASPProgressService() {
    }

    /**
     * Fetches the number of progress entries for a company and account as form parameters. It
     * passes the count to loadProgressFragment, but only when the given Context implements
     * IInstallationActivityListener. Otherwise the count is discarded.
     */
    public void getCountProgress(final Context context, String asp_company_id, String account_id) {
        Map<String, String> map = new HashMap<>();
        map.put("asp_company_id", asp_company_id);
        map.put("account_id", account_id);
        request.getStringResponse(context, 1, "https://progress-api.example/mitt_apps/getter/getCountASPProgress.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                // The save chain ends by calling this method, so this closes a spinner left open
                // by setProgressDetail. When no save has run, loading is null and nothing happens.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                try {
                    JSONObject res = new JSONObject(response);
                    // A non-success status does nothing here; only a transport error shows a
                    // toast.
                    if(res.getString("Status").equalsIgnoreCase("success")) {
                        // "Result" holds the count as text, so "7" becomes 7.
                        int count = Integer.parseInt(res.getString("Result"));
                        if (context instanceof IInstallationActivityListener) {
                            ((IInstallationActivityListener)context).loadProgressFragment(count);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a transport error the chain's spinner still closes before the toast, so a
                // failed refresh does not leave the dialog open.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                Log.d("Error", error.toString());
                Toast.makeText(context, R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            }
        },map);
    }

    /**
     * Loads the rows for one assignment and appends them through addNewProgress on an
     * ASPProgressFragment. No spinner is shown. Any other fragment type receives nothing.
     */
    public void getAssignmentInfo(final Fragment fragment, String assignmentID, String asp_company_id, String account_id) {

        // An empty assignmentID sends no request at all. The ID must not be null, because isEmpty
        // is called on it.
        if(!assignmentID.isEmpty()) {
            // The parameters go as a JSON body rather than form fields. A JSONException from these
            // puts is only logged, and the request is still sent.
            JSONObject params = new JSONObject();
            try {
                params.put("assignment_id", assignmentID);
                params.put("asp_company_id", asp_company_id);
                params.put("account_id", account_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            request.getJSONObjectRequest(fragment.getActivity(), "https://progress-api.example/mitt_apps/getter/getAsgProgressInfo.php", params, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        if(jObj.getString("Status").equalsIgnoreCase("success")) {
                            List<Assignment> assignmentList = new ArrayList<>();
                            JSONArray jsonArray = jObj.getJSONArray("Result");
                            // Each array element becomes one Assignment. An empty array still
                            // produces an empty list, which is passed on.
                            for(int i=0; i<jsonArray.length(); i++) {
                                Assignment assignment = new Assignment();
                                jsonUtil.toObj(assignment, (JSONObject)jsonArray.get(i));
                                assignmentList.add(assignment);
                            }
                            if(fragment instanceof ASPProgressFragment) {
                                ((ASPProgressFragment) fragment).addNewProgress(assignmentList);
                            }
                        }
                        else {
                            // Unlike getCountProgress, a non-success status here shows the
                            // failed_get_data toast.
                            Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Loads progress rows for the assignment list. A non-null assignmentID asks for that
     * assignment alone and ignores offset. A null one asks for a page of up to 15 rows starting at
     * offset, so the offset must be a row count, not a page number.
     */
    public void getAssignmentProgressList(final Fragment fragment, String assignmentID, String asp_company_id, String account_id, int offset) {
        JSONObject params = new JSONObject();
        // A local spinner, separate from the shared field, so this call never closes or replaces
        // the save chain's dialog.
        final AlertDialog loading = new SpotsDialog(fragment.getActivity(), R.style.Custom);

        try {
            params.put("asp_company_id", asp_company_id);
            params.put("account_id", account_id);

            if(assignmentID != null) {
                params.put("assignment_id", assignmentID);
            } else {
                params.put("limit", 15);
                params.put("offset", offset);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading.show();
        request.getJSONObjectRequest(fragment.getActivity(), "https://progress-api.example/mitt_apps/getter/getAsgProgressList.php", params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getString("Status").equalsIgnoreCase("success")) {
                        List<Assignment> assignmentList = new ArrayList<>();
                        JSONArray jsonArray = jObj.getJSONArray("Result");
                        for(int i=0; i<jsonArray.length(); i++) {
                            Assignment assignment = new Assignment();
                            jsonUtil.toObj(assignment, (JSONObject)jsonArray.get(i));
                            assignmentList.add(assignment);
                        }
                        // The list goes to populateAssignmentList only on an ASPProgressFragment.
                        // Other fragment types just see the spinner close.
                        if(fragment instanceof ASPProgressFragment) {
                            ((ASPProgressFragment) fragment).populateAssignmentList(assignmentList);
                        }
                    }

                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // Closes the spinner after any outcome: a success, a non-success status, or a
                // caught parse exception.
                loading.dismiss();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error is only logged; the user sees the spinner close with no toast.
                Log.d("Error", error.toString());
                loading.dismiss();
            }

        });
    }

    /**
     * Loads the sub-progress rows of one assignment as ProgressDetail objects. Two screens use it,
     * and each gets the list through its own method: populateProgressList on ASPProgressFragment,
     * notifyDataChanged on ProjectProgressListFragment. Here account_id is an int, while
     * getCountProgress takes it as a String.
     */
    public void getProgressList(final Fragment fragment, final String assignmentId, int account_id) {
        final AlertDialog loading = new SpotsDialog(fragment.getActivity(), R.style.Custom);

        JSONObject params = new JSONObject();
        try {
            params.put("assignment_id", assignmentId);
            params.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading.show();
        request.getJSONObjectRequest(fragment.getContext(), "https://progress-api.example/mitt_apps/getter/getSubProgressList.php", params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getString("Status").equalsIgnoreCase("success")) {
                        ArrayList<ProgressDetail> progressDetailList = new ArrayList<>();
                        JSONArray jsonArray = jObj.getJSONArray("Result");
                        for(int i=0; i<jsonArray.length(); i++) {
                            ProgressDetail progressDetail = new ProgressDetail();
                            jsonUtil.toObj(progressDetail, (JSONObject)jsonArray.get(i));
                            progressDetailList.add(progressDetail);
                        }
                        // Closes the spinner before the fragment receives the list.
                        loading.dismiss();
                        if (fragment instanceof ASPProgressFragment) {
                            ((ASPProgressFragment) fragment).populateProgressList(progressDetailList);
                        }
                        else if (fragment instanceof ProjectProgressListFragment) {
                            ((ProjectProgressListFragment) fragment).notifyDataChanged(progressDetailList);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // The isShowing check makes this second dismiss apply only to the paths that
                // skipped the first one: a non-success status or a caught exception.
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
            }
        });
    }

    /**
     * First step in opening one progress entry. "Result" is a single object here, not an array,
     * and it is mapped into one ProgressDetail. When its progress date is set,
     * getProgressImageList runs and finally opens the detail screen. When the date is null,
     * nothing further is shown.
     */
    public void getProgressDetail (final Fragment fragment,final String assignmentId, String asp_progress_id,final int account_id) {
        final AlertDialog loading = new SpotsDialog(fragment.getActivity(), R.style.Custom);

        JSONObject params = new JSONObject();

        try {
            params.put("assignment_id", assignmentId);
            params.put("asp_progress_id", asp_progress_id);
            params.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading.show();

        request.getJSONObjectRequest(fragment.getContext(), "https://progress-api.example/mitt_apps/getter/getProgressDetail.php", params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getString("Status").equalsIgnoreCase("success")) {
                        ProgressDetail progressDetail = new ProgressDetail();
                        jsonUtil.toObj(progressDetail, jObj.getJSONObject("Result"));
                        // The progress date is what decides whether an entry can be opened; an
                        // entry without one stops here silently.
                        if (progressDetail.getProgress_date()!= null) {
                            getProgressImageList(fragment, progressDetail, account_id);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
                // This spinner closes once the detail reply is handled. The image request that
                // follows opens its own spinner.
                loading.dismiss();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
            }
        });

    }

    /**
     * Fetches the images stored for the entry's asp_progress_id. It then hands both the detail and
     * the image list to loadDetailFragment, but only on an ASPProgressFragment.
     */
    private void getProgressImageList(final Fragment fragment,final ProgressDetail progressDetail, final int account_id){
        final AlertDialog loading = new SpotsDialog(fragment.getActivity(), R.style.Custom);

        JSONObject params = new JSONObject();
        try {
            // The entry is identified by the ID inside the detail from getProgressDetail, not by
            // the assignment ID.
            params.put("asp_progress_id", progressDetail.getAsp_progress_id());
            params.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading.show();

        request.getJSONObjectRequest(fragment.getContext(), "https://progress-api.example/mitt_apps/getter/getProgressImageList.php", params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = jObj.getJSONArray("Result");
                        ArrayList<ProgressImage> progressImageList = new ArrayList<>();
                        for(int i=0; i<jsonArray.length(); i++) {
                            ProgressImage progressImg = new ProgressImage();
                            jsonUtil.toObj(progressImg, (JSONObject)jsonArray.get(i));
                            progressImageList.add(progressImg);
                        }
                        // Closes the spinner before opening the detail screen. The check below
                        // handles the non-success and exception paths.
                        loading.dismiss();
                        if (fragment instanceof ASPProgressFragment) {
                            ((ASPProgressFragment) fragment).loadDetailFragment(progressDetail, progressImageList);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
            }
        });
    }

    /**
     * Starts the save chain. The detail is serialised with Gson, account_id is added, the shared
     * spinner is shown and the body is posted. The reply's "Result" is read as a progress ID, and
     * the captured and deleted image lists then decide which later step runs. Either list may be
     * null.
     */
    public void setProgressDetail(final Fragment fragment, final User user,final ProgressDetail progressDetail, final List<CapturedImage> capturedImageList, final List<CapturedImage> deletedImageList) {
        Gson gson = new Gson();
        try {
            // Gson turns the ProgressDetail fields into JSON keys under their field names, so
            // renaming a field changes what the server receives.
            JSONObject jObject = new JSONObject(gson.toJson(progressDetail));
            jObject.put("account_id", user.getAccount_id());

            // Assigns the shared field. Every later step of the chain dismisses this same dialog.
            loading = new SpotsDialog(fragment.getContext(), R.style.Custom);
            loading.show();

            request.getJSONObjectRequest(fragment.getActivity(), "https://progress-api.example/mitt_apps/setter/saveASPProgressDetail.php", jObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        if (jObj.getString("Status").equalsIgnoreCase("success")) {
                            int progressId = Integer.parseInt(jObj.getString("Result"));
                            // Continues when the server returned an ID or the detail already had
                            // one. For example, an edit of entry 42 may get Result 0 and goes on
                            // with 42, while a new entry takes the ID from Result.
                            if(progressId != 0 || progressDetail.getAsp_progress_id() != 0) {

                                if(progressId == 0) {
                                    progressId = progressDetail.getAsp_progress_id();
                                }

                                // Routing: new images go to upload, which handles deletions after
                                // its last reply. A save with only deletions goes straight to
                                // delete. A save with neither is finished at once.
                                if((capturedImageList != null && capturedImageList.size() > 0) || (deletedImageList != null && deletedImageList.size() > 0)) {
                                    int size = capturedImageList != null ? capturedImageList.size() : 0;
                                    if(size > 0) {
                                        uploadProgressImages(fragment, user, capturedImageList, progressId, deletedImageList, user.getAccount_id());
                                    } else {
                                        deleteProgressImages(fragment, user, deletedImageList);
                                    }
                                } else {
                                    loading.dismiss();
                                    // Refreshes the count. Its reply handler checks the shared
                                    // spinner again, so the earlier dismiss does no harm.
                                    getCountProgress(fragment.getContext(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
                                }
                            }
                        }
                        else {
                            loading.dismiss();
                            Toast.makeText(fragment.getContext(), R.string.failed_save_asg_progress, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed as JSON closes the spinner without a
                        // toast.
                        loading.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A transport error ends the chain here: no images are uploaded or deleted.
                    loading.dismiss();
                    Toast.makeText(fragment.getContext(), R.string.failed_save_asg_progress, Toast.LENGTH_SHORT).show();
                    Log.d("Error", String.valueOf(error.getLocalizedMessage()));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads each captured image that has no image_url yet, as a Base64 JPEG, one request per
     * image, all sent without waiting for replies. Images that already have a URL are skipped. The
     * pending counter lets only the last reply to arrive continue the chain with deletions or
     * finish it.
     */
    private void uploadProgressImages(final Fragment fragment, final User user, List<CapturedImage> capturedImageList, int progressID, final List<CapturedImage> deletedImageList, int account_id) {

        // A one-element array, so the anonymous callbacks can change the shared count. For
        // example, [new, stored, new] gives pending 2: the first reply takes it to 1, the second
        // to 0 and continues.
        final int[] pending = {0};
        for (CapturedImage image : capturedImageList) {
            if (image.getImage_url() == null) {
                pending[0]++;
            }
        }
        // A 1-based position, used in the per-image toast and to spot the last list element.
        int i = 0;
        for (final CapturedImage capturedImage: capturedImageList) {
            i ++;
            final int finalIdx = i;
            if(capturedImage.getImage_url() == null ) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Compressed as JPEG at quality 100. Base64.DEFAULT then encodes it, and that flag
                // inserts line breaks into the output.
                capturedImage.getImage_bmp().compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();
                String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                capturedImage.setImage_base64(encodedImage);
                // Stamps the image with the saved entry's ID, which is then sent as
                // asp_progress_id.
                capturedImage.setParent_id(progressID);

                try {
                    JSONObject params = new JSONObject();
                    params.put("account_id", account_id);
                    params.put("asp_progress_id", capturedImage.getParent_id());
                    params.put("image_base64", capturedImage.getImage_base64());
                    // The progress ID is appended to the image name, so "img1" with ID 42 is sent
                    // as "img142".
                    params.put("image_name", capturedImage.getImage_name() + capturedImage.getParent_id());

                    request.getJSONObjectRequest(fragment.getActivity(), "https://progress-api.example/mitt_apps/setter/uploadProgressImage.php", params, new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String response) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                // The reply's status only chooses which toast to show; the pending
                                // count below drops either way.
                                if (jObj.getString("Status").equalsIgnoreCase("success")) {
                                    Toast.makeText(fragment.getContext(), "Image " + finalIdx + " is uploaded successfully", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Toast.makeText(fragment.getContext(), R.string.failed_upload_image, Toast.LENGTH_SHORT).show();

                                }

                                // the last upload to answer finishes
                                if(--pending[0] == 0) {
                                    // Deletions run only after every upload reply has arrived, so
                                    // the delete step gets the same spinner.
                                    if(deletedImageList != null&& deletedImageList.size() > 0) {
                                        deleteProgressImages(fragment, user, deletedImageList);
                                    } else {
                                        loading.dismiss();
                                        getCountProgress(fragment.getContext(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
                                    }
                                }
                            } catch (JSONException e) {
                                loading.dismiss();
                                Toast.makeText(fragment.getContext(), R.string.failed_upload_image, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A transport error closes the spinner and does not lower pending.
                            loading.dismiss();
                            Toast.makeText(fragment.getContext(), R.string.error_delete_image, Toast.LENGTH_SHORT).show();
                            Log.d("Error", String.valueOf(error.getLocalizedMessage()));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // When every image already has a URL, pending starts at 0 and no callback will
                // run. The last element then continues the chain here, so [stored, stored]
                // continues at position 2. When pending is above 0, this branch does nothing and a
                // callback finishes instead.
                if(finalIdx == capturedImageList.size() && pending[0] == 0) {
                    if(deletedImageList != null && deletedImageList.size() > 0) {
                        deleteProgressImages(fragment, user, deletedImageList);
                    } else {
                        loading.dismiss();
                        getCountProgress(fragment.getContext(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
                    }
                }
            }
        }
    }

    /**
     * Sends one delete request for each image that has an image_url. Images without a URL were
     * never stored, so they need no server call. The chain ends when the reply for the last image
     * with a URL arrives, or right away when no image has one.
     */
    private void deleteProgressImages(final Fragment fragment, final User user, final List<CapturedImage> deletedImageList) {

        // urlCount is used only to spot the case with nothing to delete on the server.
        int urlCount = 0;
        for (CapturedImage deletedImage : deletedImageList) {
            if (deletedImage.getImage_url() != null) {
                urlCount++;
            }
        }
        for(int i=0; i<deletedImageList.size(); i++) {
            if(deletedImageList.get(i).getImage_url() != null) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("account_id", user.getAccount_id());
                    // Each image carries its own parent ID, so one call can delete images of any
                    // entry.
                    params.put("asp_progress_id", deletedImageList.get(i).getParent_id());
                    params.put("image_url", deletedImageList.get(i).getImage_url());
                    // The name is the text after the last "/", so ".../progress/a.jpg" gives
                    // "a.jpg". A URL with no slash gives -1 + 1 = 0, so the whole URL is used.
                    params.put("image_name", deletedImageList.get(i).getImage_url().substring(deletedImageList.get(i).getImage_url().lastIndexOf("/") + 1));
                    final int finalI = i;
                    request.getJSONObjectRequest(fragment.getActivity(), "https://progress-api.example/mitt_apps/setter/deleteProgressImage.php", params, new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String response) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                if(jObj.getString("Status").equalsIgnoreCase("success")) {
                                    // A success finishes the chain when its image is last in the
                                    // list, or when every image after it has no URL. For [url,
                                    // url, none], the reply for index 1 scans index 2, finds no
                                    // URL at the last index, and finishes. The reply for index 0
                                    // meets index 1's URL and stops the scan. The decision depends
                                    // on position, not on the order in which replies arrive.
                                    if(finalI < deletedImageList.size()-1) {
                                        for(int j=finalI+1; j<deletedImageList.size(); j++) {
                                            if(deletedImageList.get(j).getImage_url() == null) {
                                                if(j == deletedImageList.size() -1) {
                                                    loading.dismiss();
                                                    getCountProgress(fragment.getContext(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                    } else {
                                        loading.dismiss();
                                        getCountProgress(fragment.getContext(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
                                    }
                                } else {
                                    // A non-success status closes the spinner and shows
                                    // error_delete_image.
                                    loading.dismiss();
                                    Toast.makeText(fragment.getContext(), R.string.error_delete_image, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                loading.dismiss();
                                Toast.makeText(fragment.getContext(), R.string.failed_save_asg_progress, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            loading.dismiss();
                            Toast.makeText(fragment.getContext(), R.string.error_delete_image, Toast.LENGTH_SHORT).show();
                            Log.d("Error", String.valueOf(error.getLocalizedMessage()));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // With no URLs at all, no callback will run, so reaching the last index ends the
                // chain here.
                if(i == deletedImageList.size() -1 && urlCount == 0) {
                    loading.dismiss();
                    getCountProgress(fragment.getContext(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
                }
            }
        }
    }
}
