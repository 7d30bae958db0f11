/*
 * Checks whether material for an assignment has been taken over, and wraps a progress dialog
 * around that work. hasMaterialTakeOver sends form-encoded data through HTTPUtil and returns its
 * answer from the response it gets back. hasMaterialTakeOverV2 sends JSON through VolleyRequest
 * and acts in its callbacks. Each callback hides the progress dialog, then either opens
 * PlantspecFragment while closing the deinstallation and milestone dialogs, or shows a toast. The
 * dialog is created on first show and reused afterwards, so calling progressDialog(ctx, true, msg)
 * before the request pairs with the hide done in the callbacks.
 */
package com.ericsson.mitt.role_asp.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.fragment.DeinstallationDialogFragment;
import com.ericsson.mitt.role_asp.fragment.MilestoneFragment;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeinstallServiceV2 {

    private VolleyRequest request = new VolleyRequest();

    /**
     * Bound to the context passed on the first show; contexts passed later are ignored because the
     * dialog is never recreated.
     */
    protected ProgressDialog mProgressDialog;

    public void progressDialog(Context ctx, boolean bool, String msg) {
        if (bool) {
            showProgressDialog(msg, ctx);
        } else
            hideProgressDialog();
    }

    /**
     * Empty hook called when the dialog is cancelled; subclasses can override it.
     */
    protected void setOnProgressCancelListener() {
    }

    protected void showProgressDialog(String message, Context ctx) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(ctx);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    setOnProgressCancelListener();
                }
            });
            // Back-press and outside taps cannot cancel the dialog, so the cancel listener only
            // fires if cancel() is called in code.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        // Safe to call before any show or twice in a row, since dismiss only runs on a visible
        // dialog.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    public static Boolean hasMaterialTakeOver(String asg_id, int acc_id) {
        try {
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(acc_id))
                    .appendQueryParameter("assignment_id", asg_id);
            // For example, acc_id 5 and asg_id "A1" give "account_id=5&assignment_id=A1".
            String postData = builder.build().getEncodedQuery();
            String httpResult = HTTPUtil.httpPost("getter/hasMaterialTakeOver.php", postData);
            if (!TextUtils.isEmpty(httpResult)) {
                JSONObject obj = new JSONObject(httpResult);
                if (!obj.isNull("Status") && obj.getString("Status").equalsIgnoreCase("success")) {
                    // "Result" is read as a string and parsed, so "3" gives true and "0" gives
                    // false.
                    return Integer.parseInt(obj.getString("Result")) > 0;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty response, a missing or non-success status, and a JSON error all end here as
        // false.
        return false;
    }

    public void hasMaterialTakeOverV2(Fragment fragment, String asg_id, int acc_id, SubCheckMilestone subCheckMilestone) {
        JSONObject args = new JSONObject();
        try {
            args.put("account_id", acc_id);
            args.put("assignment_id", asg_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callbacks capture fragment, asg_id and subCheckMilestone, and use the fragment's
        // activity when the response arrives.
        request.getJSONObjectRequest(fragment.getContext(), "https://backend.example/apps/getter/hasMaterialTakeOverV2.php", args, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Hidden first, so the spinner closes whatever branch follows.
                progressDialog(fragment.getContext(), false, "");
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getString("Status").equalsIgnoreCase("success")) {
                        // Only a DeinstallationDialogFragment caller gets navigation or a toast on
                        // success; other callers see just the dialog closing.
                        if (fragment instanceof DeinstallationDialogFragment) {
                            if (Integer.parseInt(json.getString("Result")) > 0) {
                                // Only the assignment id and the milestone come from this call;
                                // every other argument is fixed here.
                                PlantspecFragment plantspecFragment = PlantspecFragment.newInstance(asg_id,
                                        null, false, true, subCheckMilestone,
                                        false, false, false,
                                        null, false, 0.0, 0.0,
                                        null, null, null);
                                // requireNonNull throws if the fragment has already been detached
                                // from its activity.
                                FragmentUtil.loadFragment(Objects.requireNonNull(fragment.getActivity()), plantspecFragment, true);
                                ((DeinstallationDialogFragment) fragment).dismiss();
                                // The milestone dialog is found by its tag, dismissed, and then
                                // also removed in a separate transaction.
                                Fragment milestonedialog = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("milestoneFragment");
                                if (milestonedialog instanceof MilestoneFragment) {
                                    ((MilestoneFragment) milestonedialog).dismiss();
                                    fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(milestonedialog).commit();
                                }
                            } else {
                                // A zero result means the material is not yet taken over, so the
                                // user is told to take it over before continuing.
                                Toast.makeText(fragment.getActivity(), R.string.should_take_over_material_first, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // Reached when the status is anything other than "success".
                        Toast.makeText(fragment.getActivity(), "Failed to receive material", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getActivity(), "Failed to receive material", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure also closes the spinner before the failure toast is shown.
                progressDialog(fragment.getContext(), false, "");
                error.printStackTrace();
                Toast.makeText(fragment.getActivity(), "Failed to receive material", Toast.LENGTH_LONG).show();
            }
        });
    }

}
