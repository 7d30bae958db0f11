/*
 * Shows a site checklist form, fills in the site label and the session user's name and mobile
 * number, and checks that each text field tied to a spinner has text whenever its spinner is off
 * position 0. It then packs the whole form into one ROTNChecklist and passes it to the hosting
 * activity. newInstance puts the site id and name into the arguments bundle; onCreate reads them
 * back along with the user; onCreateView builds the view and wires the buttons. Submit runs
 * checkMandatoryField, which on success calls getChecklistData, which calls generateChecklistData.
 * All of them share the binding, the user, the site pair and the date calendar.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentRotnChecklistBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.ROTNChecklist;
import com.ericsson.mitt.role_asp.listener.IPostRFIChecklistActivityListener;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The view lives only in the data-binding object, so every read and write of a field goes through
 * binding, and each handler assumes onCreateView has already run.
 */
public class ROTNChecklistFragment extends Fragment {

    /**
     * Set in onCreateView and read by every later method; any handler that runs before the view is
     * inflated would find it null.
     */
    private FragmentRotnChecklistBinding binding;
    /**
     * Read from the session in onCreate and used twice: to fill the name and mobile fields, and to
     * supply the account id passed to the activity on submit.
     */
    private User mUser;
    /**
     * Copied from the arguments bundle; both go into the header text, the photo fragment (id only)
     * and the built checklist. If no arguments were set they stay null and the header shows "null
     * - null".
     */
    private String site_id, site_name;
    /**
     * Holds the last picked date, so reopening the picker starts on that date instead of today.
     */
    private Calendar calendar;

    /**
     * Fragments must keep a no-argument constructor so the platform can recreate them;
     * per-instance data therefore travels in the arguments bundle set by newInstance.
     */
    public ROTNChecklistFragment() {
        // Required empty public constructor
    }

    /**
     * The first parameter is stored under key "site_id" and the second under "site_name"; onCreate
     * reads the same keys, so a key renamed in one place must be renamed in the other.
     */
    public static ROTNChecklistFragment newInstance(String param1, String param2) {
        ROTNChecklistFragment fragment = new ROTNChecklistFragment();
        Bundle args = new Bundle();
        args.putString("site_id", param1);
        args.putString("site_name", param2);
        // Arguments survive fragment recreation, whereas fields set directly on the instance would
        // be lost.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this check a fragment made through the bare constructor would throw here; with
        // it, the site fields just stay null.
        if (getArguments() != null) {
            site_id = getArguments().getString("site_id");
            site_name = getArguments().getString("site_name");
        }
        // The user is read once per fragment creation. onCreateView reads its name and mobile
        // number with no null check, so a session with no user would fail there.
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rotn_checklist, container, false);
        // Starts the hasSubmitted layout variable at false; getChecklistData sets it to true after
        // a successful submit.
        binding.setHasSubmitted(false);

        // For example, id "S1" and name "Main" give the header "S1 - Main".
        binding.tvSiteInfo.setText(site_id + " - " + site_name);

        // Pre-filled from the session user. generateChecklistData reads these fields back, so any
        // edit the user makes is what gets submitted.
        binding.etAspName.setText(mUser.getAsp_name());
        binding.etMobileNo.setText(mUser.getAsp_mobile_number());

        // handle date picker
        calendar = Calendar.getInstance();
        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged. Month
        // index 2 with day 5 therefore formats as "-03-05" in the yyyy-MM-dd text.
        final DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            String myFormat = "yyyy-MM-dd";
            // Locale.US keeps the digits in ASCII, whatever the device locale is, so the stored
            // date string always has the same shape.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            // The date field only ever gets text through this listener. generateChecklistData
            // copies that string into the material dispatch date when it is not empty.
            binding.etDate.setText(sdf.format(calendar.getTime()));
        };

        // The dialog opens on the calendar's current fields: today on first use, then the last
        // picked date. requireNonNull throws at once if the fragment is detached when the field is
        // tapped.
        binding.etDate.setOnClickListener(view -> new DatePickerDialog(Objects.requireNonNull(getContext()), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());

        // Opens a separate photo screen instead of handling photos here; nothing it captures comes
        // back into this form's checklist.
        binding.btnAddPhoto.setOnClickListener(view -> {
            // Only the site id and the "rotn_swap" string carry data from this screen; the other
            // arguments are fixed literals.
            Fragment handOverFragment = HandOverFragment.newInstance(null, null, null, null, false, 0, 0, false, site_id, false, null, 0.00, 0.00, null, true, false, null, null, false, false, "rotn_swap", 0.00, 0.00, null, null, null);
            // requireNonNull turns a detached fragment into an immediate exception instead of a
            // later null dereference inside the loader.
            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), handOverFragment, true);
        });

        // Submit never builds the checklist directly; all data flows through validation first.
        binding.btnSubmit.setOnClickListener(view -> checkMandatoryField());

        // Returns the inflated root so the fragment manager can attach it; binding keeps
        // references to its child views.
        return binding.getRoot();
    }

    /**
     * Validates and, only if every check passes, hides the keyboard and calls getChecklistData. A
     * spinner at position 0 counts as no choice, and its paired text field is then optional. Any
     * other choice makes the text required. For example, spinnerCp1 on position 2 with empty etCp1
     * flags etCp1 and blocks submission.
     */
    private void checkMandatoryField() {
        // Becomes true on the first failed field and is never reset, so a single failure blocks
        // the submit.
        boolean isError = false;
        // Each failing check overwrites this, so it ends on the last failing field in check order,
        // and that field gets focus. If both etCp1 and etCp31 fail, focus goes to etCp31.
        View focusView = null;

        // Reset errors.
        binding.etCp1.setError(null);
        binding.etCp2.setError(null);
        binding.etCp7.setError(null);
        binding.etCp81.setError(null);
        binding.etCp82.setError(null);
        binding.etCp9.setError(null);
        binding.etCp11.setError(null);
        binding.etCp13.setError(null);
        binding.etCp16.setError(null);
        binding.etCp19.setError(null);
        binding.etCp20.setError(null);
        binding.etCp21.setError(null);
        binding.etCp23.setError(null);
        binding.etCp232.setError(null);
        binding.etCp24.setError(null);
        binding.etCp26.setError(null);
        binding.etCp28.setError(null);
        binding.etCp29.setError(null);
        binding.etCp30.setError(null);
        binding.etCp31.setError(null);

        // This spinner-then-text pattern repeats for twenty pairs; adding a pair means adding a
        // reset above, a check here, a focus clear, a keyboard hide and a matching branch in
        // generateChecklistData.
        if (binding.spinnerCp1.getSelectedItemPosition() != 0) {
            // Only empty text fails; text made only of spaces is not empty and passes.
            if (binding.etCp1.getText().toString().isEmpty()) {
                binding.etCp1.setError(getString(R.string.error_field_required));
                focusView = binding.etCp1;
                isError = true;
            }
        }

        if (binding.spinnerCp2.getSelectedItemPosition() != 0) {
            if (binding.etCp2.getText().toString().isEmpty()) {
                binding.etCp2.setError(getString(R.string.error_field_required));
                focusView = binding.etCp2;
                isError = true;
            }
        }

        if (binding.spinnerCp7.getSelectedItemPosition() != 0) {
            if (binding.etCp7.getText().toString().isEmpty()) {
                binding.etCp7.setError(getString(R.string.error_field_required));
                focusView = binding.etCp7;
                isError = true;
            }
        }

        if (binding.spinnerCp81.getSelectedItemPosition() != 0) {
            if (binding.etCp81.getText().toString().isEmpty()) {
                binding.etCp81.setError(getString(R.string.error_field_required));
                focusView = binding.etCp81;
                isError = true;
            }
        }

        if (binding.spinnerCp82.getSelectedItemPosition() != 0) {
            if (binding.etCp82.getText().toString().isEmpty()) {
                binding.etCp82.setError(getString(R.string.error_field_required));
                focusView = binding.etCp82;
                isError = true;
            }
        }

        if (binding.spinnerCp9.getSelectedItemPosition() != 0) {
            if (binding.etCp9.getText().toString().isEmpty()) {
                binding.etCp9.setError(getString(R.string.error_field_required));
                focusView = binding.etCp9;
                isError = true;
            }
        }

        if (binding.spinnerCp11.getSelectedItemPosition() != 0) {
            if (binding.etCp11.getText().toString().isEmpty()) {
                binding.etCp11.setError(getString(R.string.error_field_required));
                focusView = binding.etCp11;
                isError = true;
            }
        }

        if (binding.spinnerCp13.getSelectedItemPosition() != 0) {
            if (binding.etCp13.getText().toString().isEmpty()) {
                binding.etCp13.setError(getString(R.string.error_field_required));
                focusView = binding.etCp13;
                isError = true;
            }
        }

        if (binding.spinnerCp16.getSelectedItemPosition() != 0) {
            if (binding.etCp16.getText().toString().isEmpty()) {
                binding.etCp16.setError(getString(R.string.error_field_required));
                focusView = binding.etCp16;
                isError = true;
            }
        }

        if (binding.spinnerCp19.getSelectedItemPosition() != 0) {
            if (binding.etCp19.getText().toString().isEmpty()) {
                binding.etCp19.setError(getString(R.string.error_field_required));
                focusView = binding.etCp19;
                isError = true;
            }
        }

        if (binding.spinnerCp20.getSelectedItemPosition() != 0) {
            if (binding.etCp20.getText().toString().isEmpty()) {
                binding.etCp20.setError(getString(R.string.error_field_required));
                focusView = binding.etCp20;
                isError = true;
            }
        }

        if (binding.spinnerCp21.getSelectedItemPosition() != 0) {
            if (binding.etCp21.getText().toString().isEmpty()) {
                binding.etCp21.setError(getString(R.string.error_field_required));
                focusView = binding.etCp21;
                isError = true;
            }
        }

        if (binding.spinnerCp23.getSelectedItemPosition() != 0) {
            if (binding.etCp23.getText().toString().isEmpty()) {
                binding.etCp23.setError(getString(R.string.error_field_required));
                focusView = binding.etCp23;
                isError = true;
            }
        }

        if (binding.spinnerCp232.getSelectedItemPosition() != 0) {
            if (binding.etCp232.getText().toString().isEmpty()) {
                binding.etCp232.setError(getString(R.string.error_field_required));
                focusView = binding.etCp232;
                isError = true;
            }
        }

        if (binding.spinnerCp24.getSelectedItemPosition() != 0) {
            if (binding.etCp24.getText().toString().isEmpty()) {
                binding.etCp24.setError(getString(R.string.error_field_required));
                focusView = binding.etCp24;
                isError = true;
            }
        }

        if (binding.spinnerCp26.getSelectedItemPosition() != 0) {
            if (binding.etCp26.getText().toString().isEmpty()) {
                binding.etCp26.setError(getString(R.string.error_field_required));
                focusView = binding.etCp26;
                isError = true;
            }
        }

        if (binding.spinnerCp28.getSelectedItemPosition() != 0) {
            if (binding.etCp28.getText().toString().isEmpty()) {
                binding.etCp28.setError(getString(R.string.error_field_required));
                focusView = binding.etCp28;
                isError = true;
            }
        }

        if (binding.spinnerCp29.getSelectedItemPosition() != 0) {
            if (binding.etCp29.getText().toString().isEmpty()) {
                binding.etCp29.setError(getString(R.string.error_field_required));
                focusView = binding.etCp29;
                isError = true;
            }
        }

        if (binding.spinnerCp30.getSelectedItemPosition() != 0) {
            if (binding.etCp30.getText().toString().isEmpty()) {
                binding.etCp30.setError(getString(R.string.error_field_required));
                focusView = binding.etCp30;
                isError = true;
            }
        }

        if (binding.spinnerCp31.getSelectedItemPosition() != 0) {
            if (binding.etCp31.getText().toString().isEmpty()) {
                binding.etCp31.setError(getString(R.string.error_field_required));
                focusView = binding.etCp31;
                isError = true;
            }
        }

        // focusView is set in the same block that sets isError, so when isError is true it points
        // at a failing field.
        if (isError) {
            // Focus moves to the flagged field so the user sees its error; nothing is sent to the
            // activity on this path.
            focusView.requestFocus();
        } else {
            // close keyboard
            binding.etCp1.clearFocus();
            // Focus is cleared from every validated field before the keyboard is hidden, so no
            // text field keeps the cursor once the form is accepted.
            binding.etCp2.clearFocus();
            binding.etCp7.clearFocus();
            binding.etCp81.clearFocus();
            binding.etCp82.clearFocus();
            binding.etCp9.clearFocus();
            binding.etCp11.clearFocus();
            binding.etCp13.clearFocus();
            binding.etCp16.clearFocus();
            binding.etCp19.clearFocus();
            binding.etCp20.clearFocus();
            binding.etCp21.clearFocus();
            binding.etCp23.clearFocus();
            binding.etCp232.clearFocus();
            binding.etCp24.clearFocus();
            binding.etCp26.clearFocus();
            binding.etCp28.clearFocus();
            binding.etCp29.clearFocus();
            binding.etCp30.clearFocus();
            binding.etCp31.clearFocus();

            // getActivity is used without a null check, so this path assumes the fragment is still
            // attached when Submit is pressed.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Each call passes a field's window token. Fields in the same window share that token,
            // so a single call would hide the keyboard for all of them.
            imm.hideSoftInputFromWindow(binding.etCp1.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp2.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp7.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp81.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp82.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp9.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp11.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp13.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp16.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp19.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp20.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp21.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp23.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp232.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp24.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp26.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp28.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp29.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp30.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.etCp31.getWindowToken(), 0);

            // Reached only when all twenty spinner-linked fields pass, so the built checklist
            // never has a chosen spinner with empty text.
            getChecklistData();
        }
    }

    /**
     * Wraps the one built checklist in a list because the activity callback takes a list. It sends
     * the list with the site pair and the user's account id, then marks the form as submitted.
     */
    private void getChecklistData() {
        List<ROTNChecklist> updatedList = new ArrayList<>();
        // The list always holds exactly one entry, generated fresh from the current view state on
        // each submit.
        updatedList.add(generateChecklistData());

        // The instanceof test makes delivery conditional: a host activity that does not implement
        // the listener gets nothing, and no error is raised.
        if (getActivity() instanceof IPostRFIChecklistActivityListener) {
            ((IPostRFIChecklistActivityListener) getActivity()).
                    locationListener(site_id, site_name, null, updatedList, mUser.getAccount_id(), null, null);
        }

        // Runs whether or not the activity received the data, so the layout shows the submitted
        // state even when delivery was skipped.
        binding.setHasSubmitted(true);
    }

    /**
     * Reads the whole form into a new ROTNChecklist. Site and user fields are always copied.
     * Optional spinners are copied only when off position 0, and optional text only when
     * non-empty, so unfilled inputs leave their setters uncalled. It finishes with two parallel
     * lists: checkpoint labels and matching answers.
     */
    private ROTNChecklist generateChecklistData() {
        ROTNChecklist rotnChecklist = new ROTNChecklist();
        // Always 1, so every checklist built here carries the same id whatever the site.
        rotnChecklist.setId(1);
        rotnChecklist.setSite_id(site_id);
        rotnChecklist.setSite_name(site_name);
        // Copied from the editable fields, not from mUser, so a name or number the user changed is
        // what gets sent.
        rotnChecklist.setAsp_name(binding.etAspName.getText().toString());
        rotnChecklist.setMobile_no(binding.etMobileNo.getText().toString());

        // An untouched date field skips the setter instead of storing an empty string.
        if (!binding.etDate.getText().toString().isEmpty())
            rotnChecklist.setMaterial_dispatch_date(binding.etDate.getText().toString());

        // Position 0 is the no-choice entry; the item's text is stored only for a real choice.
        if (binding.spinnerSiteType.getSelectedItemPosition() != 0)
            rotnChecklist.setSite_type(binding.spinnerSiteType.getSelectedItem().toString());

        if (binding.spinnerHuawei2g.getSelectedItemPosition() != 0)
            rotnChecklist.setHuawei_2g(binding.spinnerHuawei2g.getSelectedItem().toString());

        // The model and serial numbers are read apart from their spinner, so they are copied even
        // when the spinner above is still on position 0.
        if (!binding.etHuawei2g1.getText().toString().isEmpty())
            rotnChecklist.setHuawei_2g_rru_model_no(binding.etHuawei2g1.getText().toString());

        if (!binding.etHuawei2g2.getText().toString().isEmpty())
            rotnChecklist.setHuawei_2g_rru_serial_no(binding.etHuawei2g2.getText().toString());

        if (binding.spinnerHuaweiFdd.getSelectedItemPosition() != 0)
            rotnChecklist.setHuawei_fdd(binding.spinnerHuaweiFdd.getSelectedItem().toString());

        if (!binding.etHuaweiFdd1.getText().toString().isEmpty())
            rotnChecklist.setHuawei_fdd_rru_model_no(binding.etHuaweiFdd1.getText().toString());

        if (!binding.etHuaweiFdd2.getText().toString().isEmpty())
            rotnChecklist.setHuawei_fdd_rru_serial_no(binding.etHuaweiFdd2.getText().toString());

        if (binding.spinnerHuaweiTdd.getSelectedItemPosition() != 0)
            rotnChecklist.setHuawei_tdd(binding.spinnerHuaweiTdd.getSelectedItem().toString());

        if (!binding.etHuaweiTdd1.getText().toString().isEmpty())
            rotnChecklist.setHuawei_tdd_rru_model_no(binding.etHuaweiTdd1.getText().toString());

        if (!binding.etHuaweiTdd2.getText().toString().isEmpty())
            rotnChecklist.setHuawei_tdd_rru_serial_no(binding.etHuaweiTdd2.getText().toString());

        if (binding.spinnerAct.getSelectedItemPosition() != 0)
            rotnChecklist.setActivity_type(binding.spinnerAct.getSelectedItem().toString());

        if (binding.spinnerBaseband.getSelectedItemPosition() != 0)
            rotnChecklist.setBaseband_location(binding.spinnerBaseband.getSelectedItem().toString());

        if (!binding.etBoqShared.getText().toString().isEmpty())
            rotnChecklist.setBoq_shared(binding.etBoqShared.getText().toString());

        if (!binding.etMoNo.getText().toString().isEmpty())
            rotnChecklist.setMo_no(binding.etMoNo.getText().toString());

        if (!binding.etImplement.getText().toString().isEmpty())
            rotnChecklist.setTo_be_implement(binding.etImplement.getText().toString());

        if (!binding.etClusterName.getText().toString().isEmpty())
            rotnChecklist.setCluster_name(binding.etClusterName.getText().toString());

        if (!binding.etTowerHeight.getText().toString().isEmpty())
            rotnChecklist.setTower_height(binding.etTowerHeight.getText().toString());

        if (!binding.etBuildingHeight.getText().toString().isEmpty())
            rotnChecklist.setBuilding_height(binding.etBuildingHeight.getText().toString());

        if (!binding.etTowerType.getText().toString().isEmpty())
            rotnChecklist.setTower_type(binding.etTowerType.getText().toString());

        if (!binding.etAntennaHeight.getText().toString().isEmpty())
            rotnChecklist.setAntenna_height(binding.etAntennaHeight.getText().toString());

        if (!binding.etCluster.getText().toString().isEmpty())
            rotnChecklist.setCluster(binding.etCluster.getText().toString());

        if (!binding.etPriority.getText().toString().isEmpty())
            rotnChecklist.setPriority(binding.etPriority.getText().toString());

        if (!binding.etTehsil.getText().toString().isEmpty())
            rotnChecklist.setTehsil(binding.etTehsil.getText().toString());

        if (!binding.etPresentTech.getText().toString().isEmpty())
            rotnChecklist.setPresent_tech(binding.etPresentTech.getText().toString());

        // Holds the label text of each checkpoint, 36 in all, in fixed order. The answer list
        // built below has one entry per label in the same order, so index i of remarks answers
        // label i; reordering one list without the other breaks that match.
        ArrayList<String> checklistLabelList = new ArrayList<>();
        checklistLabelList.add(binding.tvCp1.getText().toString());
        checklistLabelList.add(binding.tvCp2.getText().toString());
        // Labels 5 and 6 have no spinner; their answers below are plain text fields.
        checklistLabelList.add(binding.tvCp5.getText().toString());
        checklistLabelList.add(binding.tvCp6.getText().toString());
        checklistLabelList.add(binding.tvCp7.getText().toString());
        checklistLabelList.add(binding.tvCp8.getText().toString());
        checklistLabelList.add(binding.tvCp81.getText().toString());
        checklistLabelList.add(binding.tvCp82.getText().toString());
        checklistLabelList.add(binding.tvCp9.getText().toString());
        checklistLabelList.add(binding.tvCp10.getText().toString());
        checklistLabelList.add(binding.tvCp11.getText().toString());
        checklistLabelList.add(binding.tvCp12.getText().toString());
        checklistLabelList.add(binding.tvCp13.getText().toString());
        checklistLabelList.add(binding.tvCp14.getText().toString());
        checklistLabelList.add(binding.tvCp15.getText().toString());
        checklistLabelList.add(binding.tvCp16.getText().toString());
        checklistLabelList.add(binding.tvCp17.getText().toString());
        checklistLabelList.add(binding.tvCp18.getText().toString());
        checklistLabelList.add(binding.tvCp19.getText().toString());
        checklistLabelList.add(binding.tvCp20.getText().toString());
        checklistLabelList.add(binding.tvCp21.getText().toString());
        checklistLabelList.add(binding.tvCp22.getText().toString());
        checklistLabelList.add(binding.tvCp221.getText().toString());
        checklistLabelList.add(binding.tvCp23.getText().toString());
        checklistLabelList.add(binding.tvCp231.getText().toString());
        checklistLabelList.add(binding.tvCp232.getText().toString());
        checklistLabelList.add(binding.tvCp24.getText().toString());
        checklistLabelList.add(binding.tvCp25.getText().toString());
        checklistLabelList.add(binding.tvCp26.getText().toString());
        checklistLabelList.add(binding.tvCp27.getText().toString());
        checklistLabelList.add(binding.tvCp28.getText().toString());
        checklistLabelList.add(binding.tvCp29.getText().toString());
        checklistLabelList.add(binding.tvCp30.getText().toString());
        checklistLabelList.add(binding.tvCp31.getText().toString());
        checklistLabelList.add(binding.tvCp32.getText().toString());
        checklistLabelList.add(binding.tvCp33.getText().toString());
        // Labels are read from the views at submit time, so they follow whatever text the layout
        // resources give them.
        rotnChecklist.setChecklist(checklistLabelList);

        // Builds one answer per label. A spinner-backed checkpoint with a choice and text becomes
        // "choice, text". A choice with no text becomes just the choice. Position 0 gives the raw
        // text, possibly empty. For example, choice "A" with text "note" gives "A, note".
        ArrayList<String> checklistDataList = new ArrayList<>();
        if (binding.spinnerCp1.getSelectedItemPosition() != 0) {
            if (!binding.etCp1.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp1.getSelectedItem().toString() + ", " + binding.etCp1.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp1.getSelectedItem().toString());
            }
        } else {
            // An empty string is still added, so the list keeps one entry per label and indexes
            // stay aligned.
            checklistDataList.add(binding.etCp1.getText().toString());
        }
        if (binding.spinnerCp2.getSelectedItemPosition() != 0) {
            if (!binding.etCp2.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp2.getSelectedItem().toString() + ", " + binding.etCp2.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp2.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp2.getText().toString());
        }
        // Text-only checkpoints are added as entered, empty or not, keeping their slot between the
        // spinner-backed ones.
        checklistDataList.add(binding.etCp5.getText().toString());
        checklistDataList.add(binding.etCp6.getText().toString());
        if (binding.spinnerCp7.getSelectedItemPosition() != 0) {
            if (!binding.etCp7.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp7.getSelectedItem().toString() + ", " + binding.etCp7.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp7.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp7.getText().toString());
        }
        // Checkpoint 8 is text only, while 81 and 82 after it each have a spinner; the order here
        // matches the label order above.
        checklistDataList.add(binding.etCp8.getText().toString());
        if (binding.spinnerCp81.getSelectedItemPosition() != 0) {
            if (!binding.etCp81.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp81.getSelectedItem().toString() + ", " + binding.etCp81.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp81.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp81.getText().toString());
        }
        if (binding.spinnerCp82.getSelectedItemPosition() != 0) {
            if (!binding.etCp82.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp82.getSelectedItem().toString() + ", " + binding.etCp82.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp82.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp82.getText().toString());
        }
        if (binding.spinnerCp9.getSelectedItemPosition() != 0) {
            if (!binding.etCp9.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp9.getSelectedItem().toString() + ", " + binding.etCp9.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp9.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp9.getText().toString());
        }
        // The slot for checkpoint 10, which has no spinner, sits between 9 and 11 just as in the
        // label list.
        checklistDataList.add(binding.etCp10.getText().toString());
        if (binding.spinnerCp11.getSelectedItemPosition() != 0) {
            if (!binding.etCp11.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp11.getSelectedItem().toString() + ", " + binding.etCp11.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp11.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp11.getText().toString());
        }
        checklistDataList.add(binding.etCp12.getText().toString());
        if (binding.spinnerCp13.getSelectedItemPosition() != 0) {
            if (!binding.etCp13.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp13.getSelectedItem().toString() + ", " + binding.etCp13.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp13.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp13.getText().toString());
        }
        // Checkpoints 14 and 15 fill two text-only slots in a row, matching tvCp14 and tvCp15.
        checklistDataList.add(binding.etCp14.getText().toString());
        checklistDataList.add(binding.etCp15.getText().toString());
        if (binding.spinnerCp16.getSelectedItemPosition() != 0) {
            if (!binding.etCp16.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp16.getSelectedItem().toString() + ", " + binding.etCp16.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp16.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp16.getText().toString());
        }
        // Checkpoints 17 and 18 are text-only slots, matching the labels that follow tvCp16.
        checklistDataList.add(binding.etCp17.getText().toString());
        checklistDataList.add(binding.etCp18.getText().toString());
        if (binding.spinnerCp19.getSelectedItemPosition() != 0) {
            if (!binding.etCp19.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp19.getSelectedItem().toString() + ", " + binding.etCp19.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp19.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp19.getText().toString());
        }
        if (binding.spinnerCp20.getSelectedItemPosition() != 0) {
            if (!binding.etCp20.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp20.getSelectedItem().toString() + ", " + binding.etCp20.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp20.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp20.getText().toString());
        }
        if (binding.spinnerCp21.getSelectedItemPosition() != 0) {
            if (!binding.etCp21.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp21.getSelectedItem().toString() + ", " + binding.etCp21.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp21.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp21.getText().toString());
        }
        // Checkpoints 22 and 221 have no spinner and are added as plain text between 21 and 23.
        checklistDataList.add(binding.etCp22.getText().toString());
        checklistDataList.add(binding.etCp221.getText().toString());
        if (binding.spinnerCp23.getSelectedItemPosition() != 0) {
            if (!binding.etCp23.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp23.getSelectedItem().toString() + ", " + binding.etCp23.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp23.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp23.getText().toString());
        }
        // Checkpoint 231 is text only, while 232 after it has a spinner, matching the label
        // sequence 23, 231, 232.
        checklistDataList.add(binding.etCp231.getText().toString());
        if (binding.spinnerCp232.getSelectedItemPosition() != 0) {
            if (!binding.etCp232.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp232.getSelectedItem().toString() + ", " + binding.etCp232.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp232.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp232.getText().toString());
        }
        // Produces the same results as the other spinner-backed checkpoints: "choice, text", the
        // choice alone, or the raw text when position 0 is selected.
        if (binding.spinnerCp24.getSelectedItemPosition() != 0) {
            if (!binding.etCp24.getText().toString().isEmpty()) {
                if (!binding.etCp24.getText().toString().isEmpty()) {
                    checklistDataList.add(binding.spinnerCp24.getSelectedItem().toString() + ", " + binding.etCp24.getText().toString());
                } else {
                    checklistDataList.add(binding.spinnerCp24.getSelectedItem().toString());
                }
            } else {
                checklistDataList.add(binding.spinnerCp24.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp24.getText().toString());
        }
        // Checkpoint 25 is text only, matching tvCp25 between tvCp24 and tvCp26.
        checklistDataList.add(binding.etCp25.getText().toString());
        if (binding.spinnerCp26.getSelectedItemPosition() != 0) {
            if (!binding.etCp26.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp26.getSelectedItem().toString() + ", " + binding.etCp26.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp26.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp26.getText().toString());
        }
        // Checkpoint 27 is text only, between the spinner-backed 26 and 28.
        checklistDataList.add(binding.etCp27.getText().toString());
        if (binding.spinnerCp28.getSelectedItemPosition() != 0) {
            if (!binding.etCp28.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp28.getSelectedItem().toString() + ", " + binding.etCp28.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp28.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp28.getText().toString());
        }
        if (binding.spinnerCp29.getSelectedItemPosition() != 0) {
            if (!binding.etCp29.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp29.getSelectedItem().toString() + ", " + binding.etCp29.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp29.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp29.getText().toString());
        }
        if (binding.spinnerCp30.getSelectedItemPosition() != 0) {
            if (!binding.etCp30.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp30.getSelectedItem().toString() + ", " + binding.etCp30.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp30.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp30.getText().toString());
        }
        if (binding.spinnerCp31.getSelectedItemPosition() != 0) {
            if (!binding.etCp31.getText().toString().isEmpty()) {
                checklistDataList.add(binding.spinnerCp31.getSelectedItem().toString() + ", " + binding.etCp31.getText().toString());
            } else {
                checklistDataList.add(binding.spinnerCp31.getSelectedItem().toString());
            }
        } else {
            checklistDataList.add(binding.etCp31.getText().toString());
        }
        // The last two slots, 32 and 33, are text only, which brings the total to 36 entries to
        // match the 36 labels.
        checklistDataList.add(binding.etCp32.getText().toString());
        checklistDataList.add(binding.etCp33.getText().toString());
        // The answers go into the remarks property, while the labels went into checklist. Whatever
        // reads the object must pair the two lists by index.
        rotnChecklist.setRemarks(checklistDataList);

        // Returns a new object on every call. Nothing here keeps it, so the only copy is the one
        // getChecklistData wraps in a list.
        return rotnChecklist;
    }
}
