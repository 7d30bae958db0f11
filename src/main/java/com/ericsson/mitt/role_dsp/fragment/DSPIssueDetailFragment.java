/*
 * Shows one DSP issue's details and lets the user end it. If the issue does not need confirmation,
 * its status comes from whether it has an end date. Otherwise the status is fetched from the
 * server, saved to the issue and the local database, and sets the action button and the isToPool
 * or isMOS flag. Pressing the button posts the issue with an end timestamp; on success the issue
 * is removed locally and the host activity is told of an arrival or a DSPInfoFragment is loaded.
 * The host activity must implement IDSPActivityListener, which onAttach enforces.
 */
package com.ericsson.mitt.role_dsp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DSPIssueDetailFragment extends Fragment {

    /**
     * Passed on to the DSPInfoFragment that is loaded after an issue ends with neither flag set.
     */
    private String deliveryType;

    private DSPIssue dspIssue;
    private Button btnIssueAction;
    private EditText mStatus;
    // Issue state flags set from the status reported by the server
    private boolean isToPool;
    /**
     * Set when the server status is "Stay On Site"; after a successful finish it keeps this screen
     * instead of loading DSPInfoFragment.
     */
    private boolean isMOS;
    // Parent activity listener
    private IDSPActivityListener idspActivityListener;
    /**
     * Session user whose account_id is added to both server requests.
     */
    private User user;

    /**
     * The issue and delivery type go into the arguments bundle so they survive fragment
     * recreation; onCreate reads them back under the same keys.
     */
    public static DSPIssueDetailFragment newInstance(DSPIssue dspIssue, String deliveryType) {
        DSPIssueDetailFragment dspIssueDetailFragment = new DSPIssueDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("dspIssue", dspIssue);
        args.putString("deliveryType", deliveryType);
        dspIssueDetailFragment.setArguments(args);
        return dspIssueDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be built through newInstance, because onCreateView reads dspIssue
        // without a null check.
        if (null != getArguments()) {
            dspIssue = getArguments().getParcelable("dspIssue");
            deliveryType = getArguments().getString("deliveryType");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dspissue_detail, container, false);

        EditText mName = rootView.findViewById(R.id.dsp_name);
        mName.setText(dspIssue.getName());
        EditText mPhone = rootView.findViewById(R.id.dsp_phone);
        mPhone.setText(dspIssue.getPhone_number());
        EditText mDesc = rootView.findViewById(R.id.dsp_description);
        mDesc.setText(dspIssue.getDescription());
        EditText mMR = rootView.findViewById(R.id.dsp_mr);
        mMR.setText(dspIssue.getMr_id());
        mStatus = rootView.findViewById(R.id.dsp_status);
        btnIssueAction = rootView.findViewById(R.id.btn_arriveAtPool);
        // "N" means no server confirmation: no end date (null or empty) means unfinished and the
        // button ends it, while an end date means finished and the button is hidden. Any other
        // value, such as "Y", defers to the server.
        if (dspIssue.getNeed_confirmation().equalsIgnoreCase("N")) {
            isToPool = false;
            if (null == dspIssue.getEnd_date() || dspIssue.getEnd_date().isEmpty()) {
                mStatus.setText(R.string.issue_not_finish);
                btnIssueAction.setText(R.string.dsp_end_issue);
            } else {
                mStatus.setText(R.string.issue_has_finished);
                btnIssueAction.setVisibility(View.INVISIBLE);
            }
        } else {
            // Hide the action button until the issue status is known
            btnIssueAction.setVisibility(View.INVISIBLE);
            // The request is asynchronous, so the button stays hidden until the response sets its
            // visibility, label and flags.
            getIssueStatus();
        }

        // When isToPool is set, the activity is first asked for the current location; finishIssue
        // runs in every case.
        btnIssueAction.setOnClickListener(
                v -> {
                    if (isToPool) {
                        idspActivityListener.getCurrentLocation();
                    }
                    finishIssue();
                }
        );

        return rootView;
    }

    /**
     * Stamps the held issue's end date before sending, so the in-memory issue keeps that date
     * whatever the server answers.
     */
    private void finishIssue() {
        dspIssue.setEnd_date(DateUtil.getCurrentTimeStamp());
        Gson gson = new Gson();
        JSONObject postData = null;
        try {
            // The issue's fields, end date included, become the JSON body through Gson, and
            // account_id is added next to them.
            postData = new JSONObject(gson.toJson(this.dspIssue));
            postData.put("account_id", user.getAccount_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new VolleyRequest().getJSONObjectRequest(getContext(),
                "https://service.example/apps/setter/finishDSPIssue.php",  postData, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    // A missing "Status" key throws JSONException, which is only printed; any
                    // value other than "success", in any case, shows a toast.
                    String status = jsonResult.getString("Status");
                    if (status.equalsIgnoreCase("success")) {
                        DatabaseUtil databaseUtil = new DatabaseUtil(getContext());
                        databaseUtil.removeIssue(dspIssue);
                        // Outcomes: isToPool calls arriveAtPool, isMOS stays on this screen, and
                        // neither flag loads a fresh DSPInfoFragment that replaces this one.
                        if (isToPool && null != idspActivityListener) {
                            idspActivityListener.arriveAtPool(dspIssue);
                        }
                        boolean isTemp = isMOS;
                        // The response may arrive after the fragment is detached, so navigation
                        // runs only while an activity is present.
                        if (!isToPool && !isMOS && null != getActivity()) {
                            DSPInfoFragment fragment = DSPInfoFragment.newInstance(false, deliveryType);
                            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, false);
                        }
                    } else {
                        Toast.makeText(getContext(), "Failed to end issue", Toast.LENGTH_SHORT).show();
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
     * Posts the same serialized issue plus account_id and reads the issue's state from
     * Result.status in the reply.
     */
    private void getIssueStatus() {
        Gson gson = new Gson();
        JSONObject postData = null;
        try {
            postData = new JSONObject(gson.toJson(this.dspIssue));
            postData.put("account_id", user.getAccount_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new VolleyRequest().getJSONObjectRequest(getContext(),
                "https://service.example/apps/getter/getDSPIssueStatus.php",  postData, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            JSONObject jsonResult = new JSONObject(result);
                            String status = jsonResult.getString("Status");
                            if (status.equalsIgnoreCase("success")) {
                                String issueStatus = jsonResult.getJSONObject("Result").getString("status");
                                // A blank status or the literal text "null" is replaced with the
                                // waiting_confirmation string, so the status field never shows an
                                // empty value.
                                if (null == issueStatus || issueStatus.isEmpty() || issueStatus.equalsIgnoreCase("null")) {
                                    dspIssue.setStatus(mStatus.getResources().getString(R.string.waiting_confirmation));
                                } else {
                                    dspIssue.setStatus(issueStatus);
                                }
                                mStatus.setText(dspIssue.getStatus());
                                // Status names are matched case-insensitively; "Send To Pool"
                                // keeps the button's layout label, and "Back To Warehouse" also
                                // sets isToPool but relabels it arrive_at_wh.
                                if (dspIssue.getStatus().equalsIgnoreCase("Send To Pool")) {
                                    isToPool = true;
                                    btnIssueAction.setVisibility(View.VISIBLE);
                                } else if (dspIssue.getStatus().equalsIgnoreCase("Stay On Site")) {
                                    isMOS = true;
                                    btnIssueAction.setVisibility(View.VISIBLE);
                                    btnIssueAction.setText(R.string.dsp_end_issue);
                                } else if (dspIssue.getStatus().equalsIgnoreCase("Back To Warehouse")) {
                                    isToPool = true;
                                    btnIssueAction.setVisibility(View.VISIBLE);
                                    btnIssueAction.setText(R.string.arrive_at_wh);
                                } else {
                                    // Any other status, including waiting confirmation, hides the
                                    // button and leaves both flags unchanged.
                                    btnIssueAction.setVisibility(View.INVISIBLE);
                                }
                                // The resolved status is saved locally whichever branch ran.
                                DatabaseUtil databaseUtil = new DatabaseUtil(getContext());
                                databaseUtil.updateIssue(dspIssue);
                            } else {
                                Toast.makeText(getContext(), "Failed to get issue status.",
                                        Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(getContext(), "Failed to get issue status.",
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the interface that our fragment uses to communicate with activity.
        // If not, it throws an exception
        if (context instanceof IDSPActivityListener) {
            idspActivityListener = (IDSPActivityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IDSPActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset the active callbacks interface to null as the fragment is no longer associate with
        // the activity
        idspActivityListener = null;
    }
}
