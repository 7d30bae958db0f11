/*
 * Loads one plantspec for a fixed MR, assignment, site type and user, publishes it through a
 * single LiveData, and sends completion, partial completion and serial-number updates for it to
 * the backend. getInstance keeps one shared instance and rebuilds it only when any of those four
 * keys changes. getPS builds the value in two chained requests: first the parent rows and site
 * header, then the detail rows, which are grouped under their parents before the LiveData is set.
 * completePlantspec and setSerialNumber read ps_id and other fields from the loaded value and send
 * nothing until getPS has published one. Every method returns the same LiveData, so observers
 * attached once see later updates.
 */
package com.ericsson.mitt.role_warehouse.service;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_fme.entity.Site;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.fragment.MainStatusFragment;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PSService {
    /**
     * The one LiveData handed out by getPS, completePlantspec and incompletePlantspec; each
     * success path replaces its value, so an observer added after any call keeps receiving
     * updates.
     */
    private final MutableLiveData<PlantSpec> ps = new MutableLiveData<>();
    private static PSService mService = null;
    /**
     * These four static keys are overwritten by every constructor call and are what getInstance
     * compares new arguments against to decide whether to build a fresh instance.
     */
    private static User mUser;
    private static String mMRId;
    private static String mAssignmentId;
    private static String mSiteType;
    private static String milestone_name;
    private Site site;
    /**
     * Copies the fields of a JSON object onto an entity instance, used for both the parent and the
     * detail rows.
     */
    private JSONUtil jsonUtil= new JSONUtil();
    private AlertDialog loadingDialog;
    /**
     * Static, so every instance of the service sends through the same request helper.
     */
    private static VolleyRequest request = new VolleyRequest();
    /**
     * Held weakly so the service does not keep the Context alive; it is dereferenced for each
     * request and toast.
     */
    private WeakReference<Context> mContext;
    private MR mr;

    /**
     * Private so that instances come only from getInstance, which stores the result in mService.
     */
    private PSService(Context context, String MR_ID, String assignmentId, User user, String siteType) {
        mContext = new WeakReference<>(context);
        mMRId = MR_ID;
        mAssignmentId = assignmentId;
        mUser = user;
        mSiteType = siteType;
    }

    /**
     * Returns the cached instance when user, MR id, assignment id and site type all equal the
     * stored keys; otherwise builds a new one. A later call with the same keys but a different
     * Context still gets the instance holding the first Context.
     */
    public static synchronized PSService getInstance(Context context, String MR_ID, String assignmentId, User user, String siteType) {
        if (mService == null) {
            mService = new PSService(context, MR_ID, assignmentId, user, siteType);
        } else {
            // Objects.equals treats two nulls as equal, so for example getInstance(ctx, "A", null,
            // u, "x") followed by the same call reuses the instance, while changing "A" to "B"
            // builds a new one.
            if (!Objects.equals(mUser, user) || !Objects.equals(mMRId, MR_ID) || !Objects.equals(mAssignmentId, assignmentId) || !Objects.equals(mSiteType, siteType)) {
                mService = new PSService(context, MR_ID, assignmentId, user, siteType);
            }
        }
        return mService;
    }

    /**
     * Sends the parent request and returns the LiveData at once; the value is set later, only
     * after both the parent and detail responses have been handled. If a request fails or the
     * parent status is not success, the LiveData keeps whatever value it had before.
     */
    public LiveData<PlantSpec> getPS(boolean isDeInstall) {
        // A one-element array so the anonymous callbacks can fill in the PlantSpec; a captured
        // local must be effectively final, but its element can still be changed.
        final PlantSpec[] tempPS = {new PlantSpec()};
        JSONObject requestBody = new JSONObject();
        try{
            requestBody.put("mr_id", mMRId);
            requestBody.put("assignment_id", mAssignmentId);
            requestBody.put("site_type", mSiteType);
            requestBody.put("account_id", mUser.getAccount_id());
            // The same body, including this flag, is sent again unchanged for the detail request
            // below.
            requestBody.put("deinstallation", isDeInstall);
            requestBody.put("role", mUser.getRole());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //get parent item
        request.getJSONObjectRequest(mContext.get(), "https://backend.example/mitt_apps/getter/getProjectPSParent.php", requestBody, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    // Any status other than success, compared ignoring case, ends the flow here:
                    // no detail request is made and nothing is published.
                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray ja_data = jsonResponse.getJSONArray("Result");
                        ArrayList<ParentPlantspec> parentPlantspecs = new ArrayList<>();
                        // Every Result row becomes a ParentPlantspec, in response order; that
                        // order later decides which parent gets a shared detail.
                        for(int i=0, size=ja_data.length(); i<size; i++){
                            ParentPlantspec parent = new ParentPlantspec();
                            jsonUtil.toObj(parent, ja_data.getJSONObject(i));
                            parentPlantspecs.add(parent);
                        }

                        // The plantspec header fields (mr_id, company, process, handover status,
                        // ps_id) come from the first parent row only; with an empty Result the
                        // header keeps its defaults.
                        if (ja_data.length()>0) {
                            tempPS[0].setMr_id(ja_data.getJSONObject(0).getString("mr_id"));
                            tempPS[0].setDsp_company_id(ja_data.getJSONObject(0).getString("dsp_company_id"));
                            tempPS[0].setPs_process(ja_data.getJSONObject(0).getString("ps_process"));
                            tempPS[0].setHo_status(ja_data.getJSONObject(0).getString("ho_status"));
                            tempPS[0].setPs_id(Integer.parseInt(ja_data.getJSONObject(0).getString("ps_id")));
                        }

                        // getJSONArray throws when the response has no "site" key, which is caught
                        // below, so then no detail request is made and nothing is published.
                        JSONArray jaSite = jsonResponse.getJSONArray("site");
                        if (jaSite.length() > 0) {
                            tempPS[0].setSite_id(jaSite.getJSONObject(0).getString("site_id"));
                            tempPS[0].setSite_name(jaSite.getJSONObject(0).getString("site_name"));
                            tempPS[0].setMr_status(jaSite.getJSONObject(0).getString("mr_status"));
                        }

                        //get detail item
                        request.getJSONObjectRequest(mContext.get(), "https://backend.example/mitt_apps/getter/getProjectPSDetail.php" , requestBody, new VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String resultDetail) {
                                try{
                                    // Parses the detail response; this inner jsonResponse and
                                    // ja_data shadow the outer ones of the same names.
                                    JSONObject jsonResponse = new JSONObject(resultDetail);
                                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                                        JSONArray ja_data = jsonResponse.getJSONArray("Result");
                                        ArrayList<PSDetail> arrayPSDetail = new ArrayList<>();

                                        // Every detail row becomes a PSDetail in a flat list that
                                        // the grouping below drains.
                                        for(int i=0, size=ja_data.length(); i<size; i++){
                                            PSDetail psDetail = new PSDetail();
                                            jsonUtil.toObj(psDetail, ja_data.getJSONObject(i));
                                            arrayPSDetail.add(psDetail);
                                        }

                                        //assign each detail to its parent plantspec
                                        for(ParentPlantspec parent: parentPlantspecs){
                                            // Collects the details claimed by this parent; parents
                                            // are handled in response order.
                                            ArrayList<PSDetail> tempDetail = new ArrayList<>();
                                            // Claimed details are removed through the iterator, so
                                            // each detail goes to at most the first matching
                                            // parent, and details that match no parent are
                                            // dropped.
                                            for (Iterator<PSDetail> itr = arrayPSDetail.iterator(); itr.hasNext();) {
                                                PSDetail detail = itr.next();
                                                // When the user's country id is 3, a detail matches
                                                // on ps_parent_id alone. For example, parents P1 and
                                                // P2 sharing parent id "7" but with different
                                                // ps_system both fall under this rule: every detail
                                                // with id "7" goes to P1 and P2 gets an empty list.
                                                if (mUser.getCountryId()==3) {
                                                    if (detail.getPs_parent_id().equalsIgnoreCase(parent.getPs_parent_id())) {
                                                        tempDetail.add(detail);
                                                        itr.remove();
                                                    }
                                                } else {
                                                    // For any other country id a detail must also match
                                                    // the parent's ps_system and ps_type, all compared
                                                    // ignoring case, so in the example above P1 and P2
                                                    // would each get only their own system's details.
                                                    if (detail.getPs_parent_id().equalsIgnoreCase(parent.getPs_parent_id()) && detail.getPs_system().equalsIgnoreCase(parent.getPs_system()) && detail.getPs_type().equalsIgnoreCase(parent.getPs_type())) {
                                                        tempDetail.add(detail);
                                                        itr.remove();
                                                    }
                                                }
                                            }
                                            // Set even when nothing matched, so a parent reached
                                            // here holds an empty list rather than no list.
                                            parent.setDetails(tempDetail);
                                        }
                                    }
                                    // Also runs when the detail status is not success; then the
                                    // parents are attached with no details set.
                                    tempPS[0].setParent(parentPlantspecs);
                                    // Publishes the assembled plantspec; the header and site
                                    // fields set in the outer callback are already on it.
                                    ps.setValue(tempPS[0]);

                                } catch (JSONException | IllegalAccessException | ParseException e) {
                                    // A parse or mapping failure here leaves the LiveData
                                    // unchanged.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                volleyError.printStackTrace();
                            }
                        });
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        });
        // The returned LiveData may still hold the previous value; callers observe it for the
        // result.
        return ps;
    }

    /**
     * Submits a full completion for the plantspec currently held in ps. The request is only sent
     * when getPS has already published a value; otherwise the LiveData is returned as it stands.
     */
    public LiveData<PlantSpec> completePlantspec(List<ParentPlantspec> ps_array, boolean isDeInstall, SubCheckMilestone check_milestone, String nameASP,
                                                 String name_site_keeper, String cp_site_keeper, String phone_site_keeper, String signature_img_name, String signature_img_base64,
                                                 boolean isMaterialReceived, boolean isPickup, double asp_lat, double asp_lng, String receiver_name, String receiver_phone, String receiver_truck, Context context){

        // ps_id and ps_process below come from the loaded value, so this guard is what keeps those
        // reads from running on a null value.
        if (ps.getValue() != null) {
            JSONObject requestBody = new JSONObject();
            try{
                requestBody.put("mr_id", mMRId);
                requestBody.put("ps_id", ps.getValue().getPs_id());
                requestBody.put("role", mUser.getRole());
                requestBody.put("username", mUser.getEmail());
                requestBody.put("account_id",  mUser.getAccount_id());
                requestBody.put("psprocess", ps.getValue().getPs_process());
                requestBody.put("deinstallation", isDeInstall);
                requestBody.put("site_type", mSiteType);
                // The submission time comes from the device clock when the body is built.
                requestBody.put("timestamp", DateUtil.getCurrentTimeStamp());

                requestBody.put("asp_name", nameASP);
                requestBody.put("site_keeper_name", name_site_keeper);
                requestBody.put("site_keeper_cp", cp_site_keeper);
                requestBody.put("site_keeper", phone_site_keeper);
                requestBody.put("signature_img_name", signature_img_name);
                requestBody.put("signature_img_base64", signature_img_base64);
                // The parent list is serialized with Gson and parsed back into a JSONArray so it
                // is nested as JSON rather than sent as a string.
                requestBody.put("parent_list",new JSONArray(new Gson().toJson(ps_array)));
                requestBody.put("asgId", mAssignmentId);
                requestBody.put("isMaterialReceived", isMaterialReceived);
                requestBody.put("isPickUp", isPickup);

                requestBody.put("asp_lat", asp_lat);
                requestBody.put("asp_lng", asp_lng);
                requestBody.put("receiverName", receiver_name);
                requestBody.put("receiverPhone", receiver_phone);
                requestBody.put("receiverTruck", receiver_truck);
                requestBody.put("asp_company_id", mUser.getAsp_company_id());

                // check_milestone is optional: when it is null the key is left out of the body
                // entirely.
                if (check_milestone!=null) {
                    requestBody.put("check_milestone", new JSONObject(new Gson().toJson(check_milestone)));
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }

            // On a failure status or a network error the user only sees a toast; the held
            // plantspec is not changed.
            request.getJSONObjectRequest(mContext.get(), "https://backend.example/mitt_apps/setter/setPlantspecComplete_v2.php" , requestBody, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("Status").equalsIgnoreCase("success")){
                            PlantSpec mPlantspec = ps.getValue();
                            // On success the local copy is marked complete and submitted and then
                            // set again, so observers see the new state without reloading.
                            mPlantspec.setQtyScanToComplete();
                            mPlantspec.setHasSubmitted(true);
                            ps.setValue(mPlantspec);

                            // Shown for every role; the navigation below applies only to the ASP
                            // role.
                            Toast.makeText(mContext.get(), R.string.success_mr_ps_process, Toast.LENGTH_SHORT).show();
                            //refresh ASP status and return to the main status screen
                            if (mUser.getRole().equalsIgnoreCase("ASP")) {
                                ((IInstallationActivityListener) context).refreshASPStatus();
                                // For the ASP role the passed context must be both an
                                // IInstallationActivityListener and a FragmentActivity, or these
                                // casts throw ClassCastException.
                                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                                int count = fm.getBackStackEntryCount();
                                // Takes the entry count first, then requests one pop per entry, so
                                // the whole back stack is cleared before the main status screen is
                                // loaded.
                                for(int i = 0; i < count; ++i) {
                                    fm.popBackStack();
                                }
                                MainStatusFragment mOnSiteFragment = MainStatusFragment.newInstance();
                                // Loads the main status screen after the stack has been cleared,
                                // passing false for the helper's flag.
                                FragmentUtil.loadFragment((FragmentActivity) context, mOnSiteFragment, false);
                            }

                        } else {
                            // Any status other than success shows the same failure message as a
                            // network error.
                            Toast.makeText(mContext.get(), R.string.fail_mr_ps_process, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A network error leaves ps and the screen as they are.
                    Toast.makeText(mContext.get(), R.string.fail_mr_ps_process, Toast.LENGTH_SHORT).show();
                }
            });
        }
        return ps;
    }

    /**
     * Submits a partial completion for the given plantSpec, which is used instead of the value
     * held in ps. Nothing is sent when plantSpec is null; the LiveData is returned either way.
     */
    public LiveData<PlantSpec> incompletePlantspec(PlantSpec plantSpec,List<ParentPlantspec> parentData, boolean isDeInstall, SubCheckMilestone check_milestone, String nameASP, List<ParentPlantspec> ps_array_to_finish, String name_site_keeper,
                                                   String cp_site_keeper, String phone_site_keeper, String signature_img_name, String signature_img_base64,
                                                   boolean isMaterialReceived, boolean isPickUp, double asp_lat, double asp_lng, String receiver_name, String receiver_phone, String receiver_truck, Context context){

        // This guard is the only precondition; unlike completePlantspec, no loaded value in ps is
        // needed.
        if (plantSpec != null) {
            JSONObject requestBody = new JSONObject();
            try{
                requestBody.put("mr_id", mMRId);
                requestBody.put("ps_id", plantSpec.getPs_id());
                requestBody.put("role", mUser.getRole());
                requestBody.put("username", mUser.getEmail());
                requestBody.put("account_id",  mUser.getAccount_id());
                // Two lists are sent: parentData as lom_array and ps_array_to_finish as
                // parent_list, each serialized with Gson into nested JSON arrays.
                requestBody.put("lom_array", new JSONArray(new Gson().toJson(parentData)));
                requestBody.put("deinstallation", isDeInstall);
                requestBody.put("site_type", mSiteType);
                requestBody.put("timestamp", DateUtil.getCurrentTimeStamp());

                requestBody.put("asp_name", nameASP);
                requestBody.put("site_keeper_name", name_site_keeper);
                requestBody.put("site_keeper_cp", cp_site_keeper);
                requestBody.put("site_keeper", phone_site_keeper);
                requestBody.put("signature_img_name", signature_img_name);
                requestBody.put("signature_img_base64", signature_img_base64);
                requestBody.put("parent_list",new JSONArray(new Gson().toJson(ps_array_to_finish)));
                requestBody.put("asgId", mAssignmentId);
                requestBody.put("isMaterialReceived", isMaterialReceived);
                requestBody.put("isPickUp", isPickUp);

                requestBody.put("asp_lat", asp_lat);
                requestBody.put("asp_lng", asp_lng);
                requestBody.put("receiverName", receiver_name);
                requestBody.put("receiverPhone", receiver_phone);
                requestBody.put("receiverTruck", receiver_truck);
                requestBody.put("asp_company_id", mUser.getAsp_company_id());

                if (check_milestone!=null) {
                    requestBody.put("check_milestone", new JSONObject(new Gson().toJson(check_milestone)));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            request.getJSONObjectRequest(mContext.get(), "https://backend.example/mitt_apps/setter/setPlantspecIncomplete_v2.php" , requestBody, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("Status").equalsIgnoreCase("success")){
                            // The given plantSpec is marked submitted and published, replacing
                            // whatever ps held.
                            plantSpec.setHasSubmitted(true);
                            ps.setValue(plantSpec);

                            Toast.makeText(mContext.get(), R.string.success_mr_ps_process, Toast.LENGTH_SHORT).show();
                            //refresh ASP status and return to the main status screen
                            if (mUser.getRole().equalsIgnoreCase("ASP")) {
                                ((IInstallationActivityListener) context).refreshASPStatus();
                                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                                int count = fm.getBackStackEntryCount();
                                for(int i = 0; i < count; ++i) {
                                    fm.popBackStack();
                                }
                                MainStatusFragment mMainStatusFragment = MainStatusFragment.newInstance();
                                FragmentUtil.loadFragment((FragmentActivity) context, mMainStatusFragment, false);
                            }

                        } else {
                            // On a failure status the scanned quantities are reset and the
                            // plantspec is published again, so observers see the scans cleared.
                            plantSpec.resetQtyScan();
                            ps.setValue(plantSpec);
                            Toast.makeText(mContext.get(), R.string.fail_mr_ps_process, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A network error also resets the scanned quantities, as a failure status
                    // does; only a JSON parse error in the success callback leaves them untouched.
                    volleyError.printStackTrace();
                    plantSpec.resetQtyScan();
                    ps.setValue(plantSpec);
                    Toast.makeText(mContext.get(), R.string.fail_mr_ps_process, Toast.LENGTH_SHORT).show();
                }
            });
        }
        return ps;
    }

    private void getMRFDetailsFromBMS(String MRF_ID, String mr_id, String ps_id) {
        String args = "?where={\"mr_id\":\"" + MRF_ID + "\"}";
        String url = "http://records-api.example/smartapi/mrf_sorted" + args;
        request.getPDBStringResponse(mContext.get(), Request.Method.GET, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray jsonArray = object.getJSONArray("_items");
                    if (!jsonArray.isNull(0)) {
                        JSONObject objectItem = jsonArray.getJSONObject(0);
                        String _id = objectItem.getString("_id");
                        String _etag = objectItem.getString("_etag");
                        postMRFtoPDB(MRF_ID, mr_id, ps_id, _id, _etag);
                    } else {
                        Toast.makeText(mContext.get(), "MRF cannot be found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                Toast.makeText(mContext.get(), "Failed to submit MR", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void postMRFtoPDB(String MRF_ID, String mr_id, String ps_id, String _id, String _etag) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("mrf_id", MRF_ID);
            requestBody.put("mr_id", mr_id);
            requestBody.put("ps_id", ps_id);
            requestBody.put("timestamp", DateUtil.getCurrentTimeStamp());
            requestBody.put("role", mUser.getRole());
            requestBody.put("account_id",  mUser.getAccount_id());
            requestBody.put("_id", _id);
            requestBody.put("_etag", _etag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContext.get(), "https://backend.example/mitt_apps/setter/postMRFDetailstoPDB.php" , requestBody, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("Status").equalsIgnoreCase("success")){
                        Toast.makeText(mContext.get(), R.string.success_mr_ps_process, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext.get(), R.string.fail_mr_ps_process, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(mContext.get(), R.string.fail_mr_ps_process, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends serial numbers for the loaded plantspec's parents. It only reports the outcome with a
     * toast and never changes the value held in ps.
     */
    public void setSerialNumber(List<ParentPlantspec> serial_number_array) {
        // Needs getPS to have published a value, since ps_id is read from it; otherwise nothing is
        // sent.
        if (ps.getValue() != null) {
            JSONObject requestBody = new JSONObject();
            try{
                requestBody.put("mr_id", mMRId);
                requestBody.put("ps_id", ps.getValue().getPs_id());
                requestBody.put("role", mUser.getRole());
                requestBody.put("username", mUser.getEmail());
                requestBody.put("account_id",  mUser.getAccount_id());
                requestBody.put("parent_list",new JSONArray(new Gson().toJson(serial_number_array)));
                requestBody.put("timestamp", DateUtil.getCurrentTimeStamp());
                requestBody.put("assignment_id", mAssignmentId);
            }catch (JSONException e) {
                e.printStackTrace();
            }

            request.getJSONObjectRequest(mContext.get(), "https://backend.example/mitt_apps/setter/setSerialNumber.php" , requestBody, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Success and failure use their own serial-number messages, not the ones
                        // used for plantspec submission.
                        if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                            Toast.makeText(mContext.get(), R.string.submit_sn, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext.get(), R.string.fail_set_sn, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    volleyError.printStackTrace();
                    Toast.makeText(mContext.get(), R.string.fail_set_sn, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Starts the ASP scheduler with the "Assignment Start" label, passing siteId for both of its
     * site arguments; the context must implement IInstallationActivityListener, and a null context
     * throws NullPointerException.
     */
    public void callSchedulerLocation(String siteId, Context context) {
        ((IInstallationActivityListener) Objects.requireNonNull(context)).runSchedulerASP("Assignment Start", siteId, siteId);

        // The DSP scheduler runs as well only when the user has a truck.
        if (mUser.getTruck() != null) {
            ((IInstallationActivityListener) Objects.requireNonNull(context)).runSchedulerDSP("Assignment Start", siteId);
        }
    }
}
