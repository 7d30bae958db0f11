/*
 * Submits a plant spec (PS) as complete or incomplete for an MR and, on success, replaces the
 * current screen with a fresh MRProcessFragment. Each call shows a loading dialog that either
 * callback dismisses. The dialog is kept in an instance field shared by both methods, so one
 * instance supports only one request in flight at a time. When isASP is true, the host activity is
 * also told about the material hand-over.
 */
package com.ericsson.mitt.role_warehouse.service;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.entity.PSLomDetail;
import com.ericsson.mitt.role_warehouse.entity.PSLomParent;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.fragment.MRProcessFragment;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import dmax.dialog.SpotsDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MRProcessService {

    private VolleyRequest request = new VolleyRequest();

    /**
     * Overwritten by each call. If a second request starts before the first returns, the first
     * callback dismisses the second dialog, and the first dialog stays on screen.
     */
    private AlertDialog loading;
    private JSONUtil jsonUtil = new JSONUtil();

    /**
     * Marks a PS complete on the server. isASP is sent as the text "true" or "false", while isLom
     * is sent as a JSON boolean.
     */
    public void completePSProcess(final Fragment fragment, final boolean isASP, final String mr_id, String ps_id, User user, boolean isLom){
        JSONObject param = new JSONObject();
        try {
            param.put("account_id", user.getAccount_id());
            param.put("mr_id", mr_id);
            param.put("ps_id", ps_id);
            param.put("isASP", String.valueOf(isASP));
            param.put("username", user.getEmail());
            param.put("isLom", isLom);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is shown only after the parameters are built, unlike incompletePSProcess,
        // which shows it first.
        loading = new SpotsDialog(fragment.getContext(), R.style.Custom);
        loading.show();
        request
                .getJSONObjectRequest(fragment.getContext(), "https://backend.example/mitt_apps/setter/submitPSComplete.php", param, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        loading.dismiss();
                        try {
                            JSONObject data = new JSONObject(result);
                            String status = data.getString("Status");
                            if (status.equalsIgnoreCase("success")) {
                                if (isASP) {
                                    // When isASP is true the host activity must implement
                                    // IInstallationActivityListener, or this cast throws. The null
                                    // check only covers a fragment that is no longer attached.
                                    IInstallationActivityListener mListener = ((IInstallationActivityListener) fragment.getActivity());
                                    if (mListener != null)
                                        mListener.materialHandOverListener(mr_id, false);
                                }

                                MRProcessFragment mrProcessFragment = MRProcessFragment.newInstance(isASP, false);
                                // The current fragment is removed and replaced by a new
                                // MRProcessFragment(isASP, false).
                                FragmentUtil.loadAndRemoveFragment(fragment.getActivity(), mrProcessFragment, true);
                                Toast.makeText(fragment.getContext(), "MR Processing is completed.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(fragment.getContext(), "Failed to complete MR. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // An unparsable reply leaves the dialog dismissed but shows no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError result) {
                        loading.dismiss();
                        Toast.makeText(fragment.getContext(), "Failed to complete MR. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Marks a PS incomplete and sends every LOM detail and parent row as JSON arrays built from
     * each entity's toJSONObj.
     */
    public void incompletePSProcess(final Fragment fragment, final boolean isASP, final PlantSpec plantSpec, User user, List<PSLomDetail> lomDetailList, List<PSLomParent> lomParentList){
        loading = new SpotsDialog(fragment.getContext(), R.style.Custom);
        loading.show();
        JSONObject param = new JSONObject();
        try {
            param.put("account_id", user.getAccount_id());
            param.put("isASP", String.valueOf(isASP));
            param.put("mr_id", plantSpec.getMr_id());
            param.put("ps_id", plantSpec.getPs_id());
            param.put("username", user.getEmail());
            param.put("role", user.getRole());

            JSONArray psDetailArray = new JSONArray();
            JSONArray psParentArray = new JSONArray();
            // If any toJSONObj throws, building stops and the request goes out without the arrays
            // that were not yet put.
            for (PSLomDetail lomDetail: lomDetailList) {
                JSONObject obj = lomDetail.toJSONObj();
                psDetailArray.put(obj);
            }
            for (PSLomParent lomParent: lomParentList) {
                JSONObject obj = lomParent.toJSONObj();
                psParentArray.put(obj);
            }
            param.put("ps_parent_array", psParentArray);
            param.put("ps_detail_array", psDetailArray);
        } catch (JSONException | IllegalAccessException e) {
            e.printStackTrace();
        }

        request
                .getJSONObjectRequest(fragment.getContext(), "https://backend.example/mitt_apps/setter/submitPSIncomplete.php", param, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        // The raw server reply is logged before it is parsed.
                        Log.d("Result", result);
                        loading.dismiss();
                        try {
                            JSONObject data = new JSONObject(result);
                            if (data.getString("Status").equalsIgnoreCase("success")) {
                                if (isASP) {
                                    IInstallationActivityListener mListener = ((IInstallationActivityListener) fragment.getActivity());
                                    if (mListener != null)
                                        mListener.materialHandOverListener(plantSpec.getMr_id(), false);
                                }

                                MRProcessFragment mrProcessFragment = MRProcessFragment.newInstance(isASP, false);
                                FragmentUtil.loadAndRemoveFragment(fragment.getActivity(), mrProcessFragment, true);
                                Toast.makeText(fragment.getContext(), "MR Processing is completed.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(fragment.getContext(), "Failed to complete MR. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError result) {
                        // On an error the dialog is dismissed and the same failure toast as a
                        // rejected status is shown.
                        result.printStackTrace();
                        loading.dismiss();
                        Toast.makeText(fragment.getContext(), "Failed to complete MR. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
