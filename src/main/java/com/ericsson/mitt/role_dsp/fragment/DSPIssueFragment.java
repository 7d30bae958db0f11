/*
 * Form for reporting a new DSP issue. Name and phone come prefilled from the DSP; the user enters
 * MR ids separated by '#', a description and whether confirmation is needed. submitIssue checks
 * each field, marks errors and focuses a failing field. Valid input becomes a DSPIssue that is
 * passed, with the user's token, delivery type and account id, to DSPIssueTask.
 */
package com.ericsson.mitt.role_dsp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.DSPIssueTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class DSPIssueFragment extends Fragment {

    private DSP dsp;
    /**
     * Allowed MR ids; each id typed in must equal one of these, ignoring case.
     */
    private String[] mrArray;
    private String deliveryType;

    private String fcmToken;

    private EditText mNameView;
    private EditText mPhoneView;
    private EditText mMRView;
    private EditText mDescView;
    private CheckBox mNeedConfirmView;

    // User info
    private User user;

    /**
     * The allowed MR ids, DSP and delivery type travel in the arguments bundle so they survive
     * recreation.
     */
    public static DSPIssueFragment newInstance(String[] mrArray,
                                               DSP dspInfo, String deliveryType) {
        DSPIssueFragment dspIssueFragment = new DSPIssueFragment();
        Bundle args = new Bundle();
        args.putStringArray("mrArray", mrArray);
        args.putParcelable("dsp", dspInfo);
        args.putString("deliveryType", deliveryType);
        dspIssueFragment.setArguments(args);
        return dspIssueFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            mrArray = getArguments().getStringArray("mrArray");
            dsp = getArguments().getParcelable("dsp");
            deliveryType = getArguments().getString("deliveryType");
        }
        // Session user supplying the email, token and account id for the submitted issue.
        user = UserSessionManager.getInstance(getContext()).getUser();
        fcmToken = user.getFcm_token();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dspissue, container, false);
        mNameView = rootView.findViewById(R.id.txt_dspissue_name);
        mNameView.setText(dsp.getDsp_name());
        mPhoneView = rootView.findViewById(R.id.txt_dspissue_phone);
        mPhoneView.setText(dsp.getDsp_phone());
        mMRView = rootView.findViewById(R.id.txt_dspissue_mr);
        mDescView = rootView.findViewById(R.id.txt_dsp_issue);
        mNeedConfirmView = rootView.findViewById(R.id.confirmCheckBox);

        Button btnSubmit = rootView.findViewById(R.id.btn_dspissue_submit);

        btnSubmit.setOnClickListener(
                v -> submitIssue()
        );

        return rootView;
    }

    /**
     * Fields are checked in the order name, MR, description, phone, and each failure overwrites
     * focusView. So the last failing field gets focus: with an empty name and a bad phone, focus
     * goes to the phone.
     */
    private void submitIssue() {
        final String errorRequired = getString(R.string.error_field_required);
        final String wrongMR = getString(R.string.dsp_issue_message_wrong_mr);
        final String errorPhone = getString(R.string.error_incorrect_phone);
        View focusView = null;
        boolean cancel = false;

        // Reset errors.
        mNameView.setError(null);
        mPhoneView.setError(null);
        mDescView.setError(null);
        mMRView.setError(null);

        // Check for a valid name
        if (mNameView.getText().toString().isEmpty()) {
            mNameView.setError(errorRequired);
            focusView = mNameView;
            cancel = true;
        }

        // Check for valid MR ids
        if (mMRView.getText().toString().isEmpty()) {
            mMRView.setError(errorRequired);
            focusView = mMRView;
            cancel = true;
        } else {
            // For example, "MR1#MR2" splits to ["MR1","MR2"]. Java's split drops trailing empty
            // parts, so "MR1#" gives ["MR1"], while "#MR1" gives ["", "MR1"] and the empty id must
            // match an allowed entry.
            String[] mrRawArray = mMRView.getText().toString().split("#");
            if (!isValidMR(mrRawArray)) {
                mMRView.setError(wrongMR);
                focusView = mMRView;
                cancel = true;
            }
        }


        // Check for a valid description
        if (mDescView.getText().toString().isEmpty()) {
            mDescView.setError(errorRequired);
            focusView = mDescView;
            cancel = true;
        }

        // Check for a valid phone
        if (mPhoneView.getText().toString().isEmpty()) {
            mPhoneView.setError(errorRequired);
            focusView = mPhoneView;
            cancel = true;
        } else if (!isValidMobile(mPhoneView.getText().toString())) {
            mPhoneView.setError(errorPhone);
            focusView = mPhoneView;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't attempt to submit and focus the last
            // checked form field with an error.
            focusView.requestFocus();
        } else {
            DSPIssue dspIssue = new DSPIssue();
            // Split the same way as in validation, so the ids stored are the ones that were
            // checked.
            String[] mrRawArray = mMRView.getText().toString().split("#");

            dspIssue.setDescription(mDescView.getText().toString());
            dspIssue.setName(mNameView.getText().toString());
            dspIssue.setPhone_number(mPhoneView.getText().toString());
            dspIssue.setStart_date(DateUtil.getCurrentTimeStamp());
            dspIssue.setMr_id(mrRawArray);
            dspIssue.setDsp_email(user.getEmail());
            // The detail screen reads this flag: "N" makes it show a local status, and any other
            // value makes it ask the server.
            if (mNeedConfirmView.isChecked()) {
                dspIssue.setNeed_confirmation("Y");
            } else {
                dspIssue.setNeed_confirmation("N");
            }
            // Close the keyboard
            mNameView.clearFocus();
            mPhoneView.clearFocus();
            mDescView.clearFocus();
            mMRView.clearFocus();
            // requireNonNull throws if the fragment is no longer attached to an activity.
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity())
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(mNameView.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(mPhoneView.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(mDescView.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(mMRView.getWindowToken(), 0);
            }
            // Send the post request via AsyncTask
            new DSPIssueTask(getContext(), dspIssue, user.getFcm_token(), deliveryType, user.getAccount_id()).execute((Void) null);
        }
    }

    /**
     * For each entered id, scans mrArray until a case-insensitive match; if j reaches the end, no
     * match exists and the check fails at once. An input of only "#" splits to an empty array and
     * passes.
     */
    private boolean isValidMR(String[] mrRawArray) {
        for (int i = 0; i < mrRawArray.length; i++) {
            int j = 0;
            while (j < mrArray.length) {
                if (mrRawArray[i].equalsIgnoreCase(mrArray[j])) {
                    break;
                } else {
                    j++;
                }
            }
            if (j == mrArray.length) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns whether the whole string matches Android's phone-number pattern.
     */
    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

}
