/*
 * Runs the delivery-tracking flow for DSP records against a remote tracker server. It checks
 * assignment and MR state, validates the DSP lists a user submits, registers or updates DSP
 * locations, and shows the related dialogs and toasts. Most methods serialize DSP lists with Gson
 * into a JSON body, post it through Volley and carry on inside the success callback, so checks and
 * registration run as chains of asynchronous requests rather than returning values;
 * submitAspAsDspLocation instead posts through HTTPUtil and returns a boolean. Submissions go
 * submitMrDspDetails → validateMr → registerDspDetail, or submitMRLocation → validateMrOrder →
 * (account 15) validateTruckerDetails or showLSPInfoPopUp → registerDspDetail, with the
 * deliveryType field carrying the validators' result into registration. Outcomes reach the screen
 * through IDSPActivityListener when the context or activity implements it, or through
 * DSPDispatchFragment and DSPInfoFragment calls.
 */
package com.ericsson.mitt.role_dsp.service;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_asp.fragment.DeinstallationDialogFragment;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.fragment.DSPDispatchFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPInfoFragment;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DSPService {

    /**
     * Shared Volley helper used by the submit, register, location and info methods;
     * getAssignmentStatus, hasDriverChanged, both validate… request methods and getMrBasedOnSite
     * build their own VolleyRequest instead.
     */
    private VolleyRequest request = new VolleyRequest();
    /**
     * toObj declares IllegalAccessException and ParseException, which each caller catches
     * alongside JSONException and only logs; hasDriverChanged uses its own JSONUtil rather than
     * this one.
     */
    private JSONUtil jsonUtil = new JSONUtil();
    /**
     * Delivery type left by the last run of validateMr or validateMrOrder and passed to
     * registerDspDetail from their callers' callbacks; null until one of them runs, and held per
     * instance, so a later validation on the same service overwrites it.
     */
    private String deliveryType = null;
    /**
     * Session user, reloaded from UserSessionManager at the start of getAssignmentStatus and
     * getMrBasedOnSite; the other methods take the account id from a parameter or from the DSP
     * list.
     */
    private User user;

    //is finish, material checked, take over material
    public void getAssignmentStatus(Fragment fragment, Milestone milestone, List<DSP> dspList, Boolean chkIsFinish
            , Boolean chkMaterialPacking, Boolean chkTakeover) {
        // Runs up to three independent checks on the returned asp_status, in the order takeover,
        // material packing, finish; the flags are not exclusive, so with asp_status "24" and both
        // chkTakeover and chkMaterialPacking true the deinstallation dialog is shown twice. The
        // Boolean flags are unboxed, so none may be null.
        user = UserSessionManager.getInstance(fragment.getContext()).getUser();
        // An empty milestone id sends no request and gives the user no feedback; getId() must not
        // return null, since isEmpty is called on it directly.
        if(!milestone.getId().isEmpty()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("assignment_id", milestone.getId());
            params.put("account_id", String.valueOf(user.getAccount_id()));
            // Form-encoded POST carrying the assignment id and the session user's account id.
            new VolleyRequest().getStringResponse(fragment.getContext(), Request.Method.POST, "https://tracker.example/apps/getter/getAssignmentStatus.php", new VolleyCallback() {
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        // A Status other than "success" is dropped silently; only a network or
                        // HTTP failure reaches onErrorResponse and its toast.
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                            if (chkTakeover) {
                                // Takeover is allowed only for asp_status "23" or "24", compared
                                // as strings ignoring case.
                                if (jsonResponse.getJSONObject("Result").getString("asp_status").equalsIgnoreCase(String.valueOf(23)) ||
                                        jsonResponse.getJSONObject("Result").getString("asp_status").equalsIgnoreCase(String.valueOf(24))) {
                                    DeinstallationDialogFragment deinstallationDialog = DeinstallationDialogFragment.newInstance(milestone);
                                    // requireNonNull throws if the fragment is no longer attached
                                    // to an activity when the response arrives, because
                                    // getActivity() then returns null.
                                    deinstallationDialog.show(Objects.requireNonNull(fragment.getActivity()).getSupportFragmentManager(), "DeinstallationDialogFragment");
                                } else {
                                    Toast.makeText(fragment.getContext(), R.string.cannot_check_takeover_material, Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (chkMaterialPacking) {
                                // Material packing accepts asp_status "24" or "18" and opens the
                                // same deinstallation dialog as takeover.
                                if (jsonResponse.getJSONObject("Result").getString("asp_status").equalsIgnoreCase(String.valueOf(24)) ||
                                        jsonResponse.getJSONObject("Result").getString("asp_status").equalsIgnoreCase(String.valueOf(18))) {
                                    DeinstallationDialogFragment deinstallationDialog = DeinstallationDialogFragment.newInstance(milestone);
                                    deinstallationDialog.show(Objects.requireNonNull(fragment.getActivity()).getSupportFragmentManager(), "DeinstallationDialogFragment");
                                } else {
                                    Toast.makeText(fragment.getContext(), R.string.cannot_check_material_packing, Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (chkIsFinish) {
                                // Finishing needs asp_status "18".
                                if (jsonResponse.getJSONObject("Result").getString("asp_status").equalsIgnoreCase(String.valueOf(18))) {
                                    // Every DSP whose mr_id equals the milestone id, ignoring
                                    // case, gets its own validateFinishDelivery request; with no
                                    // match nothing happens and no toast is shown.
                                    for (DSP dsp : dspList) {
                                        if (dsp.getMr_id().equalsIgnoreCase(milestone.getId())) {
                                            validateFinishDelivery(fragment.getContext(), dsp, user.getAccount_id());
                                        }
                                    }
                                } else {
                                    Toast.makeText(fragment.getContext(), R.string.cannot_finish_delivery, Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    } catch (JSONException e) {
                        // Malformed or incomplete JSON, such as a missing Result object, is only
                        // logged and the user sees nothing.
                        e.printStackTrace();
                    }

                }

                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(fragment.getContext(), R.string.get_data_failed, Toast.LENGTH_SHORT).show();
                }
            }, params);
        }

    }

    /**
     * Needs a non-empty dspList: the account id is read from its first element, and get(0) on an
     * empty list throws IndexOutOfBoundsException before any request is made.
     */
    public void submitMrDspDetails(Context context, List<DSP> dspList) {
        try {
            // Gson turns the DSP objects into JSON text, which is re-parsed into a JSONArray so it
            // can be nested inside the org.json request body.
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("array", jobj);
            jsonObject.put("account_id", dspList.get(0).getAccount_id());

            // The returned MR rows are what validateMr checks against the DSPs; rows whose
            // cd_mr_reff points at a submitted DSP become extra DSPs there.
            request.getJSONObjectRequest(context, "https://tracker.example/apps/getter/getMRDockDetail.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                            List<MR> mrList = new ArrayList<>();
                            JSONArray jsonArray = jsonResponse.getJSONArray("Result");
                            // An empty Result means none of the entered MRs came back, and it is
                            // reported with the same wrong-input message as a failed Status.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MR mr = new MR();
                                    jsonUtil.toObj(mr, jsonArray.getJSONObject(i));
                                    mrList.add(mr);
                                }

                                // validateMr can append child DSPs to dspList and sets
                                // deliveryType, so registration sends the expanded list with the
                                // delivery type of the first DSP's MR; route is sent as 0 on this
                                // path.
                                if (mrList.size() > 0 && validateMr(context, mrList, dspList)) {
                                    Toast.makeText(context, context.getResources().getText(R.string.wait_message), Toast.LENGTH_LONG).show();
                                    registerDspDetail(context, dspList, deliveryType, dspList.get(0).getAccount_id(), 0);
                                }
                            } else {
                                Toast.makeText(context, context.getResources().getText(R.string.wrong_mr_input_message), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(context, context.getResources().getText(R.string.wrong_mr_input_message), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                        // Parsing and mapping errors are only logged; nothing is registered and no
                        // message is shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors are logged without a toast, so the user gets no sign the
                    // submission failed.
                    error.printStackTrace();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Validates the DSP list for a route and registers it; account_id and route come from the
     * caller rather than from the list, unlike submitMrDspDetails.
     */
    public void submitMRLocation(Context context, List<DSP> dspList, int account_id, int route) {
        try {
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("array", jobj);
            jsonObject.put("account_id", account_id);
            jsonObject.put("route", route);

            request.getJSONObjectRequest(context, "https://tracker.example/apps/getter/getMRCombination.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                            List<DSP> dspResultList = new ArrayList<>();
                            JSONArray jsonArray = jsonResponse.getJSONArray("Result");
                            // Each row is mapped onto a fresh DSP; validateMrOrder compares these
                            // server copies with the caller's DSPs and copies some of their values
                            // across.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                DSP dsp = new DSP();
                                jsonUtil.toObj(dsp, jsonArray.getJSONObject(i));
                                dspResultList.add(dsp);
                            }

                            // validateMrOrder both checks and changes dspList (sequence,
                            // combination and priority) and sets deliveryType to "Warehouse to
                            // Site" on success, so registration sends the updated list.
                            if (validateMrOrder(context, dspList, dspResultList, route)) {
                                // Account 15 first has its driver details compared with the
                                // server's LSP record; every other account registers straight
                                // away.
                                if (account_id == 15) {
                                    validateTruckerDetails(context, dspList, deliveryType, account_id, route);
                                } else {
                                    Toast.makeText(context, context.getResources().getText(R.string.wait_message), Toast.LENGTH_SHORT).show();
                                    registerDspDetail(context, dspList, deliveryType, account_id, route);
                                }
                            } else {
                                // Also shown after validateMrOrder has already shown a per-MR
                                // toast, so a rejected MR gives two messages; when only the list
                                // sizes differ this is the only message. A non-success Status
                                // shows nothing.
                                Toast.makeText(context, context.getResources().getText(R.string.wrong_mr_input_message), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the first DSP's driver name, phone and truck with the LSP person the server returns
     * for this list; only dspList.get(0) is checked, so the list must be non-empty and the first
     * entry stands for all.
     */
    private void validateTruckerDetails(Context context, List<DSP> dspList, String deliveryType, int account_id, int route) {
        try {
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dsp_array", jobj);
            jsonObject.put("account_id", account_id);

            // Posts the list under dsp_array and expects one LSP person object in Result.
            request.getJSONObjectRequest(context, "https://tracker.example/apps/getter/getLSPDetails.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);

                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                            // All three fields must be present in Result, or getString throws and
                            // the flow ends in the catch with nothing registered.
                            String lspName = jsonResponse.getJSONObject("Result").getString("lsp_person_name");
                            String lspPhone = jsonResponse.getJSONObject("Result").getString("lsp_person_phone");
                            String lspTruck = jsonResponse.getJSONObject("Result").getString("lsp_person_truck");

                            // All three must match, ignoring case, to register without asking; any
                            // difference, for example the same name and phone but another truck
                            // plate, opens a popup showing the server's LSP details and
                            // registration waits for the user's choice.
                            if (dspList.get(0).getDsp_name().equalsIgnoreCase(lspName) && dspList.get(0).getDsp_phone().equalsIgnoreCase(lspPhone)
                                    && dspList.get(0).getDsp_truck().equalsIgnoreCase(lspTruck)) {
                                // This path shows no wait toast, unlike the popup's Start button
                                // and the other register calls.
                                registerDspDetail(context, dspList, deliveryType, account_id, route);
                            } else {
                                showLSPInfoPopUp(context, lspName, lspPhone, lspTruck, dspList, deliveryType, account_id, route);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Failures and non-success responses are both ignored, so nothing is registered
                // and nothing is shown.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's LSP details; Start registers dspList exactly as submitted, and Cancel
     * drops the submission.
     */
    private void showLSPInfoPopUp(Context context, String name, String mobileNumber, String truckPlateNumber, final List<DSP> dspList,
                                  final String deliveryType, final int account_id, final int route) {
        // requireNonNull fails fast on a null context before any view is built.
        final Dialog dialog = new Dialog(Objects.requireNonNull(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back press or an outside touch cannot dismiss it; the two buttons are
        // the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lsp_information);

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // These view ids must exist in dialog_lsp_information, otherwise findViewById returns null
        // and setText throws.
        TextView txtName = dialog.findViewById(R.id.txt_name_2);
        txtName.setText(name);

        TextView txtMobileNumber = dialog.findViewById(R.id.txt_mobile_num_2);
        txtMobileNumber.setText(mobileNumber);

        TextView txtTruckNumber = dialog.findViewById(R.id.txt_truck_2);
        txtTruckNumber.setText(truckPlateNumber);

        Button buttonCancel = dialog.findViewById(R.id.button_cancel);
        Button buttonStart = dialog.findViewById(R.id.button_start);
        // Start shows the wait toast before registering, as the direct registration path for other
        // accounts does.
        buttonStart.setOnClickListener(view -> {
            Toast.makeText(context, context.getResources().getText(R.string.wait_message), Toast.LENGTH_SHORT).show();
            // Registration runs asynchronously, so the dialog is dismissed at once without waiting
            // for the server.
            registerDspDetail(context, dspList, deliveryType, account_id, route);
            dialog.dismiss();
        });

        buttonCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Looks up the ASP person for the given DSP list and shows name, phone and email in a dialog;
     * a failed Status or network error shows nothing.
     */
    public void getASPInfo(Context context, List<DSP> dspList, int account_id) {
        try {
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dsp_array", jobj);
            jsonObject.put("account_id", account_id);

            request.getJSONObjectRequest(context, "https://tracker.example/apps/getter/getASPInfoDetails.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                            String name = jsonResponse.getJSONObject("Result").getString("asp_person_name");
                            String mobile = jsonResponse.getJSONObject("Result").getString("asp_person_phone");
                            String email = jsonResponse.getJSONObject("Result").getString("asp_person_email");

                            showASPInfoPopUp(context, name, mobile, email);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only counterpart of showLSPInfoPopUp: same window setup and name and phone view ids,
     * plus an email field, and only a cancel button.
     */
    private void showASPInfoPopUp(Context context, String name, String mobileNumber, String email) {
        final Dialog dialog = new Dialog(Objects.requireNonNull(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_asp_information);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtName = dialog.findViewById(R.id.txt_name_2);
        txtName.setText(name);

        TextView txtMobileNumber = dialog.findViewById(R.id.txt_mobile_num_2);
        txtMobileNumber.setText(mobileNumber);

        TextView txtEmail = dialog.findViewById(R.id.txt_email_2);
        txtEmail.setText(email);

        Button buttonCancel = dialog.findViewById(R.id.button_cancel);
        buttonCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Checks the server's rows for the submitted DSPs route by route and copies accepted values
     * back onto dspList. A size mismatch fails without a toast; a rule failure shows a toast
     * naming the MR or SRN and stops at that row, but changes already made to earlier DSPs stay.
     * Routes other than 1 to 4 skip all checks and pass.
     */
    private boolean validateMrOrder(Context context, List<DSP> dspList, List<DSP> dspResultList, int route) {
        // Rows are matched to DSPs by mr_id below, not by position, so only the counts are
        // compared here.
        if (dspList.size() != dspResultList.size()) {
            return false;
        } else {
            // Route 1 accepts only MRs in "Loading Process" or "Dispatch" that have no mr_asp yet;
            // status text is compared ignoring case.
            if (route == 1) {
                for (DSP dspResult : dspResultList) {
                    if (!dspResult.getMr_status().equalsIgnoreCase("Loading Process") && !dspResult.getMr_status().equalsIgnoreCase("Dispatch")) {
                        Toast.makeText(context, "MR #" + dspResult.getMr_id() + " " + context.getResources().getText(R.string.wrong_mr_status_dsp_message), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (!TextUtils.isEmpty(dspResult.getMr_asp())) {
                        Toast.makeText(context, "MR #" + dspResult.getMr_id() + " " + context.getResources().getText(R.string.mr_received_dsp_message), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // The server's seq_no and comb_no replace the submitted ones, and mr_prior is
                    // reset to "0" on every DSP with the same mr_id.
                    for (DSP dsp : dspList) {
                        if (dsp.getMr_id().equalsIgnoreCase(dspResult.getMr_id())) {
                            dsp.setSeq_no(dspResult.getSeq_no());
                            dsp.setComb_no(dspResult.getComb_no());
                            dsp.setMr_prior("0");
                        }
                    }
                }
            } else if (route == 2 || route == 3) {
                // Routes 2 and 3 judge the numeric mre_status: 14 or 23 passes and resets
                // mr_prior, 21 fails with the delivered message, any other value fails with the
                // not-allocated message. For example rows with statuses 14 then 21 reset the first
                // DSP's priority and then return false.
                for (DSP dspResult : dspResultList) {
                    if (dspResult.getMre_status() == 14 || dspResult.getMre_status() == 23) {
                        for (DSP dsp : dspList) {
                            if (dsp.getMr_id().equalsIgnoreCase(dspResult.getMr_id())) {
                                dsp.setMr_prior("0");
                            }
                        }
                    } else if (dspResult.getMre_status() == 21) {
                        Toast.makeText(context, "SRN #" + dspResult.getMr_id() + " " + context.getResources().getText(R.string.srn_delivered_dsp_message), Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        Toast.makeText(context, "SRN #" + dspResult.getMr_id() + " " + context.getResources().getText(R.string.srn_lsp_not_allocated_message), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            } else if (route == 4) {
                // Route 4 has the same shape, with 25, 18 or 24 as the passing values.
                for (DSP dspResult : dspResultList) {
                    if (dspResult.getMre_status() == 25 || dspResult.getMre_status() == 18 || dspResult.getMre_status() == 24) {
                        for (DSP dsp : dspList) {
                            if (dsp.getMr_id().equalsIgnoreCase(dspResult.getMr_id())) {
                                dsp.setMr_prior("0");
                            }
                        }
                    } else if (dspResult.getMre_status() == 21) {
                        Toast.makeText(context, "SRN #" + dspResult.getMr_id() + " " + context.getResources().getText(R.string.srn_delivered_dsp_message), Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        Toast.makeText(context, "SRN #" + dspResult.getMr_id() + " " + context.getResources().getText(R.string.srn_lsp_not_allocated_message), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

        }
        // Reached only when every row passed or the route had no rules; the early returns leave
        // deliveryType as it was.
        deliveryType = "Warehouse to Site";
        return true;
    }

    /**
     * A row whose mr_id equals a DSP's mr_id is validated and its cd_* fields are copied onto that
     * DSP; a row whose cd_mr_reff equals a DSP's mr_id is validated and added as a child copy of
     * that DSP. Returns false with a toast on the first failure.
     */
    private boolean validateMr(Context context, List<MR> mrList, List<DSP> dspList) {
        // The first DSP's MR decides the delivery type for the whole submission.
        String initialMrId = dspList.get(0).getMr_id();
        List<DSP> anotherMrList = new ArrayList<>();
        // Default used until the first DSP's MR is seen, and kept if that MR never matches a row.
        deliveryType = "Warehouse to Site";

        // The outer loop runs over the DSPs in order, so the first DSP's MR sets deliveryType
        // before any other DSP is compared; for example with "Warehouse to Cross Dock" on the
        // first MR and a blank type on the second, the blank becomes "Warehouse to Site" and the
        // second MR fails.
        for (DSP dsp : dspList) {
            for (MR mr : mrList) {
                if (dsp.getMr_id().equalsIgnoreCase(String.valueOf(mr.getMr_id()))) {
                    // A blank delivery type is normalized on the MR itself before the comparison,
                    // so it counts as "Warehouse to Site".
                    if (TextUtils.isEmpty(mr.getCd_delivery_type())) {
                        mr.setCd_delivery_type("Warehouse to Site");
                    }
                    //Set the delivery type based on the initial MR Id
                    if (dsp.getMr_id().equalsIgnoreCase(initialMrId)) {
                        deliveryType = mr.getCd_delivery_type();
                    }

                    // Delivery-type mismatch is checked first, then status, then whether mr_asp is
                    // already set.
                    if (!deliveryType.equalsIgnoreCase(mr.getCd_delivery_type())) {
                        Toast.makeText(context, "MR #" + mr.getMr_id() + " adalah MR " + mr.getCd_delivery_type(), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (!mr.getMr_status().equalsIgnoreCase("Loading Process") && !mr.getMr_status().equalsIgnoreCase("Dispatch")) {
                        Toast.makeText(context, "MR #" + mr.getMr_id() + " berstatus " + mr.getMr_status() + " " + context.getResources().getText(R.string.wrong_mr_status_dsp_message), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (!TextUtils.isEmpty(mr.getMr_asp())) {
                        Toast.makeText(context, "MR #" + mr.getMr_id() + " " + context.getResources().getText(R.string.mr_has_been_received), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    //Update the information of DSP
                    dsp.setCd_mr_reff(mr.getCd_mr_reff());
                    dsp.setCd_delivery_type(mr.getCd_delivery_type());
                    dsp.setCd_delivery_note(mr.getCd_delivery_note());

                } else if (!TextUtils.isEmpty(mr.getCd_mr_reff()) && mr.getCd_mr_reff().equalsIgnoreCase(dsp.getMr_id())) {
                    if (!mr.getMr_status().equalsIgnoreCase("Loading Process") && !mr.getMr_status().equalsIgnoreCase("Dispatch")) {
                        Toast.makeText(context, "MR #" + mr.getMr_id() + " berstatus " + mr.getMr_status() + " " + context.getResources().getText(R.string.wrong_mr_status_dsp_message), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (!TextUtils.isEmpty(mr.getMr_asp())) {
                        Toast.makeText(context, "MR #" + mr.getMr_id() + " " + context.getResources().getText(R.string.mr_has_been_received), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // The child starts as a copy of the parent DSP through clone, keeping the
                    // parent's driver details, then takes the child MR's id and cd_* values.
                    DSP childDsp = new DSP();
                    childDsp.clone(dsp);
                    childDsp.setMr_id(String.valueOf(mr.getMr_id()));
                    childDsp.setCd_delivery_note(mr.getCd_delivery_note());
                    childDsp.setCd_delivery_type(mr.getCd_delivery_type());
                    childDsp.setCd_mr_reff(mr.getCd_mr_reff());

                    // Children are appended only after both loops finish, so the outer for-each
                    // never runs over a list changed under it and children are not matched against
                    // the MR rows themselves.
                    anotherMrList.add(childDsp);
                }
            }
        }
        dspList.addAll(anotherMrList);
        return true;
    }

    /**
     * Sends the validated list as a new registration with isRegister true; on success it stores
     * the same list in the local database and passes it with deliveryType to the activity's
     * onSubmitCompletion. updateLocationAfterCheckingDriver and submitAspAsDspLocation post to the
     * same endpoint, with isRegister false or absent.
     */
    private void registerDspDetail(Context context, List<DSP> dspList, String deliveryType, int account_id, int route) {
        try {
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dsp_array", jobj);
            // insert_time, updated_date and timestamp each come from a separate
            // DateUtil.getCurrentTimeStamp call.
            jsonObject.put("insert_time", DateUtil.getCurrentTimeStamp());
            jsonObject.put("account_id", account_id);
            jsonObject.put("route", route);
            jsonObject.put("isRegister", true);
            jsonObject.put("updated_date", DateUtil.getCurrentTimeStamp());
            jsonObject.put("timestamp", DateUtil.getCurrentTimeStamp());

            request.getJSONObjectRequest(context, "https://tracker.example/apps/setter/registerDSPInformation.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {

                            //Save to local db
                            DatabaseUtil dbUtil = new DatabaseUtil(context);
                            // The local save runs only after the server reports success, so a list
                            // the server rejects here is never stored.
                            dbUtil.addDspList(dspList);

                            // The callback fires only when the given context implements
                            // IDSPActivityListener; otherwise the success toast is the only
                            // result.
                            if (context instanceof IDSPActivityListener) {
                                ((IDSPActivityListener) context).onSubmitCompletion(dspList, deliveryType);
                            }

                            Toast.makeText(context, context.getResources().getText(R.string.register_dsp_location), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(context, context.getResources().getText(R.string.fail_register_dsp_location), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks each DSP on its own; each DSP whose driver details are unchanged on the server gets
     * its own location update, so n DSPs mean n detail requests and up to n update requests.
     */
    public void updateDSPInformation(Context context, List<DSP> dspList) {

        for (DSP dsp : dspList) {
            hasDriverChanged(context, dsp, true);
        }

    }

    /**
     * Account id and route come from the first DSP; hasDriverChanged passes a one-element list
     * here.
     */
    private void updateLocationAfterCheckingDriver(Context context, List<DSP> dspList) {
        try {
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dsp_array", jobj);
            // isRegister false marks this as an update of an existing DSP rather than a new
            // registration.
            jsonObject.put("isRegister", false);
            jsonObject.put("account_id", dspList.get(0).getAccount_id());
            jsonObject.put("route", dspList.get(0).getRoute());
            jsonObject.put("updated_date", DateUtil.getCurrentTimeStamp());
            jsonObject.put("timestamp", DateUtil.getCurrentTimeStamp());

            request.getJSONObjectRequest(context, "https://tracker.example/apps/setter/registerDSPInformation.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        // Non-success and error responses get no toast; errors are only logged.
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {

                            Toast.makeText(context, context.getResources().getText(R.string.update_dsp_location), Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a single tracking DSP from the ASP's current position and posts it with
     * HTTPUtil.httpPost, returning the outcome directly instead of through a Volley callback.
     * Returns true only when the response is non-empty and Status is "success"; an empty response,
     * another Status or a JSON error gives false.
     */
    public Boolean submitAspAsDspLocation(String mr_id, double currentLat, double currentLng, User user, String licensePlate, String phoneNumber, String pickerName) {
        try {
            // Asp location as DSP location
            DSP dsp = new DSP();
            dsp.setDsp_truck(licensePlate);
            // Accounts 8 and 2 take phone and name from the user's ASP profile; any other account
            // uses the phoneNumber argument and the user's first and last name.
            if (user.getAccount_id() != 8 && user.getAccount_id() != 2) {
                dsp.setDsp_phone(phoneNumber);
            } else {
                dsp.setDsp_phone(user.getAsp_mobile_number());
            }
            dsp.setReceiver_name(pickerName);
            dsp.setMr_id(mr_id);
            dsp.setDsp_email(user.getEmail());
            if (user.getAccount_id() != 8 && user.getAccount_id() != 2) {
                dsp.setDsp_name(user.getFirstname() + " " + user.getLastname());
            } else {
                dsp.setDsp_name(user.getAsp_name());
            }
            // Tracking on, mr_prior "0" and route 1, matching the route sent in the body.
            dsp.setTracking(true);
            dsp.setMr_prior("0");
            dsp.setDsp_lat(currentLat);
            dsp.setDsp_lng(currentLng);
            dsp.setRoute(1);
            dsp.setAccount_id(user.getAccount_id());

            List<DSP> dspList = new ArrayList<>();
            dspList.add(dsp);

            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dsp_array", jobj);
            jsonObject.put("account_id", user.getAccount_id());
            // No isRegister key is sent, unlike the two Volley calls to the same endpoint.
            jsonObject.put("route", 1);
            jsonObject.put("updated_date", DateUtil.getCurrentTimeStamp());
            jsonObject.put("timestamp", DateUtil.getCurrentTimeStamp());

            String result = HTTPUtil.httpPost("setter/registerDSPInformation.php", jsonObject);
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonResponse = new JSONObject(result);
                // isNull catches a missing or JSON-null Status, so it returns false without
                // getString throwing.
                if (!jsonResponse.isNull("Status") && jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                    return true;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Posts the final position of the listed DSPs; account id and route are read from the first
     * DSP, so the list must be non-empty, and deliveryType must be non-null because
     * equalsIgnoreCase is called on it.
     */
    public void submitLastLocation(Context context, List<DSP> dspList, String deliveryType) {
        try {
            JSONArray jobj = new JSONArray(new Gson().toJson(dspList));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dsp_array", jobj);
            jsonObject.put("account_id", dspList.get(0).getAccount_id());
            jsonObject.put("route", dspList.get(0).getRoute());
            jsonObject.put("updated_date", DateUtil.getCurrentTimeStamp());

            // is_at_dock is "Y" when the delivery type is "Warehouse to Cross Dock" in any case or
            // the first DSP is on route 3; for example "Warehouse to Site" on route 1 sends "N".
            if (deliveryType.equalsIgnoreCase("Warehouse to Cross Dock") || dspList.get(0).getRoute() == 3) {
                jsonObject.put("is_at_dock", "Y");
            } else {
                jsonObject.put("is_at_dock", "N");
            }


            request.getJSONObjectRequest(context, "https://tracker.example/apps/setter/submitDSPLastLocation.php", jsonObject, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {

                            // One DSP gets a message naming its MR; several get a generic one.
                            if (dspList.size() == 1) {
                                Toast.makeText(context, "Finish tracking for MR #" + dspList.get(0).getMr_id(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, context.getResources().getText(R.string.update_last_dsp_location), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the server's current record for one DSP and compares driver name, truck, phone and
     * mr_id ignoring case. A changed record asks the activity for a fresh location and removes the
     * DSP; an unchanged one either continues with a location update or, when isContinue is false,
     * tells the user tracking cannot stop.
     */
    private void hasDriverChanged(Context context, DSP dsp, boolean isContinue) {
        Map<String, String> params = new HashMap<String, String>();
        // Sent as form parameters, with account id and route converted to strings.
        params.put("mr_id", dsp.getMr_id());
        params.put("account_id", String.valueOf(dsp.getAccount_id()));
        params.put("route", String.valueOf(dsp.getRoute()));

        new VolleyRequest().getStringResponse(context, Request.Method.POST, "https://tracker.example/apps/getter/getDSPDetail.php", new VolleyCallback() {
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {

                        DSP dspResult = new DSP();
                        JSONUtil jsonUtil = new JSONUtil();
                        jsonUtil.toObj(dspResult, jsonResponse.getJSONObject("Result"));

                        // Any single difference counts; the server values must be non-null since
                        // equalsIgnoreCase is called on them.
                        boolean hasDspChanged = !dspResult.getDsp_name().equalsIgnoreCase(dsp.getDsp_name())
                                || !dspResult.getDsp_truck().equalsIgnoreCase(dsp.getDsp_truck())
                                || !dspResult.getDsp_phone().equalsIgnoreCase(dsp.getDsp_phone())
                                || !dspResult.getMr_id().equalsIgnoreCase(dsp.getMr_id());

                        if (hasDspChanged) {
                            // getCurrentLocation runs before removeDspFromList, and both run only
                            // when the context implements IDSPActivityListener.
                            if (context instanceof IDSPActivityListener) {
                                ((IDSPActivityListener) context).getCurrentLocation();
                                ((IDSPActivityListener) context).removeDspFromList(dsp, true);
                            }
                        } else {
                            // updateDSPInformation passes true and validateFinishDelivery passes
                            // false, so the same unchanged result either updates the location or
                            // blocks the finish.
                            if (isContinue) {
                                List<DSP> dspList = new ArrayList<>();
                                dspList.add(dsp);
                                updateLocationAfterCheckingDriver(context, dspList);
                            } else {
                                Toast.makeText(context, R.string.dsp_cannot_stop, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            // A failed request shows dsp_cannot_stop whatever isContinue was, including calls from
            // updateDSPInformation.
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(context, R.string.dsp_cannot_stop, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * Asks whether the DSP's material has been checked; a positive count in Result goes on to
     * addDSPSelfie, anything else shows a toast. The context must implement IDSPActivityListener,
     * because it is cast without a check.
     */
    public void validateMaterialisChecked(Context context, DSP dsp, int account_id) {
        // A JSONException while building the body is only logged, and the request is still sent
        // with whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mr_id", dsp.getMr_id());
            jsonObject.put("route", dsp.getRoute());
            jsonObject.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequest().getJSONObjectRequest(context, "https://tracker.example/apps/getter/hasMaterialChecked.php", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                        // Result arrives as a string holding a count and is parsed with
                        // Integer.parseInt; for example "2" passes and "0" is rejected.
                        if (Integer.parseInt(jsonResponse.getString("Result")) > 0) {
                            ((IDSPActivityListener) context).addDSPSelfie(dsp);
                        } else {
                            Toast.makeText(context, R.string.cannot_finish_delivery_material_not_yet_checked, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(context, R.string.cannot_finish_delivery_material_not_yet_checked, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, R.string.dsp_cannot_stop, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks whether the MR has been received. A positive count ends in finishSelfie for accounts 6
     * and 7 or addDSPSelfie for the rest; zero or less falls back to hasDriverChanged with
     * isContinue false. The context is cast to IDSPActivityListener without a check.
     */
    public void validateFinishDelivery(Context context, DSP dsp, int account_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mr_id", dsp.getMr_id());
            jsonObject.put("route", dsp.getRoute());
            jsonObject.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequest().getJSONObjectRequest(context, "https://tracker.example/apps/getter/hasMRReceived.php", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    // A non-success Status is ignored and shows no message.
                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                        if (Integer.parseInt(jsonResponse.getString("Result")) > 0) {
                            if (account_id == 6 || account_id == 7) {
                                ((IDSPActivityListener) context).finishSelfie(dsp);
                            } else {
                                ((IDSPActivityListener) context).addDSPSelfie(dsp);
                            }


                        } else {
                            // An MR not yet received either drops the DSP, when its driver changed
                            // on the server, or shows dsp_cannot_stop.
                            hasDriverChanged(context, dsp, false);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }

        });
    }

    /**
     * Loads the MRs for a site and hands them to DSPDispatchFragment.showMRFromSite; the user
     * field is refreshed from the session first because the country check reads it.
     */
    public void getMrBasedOnSite(Fragment fragment, String siteName, int account_id, int route, String truckNo) {
        user = UserSessionManager.getInstance(fragment.getContext()).getUser();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("site_id", siteName);
            jsonObject.put("route", route);
            jsonObject.put("account_id", account_id);
            // The truck number is sent only for country id 2; other countries send site, route and
            // account alone.
            if (user.getCountryId() == 2) {
                jsonObject.put("truck_no", truckNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequest().getJSONObjectRequest(fragment.getContext(), "https://tracker.example/apps/getter/getMrFromSiteId.php", jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                        List<MR> mrList = new ArrayList<>();
                        JSONArray jsonArray = jsonResponse.getJSONArray("Result");
                        // An empty Result still reaches showMRFromSite as an empty list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MR mr = new MR();
                            jsonUtil.toObj(mr, jsonArray.getJSONObject(i));
                            mrList.add(mr);
                        }

                        // Any other fragment type gets no result.
                        if (fragment instanceof DSPDispatchFragment) {
                            ((DSPDispatchFragment) fragment).showMRFromSite(mrList);
                        }

                    } else {
                        Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Gets the ASP's position for an MR and lets the takeover check go ahead only when the
     * activity reports the ASP within the DSP's radius; fragment.getActivity() serves as the
     * request context.
     */
    public void getAspLocation(Fragment fragment, String mrId, String accountId){
        Map<String, String> params = new HashMap<>();
        params.put("mr_id", mrId);
        params.put("account_id", accountId);

        request.getStringResponse(fragment.getActivity(), Request.Method.POST, "https://tracker.example/apps/getter/getAspLocationByMrId.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    if (jsonResponse.getString("Status").equalsIgnoreCase("success")) {
                        // getDouble throws if asp_lat or asp_lng is missing or not numeric, which
                        // ends in the catch with no message.
                        double aspLat = jsonResponse.getJSONObject("Result").getDouble("asp_lat");
                        double aspLng = jsonResponse.getJSONObject("Result").getDouble("asp_lng");

                        LatLng aspLatLng = new LatLng(aspLat, aspLng);

                        // If the activity does not implement IDSPActivityListener, a successful
                        // response does nothing.
                        if (fragment.getActivity() instanceof IDSPActivityListener) {
                            if(((IDSPActivityListener) fragment.getActivity()).isASPWithinDSPRadius(aspLatLng)) {
                                // Inside the radius, only a DSPInfoFragment goes on to
                                // chkTakoverMaterial.
                                if (fragment instanceof DSPInfoFragment) {
                                    ((DSPInfoFragment) fragment).chkTakoverMaterial(mrId);
                                }
                            } else {
                                Toast.makeText(fragment.getContext(), R.string.receive_near_asp, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(fragment.getContext(), R.string.cannot_find_asp_loc, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, params);
    }
}
