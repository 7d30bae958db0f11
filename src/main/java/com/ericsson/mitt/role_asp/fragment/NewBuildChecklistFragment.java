/*
 * Shows a checklist form for a new-build site and turns what the user enters into one
 * NewBuildChecklist record for the hosting activity. newInstance stores the site id, site name and
 * IP name in the argument Bundle. onCreate copies them into fields and reads the logged-in user
 * from UserSessionManager, and onCreateView fills the header and prefilled fields from that state.
 * Pressing submit runs checkMandatoryField, which clears old errors and checks each spinner-backed
 * row. If every check passes, it clears focus and closes the keyboard, then getChecklistData
 * builds the record with generateChecklistData, passes it to the activity listener and marks the
 * form as submitted.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentNewBuildChecklistBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.NewBuildChecklist;
import com.ericsson.mitt.role_asp.listener.IPostRFIChecklistActivityListener;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewBuildChecklistFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewBuildChecklistFragment extends Fragment {
    /**
     * Bundle keys used by newInstance to write the arguments and by onCreate to read them back, so
     * both sides must use the same constant or the matching field stays null.
     */
    private static final String ARG_PARAM_SITE_ID = "site_id";
    private static final String ARG_PARAM_SITE_NAME = "site_name";
    private static final String ARG_PARAM_IP_NAME = "ip_name";
    /**
     * Set only in onCreate from the argument Bundle. site_id feeds the header text, the handover
     * screen, the checklist record and the listener call; site_name and ip_name feed the header,
     * the prefilled IP field and the record.
     */
    private String site_id;
    private String site_name;
    private String ip_name;
    /**
     * Logged-in user, read once in onCreate from the session. onCreateView uses it for the ASP
     * name and mobile prefill and getChecklistData for the account id, so both calls need the
     * session to hold a user.
     */
    private User mUser;
    /**
     * Data-binding object created in onCreateView; checkMandatoryField and generateChecklistData
     * reach every view through it, so they can only run once the view has been inflated.
     */
    private FragmentNewBuildChecklistBinding binding;

    /**
     * Fragments must have a no-argument public constructor so the framework can re-create them;
     * state arrives through the argument Bundle rather than constructor parameters, which is why
     * newInstance exists.
     */
    public NewBuildChecklistFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param site_id Site id.
     * @param site_name Site name.
     * @param ip_name IP name.
     * @return A new instance of fragment NewBuildChecklistFragment.
     */
    public static NewBuildChecklistFragment newInstance(String site_id, String site_name, String ip_name) {
        // The three values travel in the argument Bundle, which the framework keeps when it
        // re-creates the fragment, so site_id, site_name and ip_name are restored by onCreate
        // after recreation as well.
        NewBuildChecklistFragment fragment = new NewBuildChecklistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_SITE_ID, site_id);
        args.putString(ARG_PARAM_SITE_NAME, site_name);
        args.putString(ARG_PARAM_IP_NAME, ip_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built with the plain constructor instead
        // of newInstance; the three fields then stay null.
        if (getArguments() != null) {
            site_id = getArguments().getString(ARG_PARAM_SITE_ID);
            site_name = getArguments().getString(ARG_PARAM_SITE_NAME);
            ip_name = getArguments().getString(ARG_PARAM_IP_NAME);
        }
        // getContext() is used here because the fragment is already attached when onCreate runs;
        // the user object is kept for the fragment's lifetime and not re-read later.
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_build_checklist, container, false);
        // Starts the layout's hasSubmitted variable at false; getChecklistData flips it to true
        // after a successful submit.
        binding.setHasSubmitted(false);

        // Header reads "<site_id> - <site_name>", for example site id S12 and name North Hill give
        // "S12 - North Hill".
        binding.tvSiteInfo.setText(site_id+" - "+site_name);
        // These prefills only seed the fields; generateChecklistData reads the ASP name and mobile
        // back from the EditTexts, so any edits the user makes are what gets submitted.
        binding.etAspName.setText(mUser.getAsp_name());
        binding.etMobileNo.setText(mUser.getAsp_mobile_number());
        binding.etIpName.setText(ip_name);

        // Opens the HandOverFragment in its "new_build" mode for this site_id; the remaining
        // arguments are null, zero or false placeholders for values this screen does not supply.
        binding.btnAddPhoto.setOnClickListener(v -> {
            Fragment handoverFragment = HandOverFragment.newInstance(null, null, null, null,false,0,0, false, site_id, false, null, 0.0,0.0,null, true, false,null,null, false, false, "new_build", 0.0,0.0,null,null,null);
            // requireNonNull turns a detached fragment (no activity) into an immediate
            // NullPointerException instead of passing null to FragmentUtil.
            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), handoverFragment,true);
        });

        // Submit only triggers validation; the checklist is built and sent from inside
        // checkMandatoryField once every rule passes.
        binding.btnSubmit.setOnClickListener(v -> checkMandatoryField());

        return binding.getRoot();
    }

    /**
     * Validates the form and, on success, closes the keyboard and submits. Only the 17 rows that
     * have a spinner (7, 8, 10, 11, 16, 17, 23, 25, 27, 28, 29, 30, 31, 33, 34, 35 and 37) carry a
     * rule: when the spinner is moved off its first entry, the matching remarks field must not be
     * empty.
     */
    private void checkMandatoryField(){
        // Errors from an earlier attempt are cleared on all 38 remarks fields, including rows
        // without a rule, so only problems found in this pass stay marked.
        binding.etCp1.setError(null);
        binding.etCp2.setError(null);
        binding.etCp3.setError(null);
        binding.etCp4.setError(null);
        binding.etCp5.setError(null);
        binding.etCp6.setError(null);
        binding.etCp7.setError(null);
        binding.etCp8.setError(null);
        binding.etCp9.setError(null);
        binding.etCp10.setError(null);
        binding.etCp11.setError(null);
        binding.etCp12.setError(null);
        binding.etCp13.setError(null);
        binding.etCp14.setError(null);
        binding.etCp15.setError(null);
        binding.etCp16.setError(null);
        binding.etCp17.setError(null);
        binding.etCp18.setError(null);
        binding.etCp19.setError(null);
        binding.etCp20.setError(null);
        binding.etCp21.setError(null);
        binding.etCp22.setError(null);
        binding.etCp23.setError(null);
        binding.etCp24.setError(null);
        binding.etCp25.setError(null);
        binding.etCp26.setError(null);
        binding.etCp27.setError(null);
        binding.etCp28.setError(null);
        binding.etCp29.setError(null);
        binding.etCp30.setError(null);
        binding.etCp301.setError(null);
        binding.etCp31.setError(null);
        binding.etCp32.setError(null);
        binding.etCp33.setError(null);
        binding.etCp34.setError(null);
        binding.etCp35.setError(null);
        binding.etCp36.setError(null);
        binding.etCp37.setError(null);


        // focusView records which failing field gets focus and cancel records whether any rule
        // failed; both start in the "nothing failed" state.
        View focusView = null;
        boolean cancel = false;

        // Position 0 counts as "no choice", so an untouched spinner never makes the text required.
        // For example, with spinnerCp7 at position 2 and etCp7 empty, etCp7 is flagged and cancel
        // becomes true; with spinnerCp7 at 0, etCp7 may stay empty.
        if (binding.spinnerCp7.getSelectedItemPosition() != 0 && binding.etCp7.getText().toString().isEmpty()) {
            binding.etCp7.setError(getString(R.string.error_field_required));
            focusView = binding.etCp7;
            cancel = true;
        }
        if (binding.spinnerCp8.getSelectedItemPosition() != 0 && binding.etCp8.getText().toString().isEmpty()) {
            binding.etCp8.setError(getString(R.string.error_field_required));
            focusView = binding.etCp8;
            cancel = true;
        }
        if (binding.spinnerCp10.getSelectedItemPosition() != 0 && binding.etCp10.getText().toString().isEmpty()) {
            binding.etCp10.setError(getString(R.string.error_field_required));
            focusView = binding.etCp10;
            cancel = true;
        }
        if (binding.spinnerCp11.getSelectedItemPosition() != 0 && binding.etCp11.getText().toString().isEmpty()) {
            binding.etCp11.setError(getString(R.string.error_field_required));
            focusView = binding.etCp11;
            cancel = true;
        }
        if (binding.spinnerCp16.getSelectedItemPosition() != 0 && binding.etCp16.getText().toString().isEmpty()) {
            binding.etCp16.setError(getString(R.string.error_field_required));
            focusView = binding.etCp16;
            cancel = true;
        }
        if (binding.spinnerCp17.getSelectedItemPosition() != 0 && binding.etCp17.getText().toString().isEmpty()) {
            binding.etCp17.setError(getString(R.string.error_field_required));
            focusView = binding.etCp17;
            cancel = true;
        }
        if (binding.spinnerCp23.getSelectedItemPosition() != 0 && binding.etCp23.getText().toString().isEmpty()) {
            binding.etCp23.setError(getString(R.string.error_field_required));
            focusView = binding.etCp23;
            cancel = true;
        }
        if (binding.spinnerCp25.getSelectedItemPosition() != 0 && binding.etCp25.getText().toString().isEmpty()) {
            binding.etCp25.setError(getString(R.string.error_field_required));
            focusView = binding.etCp25;
            cancel = true;
        }
        if (binding.spinnerCp27.getSelectedItemPosition() != 0 && binding.etCp27.getText().toString().isEmpty()) {
            binding.etCp27.setError(getString(R.string.error_field_required));
            focusView = binding.etCp27;
            cancel = true;
        }
        if (binding.spinnerCp28.getSelectedItemPosition() != 0 && binding.etCp28.getText().toString().isEmpty()) {
            binding.etCp28.setError(getString(R.string.error_field_required));
            focusView = binding.etCp28;
            cancel = true;
        }
        if (binding.spinnerCp29.getSelectedItemPosition() != 0 && binding.etCp29.getText().toString().isEmpty()) {
            binding.etCp29.setError(getString(R.string.error_field_required));
            focusView = binding.etCp29;
            cancel = true;
        }
        if (binding.spinnerCp30.getSelectedItemPosition() != 0 && binding.etCp30.getText().toString().isEmpty()) {
            binding.etCp30.setError(getString(R.string.error_field_required));
            focusView = binding.etCp30;
            cancel = true;
        }
        if (binding.spinnerCp31.getSelectedItemPosition() != 0 && binding.etCp31.getText().toString().isEmpty()) {
            binding.etCp31.setError(getString(R.string.error_field_required));
            focusView = binding.etCp31;
            cancel = true;
        }
        if (binding.spinnerCp33.getSelectedItemPosition() != 0 && binding.etCp33.getText().toString().isEmpty()) {
            binding.etCp33.setError(getString(R.string.error_field_required));
            focusView = binding.etCp33;
            cancel = true;
        }
        if (binding.spinnerCp34.getSelectedItemPosition() != 0 && binding.etCp34.getText().toString().isEmpty()) {
            binding.etCp34.setError(getString(R.string.error_field_required));
            focusView = binding.etCp34;
            cancel = true;
        }
        if (binding.spinnerCp35.getSelectedItemPosition() != 0 && binding.etCp35.getText().toString().isEmpty()) {
            binding.etCp35.setError(getString(R.string.error_field_required));
            focusView = binding.etCp35;
            cancel = true;
        }
        // Every failing check overwrites focusView, so the last failing row in this order receives
        // focus. If rows 8 and 30 both fail, the cursor lands on etCp30 while both fields still
        // show their error.
        if (binding.spinnerCp37.getSelectedItemPosition() != 0 && binding.etCp37.getText().toString().isEmpty()) {
            binding.etCp37.setError(getString(R.string.error_field_required));
            focusView = binding.etCp37;
            cancel = true;
        }
        // A failing rule sets focusView in the same step, so it is non-null here; on failure
        // nothing is built or sent and the user stays on the form.
        if(cancel){
            focusView.requestFocus();
        }else{
            // Clearing focus from every remarks field before hand-off means no field is left in an
            // editing state once the form is submitted.
            binding.etCp1.clearFocus();
            binding.etCp2.clearFocus();
            binding.etCp3.clearFocus();
            binding.etCp4.clearFocus();
            binding.etCp5.clearFocus();
            binding.etCp6.clearFocus();
            binding.etCp7.clearFocus();
            binding.etCp8.clearFocus();
            binding.etCp9.clearFocus();
            binding.etCp10.clearFocus();
            binding.etCp11.clearFocus();
            binding.etCp12.clearFocus();
            binding.etCp13.clearFocus();
            binding.etCp14.clearFocus();
            binding.etCp15.clearFocus();
            binding.etCp16.clearFocus();
            binding.etCp17.clearFocus();
            binding.etCp18.clearFocus();
            binding.etCp19.clearFocus();
            binding.etCp20.clearFocus();
            binding.etCp21.clearFocus();
            binding.etCp22.clearFocus();
            binding.etCp23.clearFocus();
            binding.etCp24.clearFocus();
            binding.etCp25.clearFocus();
            binding.etCp26.clearFocus();
            binding.etCp27.clearFocus();
            binding.etCp28.clearFocus();
            binding.etCp29.clearFocus();
            binding.etCp30.clearFocus();
            binding.etCp301.clearFocus();
            binding.etCp31.clearFocus();
            binding.etCp32.clearFocus();
            binding.etCp33.clearFocus();
            binding.etCp34.clearFocus();
            binding.etCp35.clearFocus();
            binding.etCp36.clearFocus();
            binding.etCp37.clearFocus();

            // Each call asks the input method manager to close the soft keyboard for the window
            // holding that field, so the keyboard is gone when the checklist is handed over.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etCp1.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp2.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp3.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp4.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp5.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp6.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp7.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp8.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp9.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp10.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp11.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp12.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp13.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp14.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp15.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp16.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp17.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp18.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp19.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp20.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp21.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp22.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp23.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp24.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp25.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp26.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp27.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp28.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp29.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp30.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp301.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp31.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp32.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp33.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp33.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp34.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp35.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp36.getWindowToken(),0);
            imm.hideSoftInputFromWindow(binding.etCp37.getWindowToken(),0);
            // Reached only when no rule failed, so every row with a chosen spinner value also has
            // remarks text.
            getChecklistData();
        }
    }

    /**
     * Builds the record, wraps it in a one-element list because the listener takes a list, and
     * sends it to the host activity together with site id, site name and the user's account id.
     */
    private void getChecklistData(){
        List<NewBuildChecklist> checkListArray = new ArrayList<>();
        NewBuildChecklist checklist = generateChecklistData();
        checkListArray.add(checklist);

        // The instanceof test is false both when the host does not implement the listener and when
        // getActivity() is null; in either case nothing is delivered and no exception is thrown.
        if (getActivity() instanceof IPostRFIChecklistActivityListener){
            ((IPostRFIChecklistActivityListener) getActivity()).locationListener(site_id, site_name, null, null,mUser.getAccount_id(), checkListArray,null);
        }
        // Set after the delivery attempt whether or not a listener received the data, so the
        // layout's submitted state does not by itself prove the activity got the checklist.
        binding.setHasSubmitted(true);

    }
    /**
     * Reads the current form into a new NewBuildChecklist: site details, optional type and
     * location choices, optional heights, contact details, then two parallel 38-entry lists of row
     * labels and row remarks.
     */
    private NewBuildChecklist generateChecklistData() {
        NewBuildChecklist checklist = new NewBuildChecklist();

        // The id is the fixed value 1 on every call, since exactly one record is produced per
        // submit.
        checklist.setId(1);
        checklist.setSite_id(site_id);
        checklist.setSite_name(site_name);
        // Tehsil is copied as typed, so an empty field gives an empty string rather than being
        // skipped.
        checklist.setTehsil(binding.etTehsil.getText().toString());
        checklist.setIp_name(ip_name);
        // A spinner at position 0 means no choice; the setter is skipped and the field keeps
        // whatever NewBuildChecklist starts with.
        if (binding.spinnerSiteType.getSelectedItemPosition() != 0){
            checklist.setSite_type(binding.spinnerSiteType.getSelectedItem().toString());}
        if (binding.spinnerRfaiLocation.getSelectedItemPosition()!=0){
            checklist.setRfai_loction(binding.spinnerRfaiLocation.getSelectedItem().toString());
        }
        // Heights are stored as the entered strings with no numeric parsing; an empty field skips
        // the setter instead of storing "".
        if (!binding.etTowerHeight.getText().toString().isEmpty()){checklist.setTower_height(binding.etTowerHeight.getText().toString());}
        if (!binding.etBuildingHeight.getText().toString().isEmpty()){checklist.setBuilding_height(binding.etBuildingHeight.getText().toString());}

        // Taken from the EditTexts, not from mUser, so user edits to the prefilled values win.
        checklist.setAsp_name(binding.etAspName.getText().toString());
        checklist.setMobile_no(binding.etMobileNo.getText().toString());


        // Collects the displayed label of every checklist row in screen order, 38 entries in all.
        // The remarks list below uses the same order, so index i in both lists describes the same
        // row.
        ArrayList<String> checksheetItemList = new ArrayList<>();
        checksheetItemList.add(binding.tvCp1.getText().toString());
        checksheetItemList.add(binding.tvCp2.getText().toString());
        checksheetItemList.add(binding.tvCp3.getText().toString());
        checksheetItemList.add(binding.tvCp4.getText().toString());
        checksheetItemList.add(binding.tvCp5.getText().toString());
        checksheetItemList.add(binding.tvCp6.getText().toString());
        checksheetItemList.add(binding.tvCp7.getText().toString());
        checksheetItemList.add(binding.tvCp8.getText().toString());
        checksheetItemList.add(binding.tvCp9.getText().toString());
        checksheetItemList.add(binding.tvCp10.getText().toString());
        checksheetItemList.add(binding.tvCp11.getText().toString());
        checksheetItemList.add(binding.tvCp12.getText().toString());
        checksheetItemList.add(binding.tvCp13.getText().toString());
        checksheetItemList.add(binding.tvCp14.getText().toString());
        checksheetItemList.add(binding.tvCp15.getText().toString());
        checksheetItemList.add(binding.tvCp16.getText().toString());
        checksheetItemList.add(binding.tvCp17.getText().toString());
        checksheetItemList.add(binding.tvCp18.getText().toString());
        checksheetItemList.add(binding.tvCp19.getText().toString());
        checksheetItemList.add(binding.tvCp20.getText().toString());
        checksheetItemList.add(binding.tvCp21.getText().toString());
        checksheetItemList.add(binding.tvCp22.getText().toString());
        checksheetItemList.add(binding.tvCp23.getText().toString());
        checksheetItemList.add(binding.tvCp24.getText().toString());
        checksheetItemList.add(binding.tvCp25.getText().toString());
        checksheetItemList.add(binding.tvCp26.getText().toString());
        checksheetItemList.add(binding.tvCp27.getText().toString());
        checksheetItemList.add(binding.tvCp28.getText().toString());
        checksheetItemList.add(binding.tvCp29.getText().toString());
        checksheetItemList.add(binding.tvCp30.getText().toString());
        // Row 301 sits between rows 30 and 31 here; it must stay in the same position in the
        // remarks list or every later label would pair with the wrong remark.
        checksheetItemList.add(binding.tvCp301.getText().toString());
        checksheetItemList.add(binding.tvCp31.getText().toString());
        checksheetItemList.add(binding.tvCp32.getText().toString());
        checksheetItemList.add(binding.tvCp33.getText().toString());
        checksheetItemList.add(binding.tvCp34.getText().toString());
        checksheetItemList.add(binding.tvCp35.getText().toString());
        checksheetItemList.add(binding.tvCp36.getText().toString());
        checksheetItemList.add(binding.tvCp37.getText().toString());


        checklist.setChecklist(checksheetItemList);


        // Builds one remark per row in the label order above. Rows without a spinner contribute
        // their text as typed, and spinner rows contribute a merged value, so the list always has
        // exactly 38 entries.
        ArrayList<String> remarksArray = new ArrayList<>();
        remarksArray.add(binding.etCp1.getText().toString());
        remarksArray.add(binding.etCp2.getText().toString());
        remarksArray.add(binding.etCp3.getText().toString());
        remarksArray.add(binding.etCp4.getText().toString());
        remarksArray.add(binding.etCp5.getText().toString());
        remarksArray.add(binding.etCp6.getText().toString());
        // Merge rule for spinner rows: a chosen item plus text gives "item, text" (for example
        // item "A" and text "B" gives "A, B"); a chosen item with empty text gives just "A";
        // position 0 gives only the text.
        if (binding.spinnerCp7.getSelectedItemPosition()!=0) {
            if (!binding.etCp7.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp7.getSelectedItem().toString() + ", " + binding.etCp7.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp7.getSelectedItem().toString());
            }
        } else {
            // With no spinner choice the typed text is still added, even when empty, so the entry
            // keeps its index and the lists stay aligned.
            remarksArray.add(binding.etCp7.getText().toString());
        }
        if (binding.spinnerCp8.getSelectedItemPosition()!=0) {
            if(!binding.etCp8.getText().toString().isEmpty()){
                remarksArray.add(binding.spinnerCp8.getSelectedItem().toString() + ", " + binding.etCp8.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp8.getSelectedItem().toString());
            }
        } else {
            remarksArray.add(binding.etCp8.getText().toString());
        }
        // Row 9 has no spinner, so its remarks text is used directly, the same as rows 1 to 6.
        remarksArray.add(binding.etCp9.getText().toString());
        if (binding.spinnerCp10.getSelectedItemPosition()!=0) {
            if (!binding.etCp10.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp10.getSelectedItem().toString() + ", " + binding.etCp10.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp10.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp10.getText().toString());
        }
        if (binding.spinnerCp11.getSelectedItemPosition()!=0) {
            if (!binding.etCp11.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp11.getSelectedItem().toString() + ", " + binding.etCp11.getText().toString());
            }else{
                remarksArray.add(binding.spinnerCp11.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp11.getText().toString());
        }
        remarksArray.add(binding.etCp12.getText().toString());
        remarksArray.add(binding.etCp13.getText().toString());
        remarksArray.add(binding.etCp14.getText().toString());
        remarksArray.add(binding.etCp15.getText().toString());
        if (binding.spinnerCp16.getSelectedItemPosition()!=0) {
            if (!binding.etCp16.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp16.getSelectedItem().toString() + ", " + binding.etCp16.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp16.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp16.getText().toString());
        }
        if (binding.spinnerCp17.getSelectedItemPosition()!=0) {
            if (!binding.etCp17.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp17.getSelectedItem().toString() + ", " + binding.etCp17.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp17.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp17.getText().toString());
        }
        remarksArray.add(binding.etCp18.getText().toString());
        remarksArray.add(binding.etCp19.getText().toString());
        remarksArray.add(binding.etCp20.getText().toString());
        remarksArray.add(binding.etCp21.getText().toString());
        remarksArray.add(binding.etCp22.getText().toString());
        if (binding.spinnerCp23.getSelectedItemPosition()!=0) {
            if (!binding.etCp23.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp23.getSelectedItem().toString() + ", " + binding.etCp23.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp23.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp23.getText().toString());
        }
        remarksArray.add(binding.etCp24.getText().toString());
        if (binding.spinnerCp25.getSelectedItemPosition()!=0) {
            if (!binding.etCp25.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp25.getSelectedItem().toString() + ", " + binding.etCp25.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp25.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp25.getText().toString());
        }
        remarksArray.add(binding.etCp26.getText().toString());
        if (binding.spinnerCp27.getSelectedItemPosition()!=0) {
            if (!binding.etCp27.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp27.getSelectedItem().toString() + ", " + binding.etCp27.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp27.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp27.getText().toString());
        }
        if (binding.spinnerCp28.getSelectedItemPosition()!=0) {
            if (!binding.etCp28.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp28.getSelectedItem().toString() + ", " + binding.etCp28.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp28.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp28.getText().toString());
        }
        if (binding.spinnerCp29.getSelectedItemPosition()!=0) {
            if (!binding.etCp29.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp29.getSelectedItem().toString() + ", " + binding.etCp29.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp29.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp29.getText().toString());
        }
        if (binding.spinnerCp30.getSelectedItemPosition()!=0) {
            if (!binding.etCp30.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp30.getSelectedItem().toString() + ", " + binding.etCp30.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp30.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp30.getText().toString());
        }
        // Row 301 has no spinner and takes its text directly, in the slot between rows 30 and 31
        // that matches the label list.
        remarksArray.add(binding.etCp301.getText().toString());
        if (binding.spinnerCp31.getSelectedItemPosition()!=0) {
            if (!binding.etCp31.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp31.getSelectedItem().toString() + ", " + binding.etCp31.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp31.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp31.getText().toString());
        }
        remarksArray.add(binding.etCp32.getText().toString());
        if (binding.spinnerCp33.getSelectedItemPosition()!=0) {
            if (!binding.etCp33.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp33.getSelectedItem().toString() + ", " + binding.etCp33.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp33.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp33.getText().toString());
        }
        if (binding.spinnerCp34.getSelectedItemPosition()!=0) {
            if (!binding.etCp34.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp34.getSelectedItem().toString() + ", " + binding.etCp34.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp34.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp34.getText().toString());
        }
        if (binding.spinnerCp35.getSelectedItemPosition()!=0) {
            if (!binding.etCp35.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp35.getSelectedItem().toString() + ", " + binding.etCp35.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp35.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp35.getText().toString());
        }
        remarksArray.add(binding.etCp36.getText().toString());
        if (binding.spinnerCp37.getSelectedItemPosition()!=0) {
            if (!binding.etCp37.getText().toString().isEmpty()) {
                remarksArray.add(binding.spinnerCp37.getSelectedItem().toString() + ", " + binding.etCp37.getText().toString());
            }else {
                remarksArray.add(binding.spinnerCp37.getSelectedItem().toString());}
        } else {
            remarksArray.add(binding.etCp37.getText().toString());
        }


        // At this point the remarks and label lists both hold 38 entries in matching order, which
        // is what pairs each label with its remark.
        checklist.setRemarks(remarksArray);

        // A fresh object is built on every call, so repeated submits each hand off an independent
        // snapshot of the form.
        return checklist;

    }

}
