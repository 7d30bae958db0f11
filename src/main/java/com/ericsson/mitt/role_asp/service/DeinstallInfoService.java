/*
 * Holds one instance per user, record id and site type; getInstance reuses a matching instance and
 * only swaps in the new context. getDetailInfo and getSubMilestone post JSON and fill LiveData
 * fields that they return immediately. checkSubMilestone sends the milestone list currently held
 * in that LiveData back to the server and shows a spinner dialog while waiting. On success it
 * calls getSubMilestone again, so observers see the stored state. hasMaterialTakeOver is a
 * separate static check that returns its answer directly through HTTPUtil instead of a callback.
 */
package com.ericsson.mitt.role_asp.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.fragment.DeinstallationDialogFragment;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeinstallInfoService {

    private static DeinstallInfoService service;
    /**
     * A single dialog reused across calls and rebuilt when the context is not its owner activity.
     */
    protected  ProgressDialog mProgressDialog;

    /**
     * Refreshed by getInstance on reuse, and read inside callbacks both for requests and for
     * Toasts.
     */
    private WeakReference<Context> mWeakRefCtx;
    private static User mUser;
    /**
     * Static so getInstance can compare them with new arguments. mId is sent as "id" by
     * getDetailInfo and as "assignment_id" by getSubMilestone.
     */
    private static String mId, mSiteType;
    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();

    private MutableLiveData<Deinstallation> deinstallation;
    /**
     * checkSubMilestone serializes whatever list this holds at the moment it is called.
     */
    private MutableLiveData<List<SubCheckMilestone>> milestoneMutableLiveData;

    private List<DSP> dspList;

    private DeinstallInfoService(Context context, User user, String id, String siteType){
        mWeakRefCtx = new WeakReference<>(context);
        mUser = user;
        mId = id;
        mSiteType = siteType;
        deinstallation = new MutableLiveData<>();
        milestoneMutableLiveData = new MutableLiveData<>();
    }

    /**
     * true shows the spinner with msg on c; false hides it and ignores c and msg.
     */
    public void progressDialog(Context c, boolean bShowProgressDialog, String msg) {

        if(bShowProgressDialog) {
            showProgressDialog(msg, c);
        }
        else {
            hideProgressDialog();
        }
    }

    protected void showProgressDialog(String msg, Context c) {
        // When c is not an Activity the owner stays null, so this test is true on every call and a
        // new dialog is built each time.
        if(mProgressDialog == null || mProgressDialog.getOwnerActivity() != c) {
            hideProgressDialog();
            mProgressDialog = new ProgressDialog(c);
            if (c instanceof Activity) mProgressDialog.setOwnerActivity((Activity) c);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    setOnProgressCancelListener();
                }
            });
            // With cancelable false, the back key does not cancel the dialog.
            mProgressDialog.setCancelable(false);
        }
        // The message is updated even when an existing dialog is reused.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        // Only dismissed, not cleared, so the same object can be shown again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * An empty hook called from the dialog's cancel listener; subclasses can override it.
     */
    protected void setOnProgressCancelListener(){

    }

    /**
     * Compared with Objects.equals, so two nulls match. On reuse the LiveData fields survive, so a
     * recreated screen gets the last loaded data along with the new context.
     */
    public synchronized static DeinstallInfoService getInstance(Context context, User user, String id, String siteType){
        if(service == null || !Objects.equals(mUser, user)
                || !Objects.equals(mId, id) || !Objects.equals(mSiteType, siteType)){
            service = new DeinstallInfoService(context, user, id, siteType);
        } else {
            service.mWeakRefCtx = new WeakReference<>(context);
        }
        return service;
    }

    /**
     * Returns true only when the reply is non-empty, "Status" is present and equals "success", and
     * Result parses to an int above zero: "2" gives true and "0" gives false. Every other outcome,
     * including a JSONException, gives false.
     */
    public static Boolean hasMaterialTakeOver(String assignmentId, int accountId){
        String response = "";
        try {

            JSONObject jsonObject;

            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(accountId))
                    .appendQueryParameter("assignment_id", assignmentId);
            // For account 7 and assignment "A1" this gives "account_id=7&assignment_id=A1", with
            // values percent-encoded.
            String paramQuery = builder.build().getEncodedQuery();
            response = HTTPUtil.httpPost("getter/hasMaterialTakeOver.php", paramQuery);


            if (!TextUtils.isEmpty(response)) {
                jsonObject = new JSONObject(response);
                if (!jsonObject.isNull("Status") && jsonObject.getString("Status").equalsIgnoreCase("success")) {
                    if(Integer.parseInt(jsonObject.getString("Result")) > 0){
                        return true;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    public void hasMaterialTakeOverV2(final Fragment fragment, String assignmentId, int accountId){

        JSONObject param = new JSONObject();
        try {
            param.put("account_id", accountId);
            param.put("assignment_id", assignmentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(fragment.getContext(), "https://backend.example/apps/getter/hasMaterialTakeOver.php", param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        if(fragment instanceof DeinstallationDialogFragment){

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * On success, maps Result into a new Deinstallation and publishes it. A non-success status or
     * a parse failure leaves the previous value unchanged, so observers receive nothing new.
     */
    public LiveData<Deinstallation> getDetailInfo(){

        JSONObject param = new JSONObject();
        try {
            param.put("id", mId);
            param.put("asp_company_id", mUser.getAsp_company_id());
            param.put("account_id", mUser.getAccount_id());
            param.put("role", mUser.getRole());
            param.put("wh_company_id", mUser.getWh_company_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mWeakRefCtx.get(), "https://backend.example/apps/getter/getDeinstallInfo.php", param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        Deinstallation deinstall = new Deinstallation();
                        jsonUtil.toObj(deinstall, object.getJSONObject("Result"));
                        deinstallation.setValue(deinstall);
                    }
                } catch (JSONException | ParseException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        return deinstallation;
    }


    /**
     * Publishes the list only on "success". It is set after the loop, so a failure on any element
     * drops the whole list.
     */
    public LiveData<List<SubCheckMilestone>> getSubMilestone(int statusId){

        JSONObject param = new JSONObject();
        try {
            param.put("assignment_id", mId);
            param.put("status_id", statusId);
            param.put("account_id", mUser.getAccount_id());
            param.put("site_type", mSiteType);
            param.put("asp_company_id", mUser.getAsp_company_id());
            param.put("wh_company_id", mUser.getWh_company_id());
            param.put("role", mUser.getRole());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mWeakRefCtx.get(), "https://backend.example/apps/getter/getMilestoneDetail.php", param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if(object.getString("Status").equalsIgnoreCase("success")){
                        List<SubCheckMilestone> list = new ArrayList<>();
                        JSONArray array = object.getJSONArray("Result");
                        for(int i = 0; i < array.length(); i++){
                            SubCheckMilestone subMilestone = new SubCheckMilestone();
                            jsonUtil.toObj(subMilestone, array.getJSONObject(i));

                            // Checked exactly when chk_ts_upon is non-empty: "" or null gives
                            // unchecked, and any timestamp gives checked.
                            subMilestone.setIs_checked(!TextUtils.isEmpty(subMilestone.getChk_ts_upon()));
                            // Each item's chk_type is overwritten with this instance's site type.
                            subMilestone.setChk_type(mSiteType);
                            list.add(subMilestone);
                        }
                        milestoneMutableLiveData.setValue(list);
                    }
                } catch (JSONException | ParseException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        return milestoneMutableLiveData;
    }

    /**
     * Does nothing until a milestone list has been loaded. Both callbacks hide the spinner first,
     * so it does not stay up after an error.
     */
    public void checkSubMilestone(final Fragment fragment, String status, final int statusId){

        if(milestoneMutableLiveData.getValue() != null){
            progressDialog(fragment.getContext(), true, "Please wait...");
            JSONObject param = new JSONObject();
            List<SubCheckMilestone> list = milestoneMutableLiveData.getValue();
            try {
                // The Gson string is parsed back into a JSONArray so the list nests as an array
                // instead of a quoted string.
                param.put("check_milestone", new JSONArray(new Gson().toJson(list)));
                param.put("all_checked", SubCheckMilestone.isAllChecked(list));
                param.put("account_id", mUser.getAccount_id());
                param.put("user", mUser.getEmail());
                param.put("role", mUser.getRole());
                param.put("status", status);
                param.put("status_id", statusId);
                param.put("check_type", mSiteType);
                param.put("timestamp", DateUtil.getCurrentTimeStamp());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            request.getJSONObjectRequest(mWeakRefCtx.get(), "https://backend.example/apps/setter/checkSubMilestone.php", param, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {

                    // The context is ignored when hiding, so this still works if the fragment has
                    // since been detached.
                    progressDialog(fragment.getContext(), false, "Please wait...");

                    try {
                        JSONObject object = new JSONObject(result);
                        if(object.getString("Status").equalsIgnoreCase("success")){
                            Toast.makeText(mWeakRefCtx.get(), R.string.update_milestone_successfully, Toast.LENGTH_SHORT).show();
                            // Reloads with the same statusId so the LiveData matches what the
                            // server stored.
                            getSubMilestone(statusId);
                        }else{
                            Toast.makeText(mWeakRefCtx.get(), R.string.failed_update_milestone, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                    progressDialog(fragment.getContext(), false, "Please wait...");

                    error.printStackTrace();
                    Toast.makeText(mWeakRefCtx.get(), R.string.failed_update_milestone, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
