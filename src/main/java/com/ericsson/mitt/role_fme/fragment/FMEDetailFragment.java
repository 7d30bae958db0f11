/*
 * Collects a field engineer's name, email, phone and, when the session user's country id is 3, a
 * team ID, validates them, and passes a one-item list to the host activity for submission. On
 * creation it starts the location tracking service, reads the session user and clears one local
 * store: the site-visit list for country 3, FME records otherwise. onAttach records whichever
 * listener interface the host implements, and the submit path calls the listener that matches the
 * user's country. Because validation checks every field before deciding, all failing fields show
 * errors at once and the last one gets focus.
 */
package com.ericsson.mitt.role_fme.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.ISiteVisitActivityListener;
import com.ericsson.mitt.role_fme.entity.FME;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_fme.listener.IFmeActivityListener;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FMEDetailFragment extends Fragment {

    /**
     * Set in onAttach when the host implements IFmeActivityListener; submitFMEData uses it for
     * every country id other than 3.
     */
    private IFmeActivityListener iFmeActivityListener;
    private EditText etName;
    private EditText etEmail;
    private EditText etPhone;
    private EditText etTeamID;
    /**
     * Focus target when there is no network, so the form itself is focused if no field has an
     * error.
     */
    private View formFMESubmit;
    private User user;
    private Spinner spinner;
    private List<SiteVisit> siteVisits;
    /**
     * Set in onAttach only when the host implements ISiteVisitActivityListener and not
     * IFmeActivityListener; submitFMEData uses it for country id 3.
     */
    private ISiteVisitActivityListener isIteVisitActivity;

    public static FMEDetailFragment newInstance() {
        return new FMEDetailFragment();
    }

    public FMEDetailFragment() {
        //empty constructor required for fragments
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //start location tracking service
        Intent intent = new Intent(getActivity(), LocationTrackService.class);
        // requireNonNull throws if the fragment has no activity; onCreate normally runs after
        // onAttach, so the activity is present.
        Objects.requireNonNull(getActivity()).startService(intent);

        // The user is read once here and every later method uses it without a null check, so the
        // session must already hold a user when the fragment is created.
        user = UserSessionManager.getInstance(getContext()).getUser();

        if(user.getCountryId()==3){
            new DatabaseUtil(getContext()).deleteAllSVList();
        }else{
            new DatabaseUtil(getContext()).deleteAllFME();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fmedetail, container, false);

        etName = view.findViewById(R.id.txt_fme_name);
        etEmail = view.findViewById(R.id.txt_email);
        etPhone = view.findViewById(R.id.txt_fme_phone);
        etTeamID= view.findViewById(R.id.txt_team_id);

        // GONE also removes the field from the layout, and submitFMEData later reads this
        // visibility to decide whether a team ID is required.
        if(user.getCountryId() == 3){//If user country is Philippines, set Team ID visible.
            etTeamID.setVisibility(View.VISIBLE);
        }else{
            etTeamID.setVisibility(View.GONE);
        }
        formFMESubmit = view.findViewById(R.id.form_fme_submit);

        Button btnFMESubmit = view.findViewById(R.id.btn_fme_submit);
        btnFMESubmit.setOnClickListener(v -> {
            submitFMEData();
        });

        Button btnLogout = view.findViewById(R.id.btn_logout);
        btnLogout.setOnClickListener(v -> {
            ActivityUtil.showLogoutDialog2(getActivity(),user);
        });

        return view;
    }

    /**
     * Clears old errors, then checks the network, name, email, phone and team ID in that order.
     * Any failure sets cancel, and each failure overwrites focusView, so the last failing check
     * wins. For example, an empty name plus a malformed phone shows both errors and focuses the
     * phone. Only when every check passes is a record built and sent to the listener.
     */
    public void submitFMEData() {
        View focusView;
        boolean cancel = false;
        // Reset errors.
        etName.setError(null);
        etEmail.setError(null);
        etPhone.setError(null);
        if(user.getCountryId() == 3){//Team ID is only shown for the Philippines.
            etTeamID.setError(null);
        }
        focusView = null;

        // A missing network does not stop the field checks; it only marks the submit as cancelled,
        // and any later field error takes the focus from the form.
        if (!HTTPUtil.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            focusView = formFMESubmit;
            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            cancel = true;
        }

        // Check for a valid name.
        if (etName.getText().toString().isEmpty()) {
            etName.setError(getString(R.string.error_field_required));
            focusView = etName;
            cancel = true;
        }

        // Check for a valid email
        if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getString(R.string.error_field_required));
            focusView = etEmail;
            cancel = true;
        }

        // Check for a valid phone.
        if (etPhone.getText().toString().isEmpty()) {
            etPhone.setError(getString(R.string.error_field_required));
            focusView = etPhone;
            cancel = true;
        } else if (!isValidMobile(etPhone.getText().toString())) {
            etPhone.setError(getString(R.string.error_incorrect_phone));
            focusView = etPhone;
            cancel = true;
        }

        // Uses visibility rather than the country id, which gives the same result because
        // onCreateView sets visibility from the country id.
        if(etTeamID.getVisibility() == View.VISIBLE && etTeamID.getText().toString().isEmpty()){
            etTeamID.setError(getString(R.string.error_field_required));
            focusView = etTeamID;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't submit and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Clearing focus from form.
            etName.clearFocus();
            etEmail.clearFocus();
            etPhone.clearFocus();
            //Getting the instance of InputMethodManager and hiding the soft keys
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(etName.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(etEmail.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
            // Team ID focus and keyboard are handled only when the field is shown.
            if(user.getCountryId() ==3){//Team ID is only shown for the Philippines.
                etTeamID.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(etTeamID.getWindowToken(), 0);
            }

            // Each submit builds exactly one record with id 1 and wraps it in a list, because both
            // listener methods take a list.
            if(user.getCountryId() ==3){
                List<SiteVisit> siteVisits = new ArrayList<>();
                SiteVisit siteVisit = generateSV();
                siteVisit.setId(1);
                siteVisits.add(siteVisit);
                isIteVisitActivity.submitLocationAndData(siteVisits);
            }else{
                List<FME> fmes = new ArrayList<>();
                FME fme = generateFME();
                fme.setId(1);
                fmes.add(fme);
                //submit location and data to activity.
                iFmeActivityListener.submitFMELocationAndData(fmes);
            }

        }
    }

    private FME generateFME() {
        FME fme = new FME();
        fme.setTracking(true);
        fme.setName(etName.getText().toString());
        fme.setEmail(etEmail.getText().toString());
        fme.setPhone(etPhone.getText().toString());
        return fme;
    }

    /**
     * Unlike generateFME, it also copies the ASP company id and project group from the session
     * user and reads the team ID field, which is visible and required when this path runs.
     */
    private SiteVisit generateSV() {
        SiteVisit siteVisit = new SiteVisit();
        siteVisit.setTracking(true);
        siteVisit.setName(etName.getText().toString());
        siteVisit.setEmail(etEmail.getText().toString());
        siteVisit.setPhone(etPhone.getText().toString());
        siteVisit.setAsp_company_id(user.getAsp_company_id());
        siteVisit.setProject_group(user.getProject_group());
        siteVisit.setTeam_id(etTeamID.getText().toString());
        return siteVisit;
    }

    /**
     * Used only after the empty check, so it never receives an empty string.
     */
    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The FME interface is tested first, so a host implementing both interfaces only gets
        // iFmeActivityListener set.
        if (context instanceof IFmeActivityListener) {
            iFmeActivityListener = (IFmeActivityListener) context;
        } else if(context instanceof ISiteVisitActivityListener){
            isIteVisitActivity  = (ISiteVisitActivityListener) context;
        }else{
            // A host implementing neither interface makes attach fail immediately.
            throw new RuntimeException(context.toString() + " must implement IDSPActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iFmeActivityListener = null;
    }

}
