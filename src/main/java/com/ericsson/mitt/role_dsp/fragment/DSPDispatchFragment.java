/*
 * Collects a delivery service provider's name, phone, truck and MR entries, validates them, and
 * hands the resulting DSP records to the hosting activity through IDSPActivityListener. Creating
 * the fragment starts LocationTrackService and empties the locally stored DSP table. The user's
 * country id changes which form fields are shown and which are required. On submit, most countries
 * send the records at once. Country ids 7 and 2 instead call DSPService to look up MRs by site,
 * and showMRFromSite then lets the user tick MRs in a dialog and submits one record per ticked MR.
 * Both paths build each record with generateDSP from the current form values.
 */
package com.ericsson.mitt.role_dsp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.role_dsp.service.DSPService;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * This fragment's role is initiate new delivery service provider
 */
public class DSPDispatchFragment extends Fragment {

    /**
     * Session user read in onCreate. Its country id drives which fields show and which submit path
     * runs, and its account id and email go into each record.
     */
    private User user;
    /**
     * dspMrView may hold several MR ids separated by '#'.
     */
    private EditText dspNameView, dspPhoneView, dspTruckView, dspMrView;
    /**
     * Container that gets focus when the network check fails and no field check fails after it.
     */
    private View dspSubmitFormView;

    private Spinner spinnerRouteView, spinnerAccountView;

    /**
     * Last non-empty MR list passed to showMRFromSite; the dialog's checkbox positions index into
     * it.
     */
    private List<MR> mrListFromSite;

    /**
     * Set in onAttach and cleared in onDetach, so the submit callbacks rely on the fragment being
     * attached.
     */
    private IDSPActivityListener iDspActivityListener;

    public static DSPDispatchFragment newInstance() {
        return new DSPDispatchFragment();
    }

    public DSPDispatchFragment() {
        // Required empty public constructor
    }

    /**
     * Throws for any host that does not implement IDSPActivityListener, so later listener calls
     * need no type check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof IDSPActivityListener) {
            iDspActivityListener = (IDSPActivityListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IDSPActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iDspActivityListener = null;
    }

    /**
     * Runs each time the fragment is created, so every new instance restarts the tracking service
     * and wipes previously stored DSP rows before the form is used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //start tracking service first
        Intent intent = new Intent(getActivity(), LocationTrackService.class);
        Objects.requireNonNull(getActivity()).startService(intent);

        // user must be set here before onCreateView, which reads its country id.
        user = UserSessionManager.getInstance(getContext()).getUser();

        DatabaseUtil db = new DatabaseUtil(getContext());
        //Clearing all stored DSP entries
        db.deleteAllDsp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dspdispatch, container, false);

        //initialize form components
        dspNameView = view.findViewById(R.id.txt_dsp_name);
        dspPhoneView = view.findViewById(R.id.txt_dsp_phone);
        dspTruckView = view.findViewById(R.id.txt_dsp_truck);
        dspMrView = view.findViewById(R.id.txt_dsp_mr);
        dspSubmitFormView = view.findViewById(R.id.form_dsp_submit);

        spinnerRouteView = view.findViewById(R.id.spinner_route);
        spinnerAccountView = view.findViewById(R.id.spinner_account);

        // The MR field's hint depends on country: id 3 shows "MITT ID" and the others show the mr
        // string. The switch below replaces it again for id 7.
        TextInputLayout textInputLayoutMR = view.findViewById(R.id.txt_input_mr);
        if(user.getCountryId() == 3){
            textInputLayoutMR.setHint("MITT ID");
        }else{
            textInputLayoutMR.setHint(getResources().getString(R.string.mr));
        }

        Button logoutButton = view.findViewById(R.id.btn_signout);
        // Shows the logout dialog and then asks the activity to stop location tracking.
        logoutButton.setOnClickListener(view1 -> {
            ActivityUtil.showLogoutDialog2(getActivity(), user);
            //stop location tracking
            iDspActivityListener.stopTracking();
        });

        Button nextButton = view.findViewById(R.id.btn_dsp_submit);
        nextButton.setOnClickListener(view1 -> submitDspData());

        //setting up adapter for spinner
        ArrayAdapter<String> spinnerArrayAdapterAccount = new ArrayAdapter<>(
                Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_item, ConstantUtil.DSP_ACCOUNT);
        spinnerArrayAdapterAccount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Entry 0 of each spinner's list is treated by submitDspData as no selection, so it must
        // stay a placeholder.
        spinnerAccountView.setAdapter(spinnerArrayAdapterAccount);

        ArrayAdapter<String> spinnerArrayAdapterRoute = new ArrayAdapter<>(
                Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_item, ConstantUtil.DSP_ROUTE);
        spinnerArrayAdapterRoute.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRouteView.setAdapter(spinnerArrayAdapterRoute);

        //show spinner based on country id
        switch(user.getCountryId()){
            // Country id 2 shows the route spinner and hides the MR field, id 1 shows the account
            // spinner, and id 7 turns the MR field into free text with a site-id hint. Any other
            // id keeps the layout defaults.
            case 2:
                spinnerRouteView.setVisibility(View.VISIBLE);
                dspMrView.setVisibility(View.GONE);
                break;
            case 1:
                spinnerAccountView.setVisibility(View.VISIBLE);
                break;
            case 7:
                dspMrView.setInputType(InputType.TYPE_CLASS_TEXT);
                textInputLayoutMR.setHint(getResources().getString(R.string.site_id_caps));
                break;
        }

        return view;
    }

    /**
     * This method is called when the submit button is pressed
     */
    private void submitDspData() {
        // Reset errors.
        dspNameView.setError(null);
        dspPhoneView.setError(null);
        dspTruckView.setError(null);
        dspMrView.setError(null);

        // Every check runs even after one fails, so all errors show together. Each failure
        // overwrites focusView, so focus lands on the last failing field; for example, an empty
        // name and an empty truck number focus the truck field.
        boolean cancel = false;
        View focusView = null;

        //check for no network first
        if(!HTTPUtil.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            // No network blocks submission, but the form only gets focus if every field check
            // after this passes.
            cancel = true;
            focusView = dspSubmitFormView;
            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }

        //check for validity of all required field
        if(dspNameView.getText().toString().isEmpty()) {
            dspNameView.setError(getString(R.string.error_field_required));
            focusView = dspNameView;
            cancel = true;
        }

        if(dspPhoneView.getText().toString().isEmpty()) {
            dspPhoneView.setError(getString(R.string.error_field_required));
            focusView = dspPhoneView;
            cancel = true;
        } else if(!isValidMobile(dspPhoneView.getText().toString())) {
            dspPhoneView.setError(getString(R.string.error_incorrect_phone));
            focusView = dspPhoneView;
            cancel = true;
        }

        if(dspTruckView.getText().toString().isEmpty()) {
            dspTruckView.setError(getString(R.string.error_field_required));
            focusView = dspTruckView;
            cancel = true;
        }

        // Country id 2 hides the MR field, so it is not required there.
        if(user.getCountryId() != 2) {
            if(dspMrView.getText().toString().isEmpty()) {
                dspMrView.setError(getString(R.string.error_field_required));
                focusView = dspMrView;
                cancel = true;
            }
        }

        //spinner route validity check
        if(spinnerRouteView.getVisibility() == View.VISIBLE && spinnerRouteView.getSelectedItemPosition() == 0) {
            // Position 0 counts as no choice, and only a visible spinner is checked. The selected
            // view is cast to TextView, as given by simple_spinner_item; the empty error string
            // shows the error icon and the red text marks the spinner.
            TextView errorText = (TextView)spinnerRouteView.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            focusView = spinnerRouteView;
            cancel = true;
        }

        if(spinnerAccountView.getVisibility() == View.VISIBLE && spinnerAccountView.getSelectedItemPosition() == 0) {
            TextView errorText = (TextView)spinnerAccountView.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            focusView = spinnerAccountView;
            cancel = true;
        }

        // When cancel is true, focusView is non-null, since every branch that sets cancel also
        // sets focusView.
        if (cancel) {
            // There was an error; don't attempt to send data and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            //clear all previous focus
            dspNameView.clearFocus();
            dspPhoneView.clearFocus();
            dspTruckView.clearFocus();
            dspMrView.clearFocus();

            //hide the keyboard
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using each field's window token.
            imm.hideSoftInputFromWindow(dspNameView.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(dspPhoneView.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(dspTruckView.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(dspMrView.getWindowToken(), 0);

            //need to handle for case multiple MR id
           List<DSP> dspList = new ArrayList<>();

            // Splits on '#'. For example, "A1 # B2" gives "A1 " and " B2", which generateDSP
            // strips to A1 and B2 with ids 1 and 2. Java's split drops trailing empty parts, so
            // "A1#" yields one record, while "A1##B2" yields an empty MR id in the middle.
            String idMrCollection = dspMrView.getText().toString();
            String[] idMrSplit = idMrCollection.split("#");

            // Ids are 1-based positions within this submission.
            int myId = 1;
            for (String s : idMrSplit) {
                DSP dsp = generateDSP(s);
                dsp.setId(myId);
                dspList.add(dsp);
                myId++;
            }

            //add automatic conversion between site to mr
            if(user.getCountryId() == 7) {
                //getting the MR based on site id
                DSPService dspService = new DSPService();
                // For country id 7, the typed text is sent as the site value with route 2 and the
                // truck number. The list built above is not submitted on this path.
                dspService.getMrBasedOnSite(this, dspMrView.getText().toString(), user.getAccount_id(), 2, dspTruckView.getText().toString());
            } else if(user.getCountryId() == 2) {
                // ArrayAdapter item ids equal positions, so the route position picks the call.
                // Positions 1 to 3 pass no site, and position 4 passes the MR field text. Position
                // 0 never reaches here, because validation rejects it.
                if(spinnerRouteView.getSelectedItemId() == 2) {
                    DSPService dspService = new DSPService();
                    dspService.getMrBasedOnSite(this, null, user.getAccount_id(), 2 ,dspTruckView.getText().toString());
                } else if(spinnerRouteView.getSelectedItemId() == 1){
                    DSPService dspService = new DSPService();
                    dspService.getMrBasedOnSite(this, null, user.getAccount_id(), 1 ,dspTruckView.getText().toString());
                } else if(spinnerRouteView.getSelectedItemId() == 3){
                    DSPService dspService = new DSPService();
                    dspService.getMrBasedOnSite(this, null, user.getAccount_id(), 3 , dspTruckView.getText().toString());
                } else if(spinnerRouteView.getSelectedItemId() == 4){
                    DSPService dspService = new DSPService();
                    dspService.getMrBasedOnSite(this, dspMrView.getText().toString(), user.getAccount_id(), 4 , dspTruckView.getText().toString());
                }

            } else {
                // All other countries submit the '#'-split records at once, without a site lookup.
                iDspActivityListener.submitDSPLocationAndData(dspList);
            }
        }
    }

    /**
     * Builds a DSP entry from the form data for the given MR id.
     */
    private DSP generateDSP(String mr_id) {
        // Reads the form at call time, so the dialog's OK handler uses the values present when the
        // user confirms.
        DSP dsp = new DSP();
        dsp.setTracking(true);
        dsp.setDsp_name(dspNameView.getText().toString());
        dsp.setDsp_phone(dspPhoneView.getText().toString());
        // Truck number is upper-cased, e.g. "ab12" becomes "AB12".
        dsp.setDsp_truck(dspTruckView.getText().toString().toUpperCase());
        // Removes every space, e.g. " 12 34 " becomes "1234".
        dsp.setMr_id(mr_id.replaceAll(" ", ""));
        dsp.setDsp_email(user.getEmail());
        dsp.setMr_prior("0");
        // Route is the spinner position when the spinner is visible (country id 2), otherwise 1.
        int selectedId = spinnerRouteView.getVisibility() == View.VISIBLE ? spinnerRouteView.getSelectedItemPosition() : 1;
        dsp.setRoute(selectedId);

        //use the selected account, otherwise the account of the current logged in user
        if(spinnerAccountView.getVisibility() == View.VISIBLE) {
            // Uses the selected spinner text as the account id.
            dsp.setAccount_id(spinnerAccountView.getSelectedItem().toString());
        } else {
            dsp.setAccount_id(user.getAccount_id());
        }

        return dsp;
    }

    public void showLSPDetailsbyMR() {
    }

    /**
     * Used for showing collection of MR from a site
     */
    public void showMRFromSite(List<MR> mr_collections) {
        // An empty list only shows a toast and keeps the previous mrListFromSite.
        if(mr_collections.size() > 0) {
            this.mrListFromSite = mr_collections;

            String[] arrayListMrWithSite = new String[mrListFromSite.size()]; //for site and MR purpose
            boolean[] boolean_selected = new boolean[mrListFromSite.size()];

            for(int i=0; i<mrListFromSite.size(); i++){
                // Label format is "mrId [siteId]", e.g. MR 55 at site X9 gives "55 [X9]". Dialog
                // position i maps to list index i.
                arrayListMrWithSite[i] = mrListFromSite.get(i).getMr_id() + " [" +mrListFromSite.get(i).getSite_id()+ "]";
            }

            AlertDialog dialog = new AlertDialog.Builder(getContext()).setMultiChoiceItems(arrayListMrWithSite, boolean_selected, (dialogInterface, position, b) -> {
                // Tracks ticks per position; every entry starts false.
                boolean_selected[position] = b;
            }).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                List<DSP> dspDataTemporary = new ArrayList<>();
                // Builds one record per ticked MR in list order. With nothing ticked, an empty
                // list is still submitted. setId is not called here, unlike the '#' path.
                for(int j=0; j<boolean_selected.length; j++){
                    if(boolean_selected[j]){
                        dspDataTemporary.add(generateDSP(String.valueOf(mrListFromSite.get(j).getMr_id())));
                    }
                }
                iDspActivityListener.submitDSPLocationAndData(dspDataTemporary);
            }).create();
            dialog.show();
        } else {
            Toast.makeText(getContext(), R.string.no_available_mr_deliver, Toast.LENGTH_SHORT).show();
        }
    }

    //Method to validate the mobile or phone number
    private boolean isValidMobile(String phone) {
       // matches() requires the whole string, not just a part of it, to fit the phone pattern.
       return Patterns.PHONE.matcher(phone).matches();
    }
}
