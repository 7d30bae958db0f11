/*
 * Shows a post-RFI checklist form for one site and sends the completed answers to the host
 * activity. Site id and name come from the fragment arguments and the user from the session in
 * onCreate. onCreateView fills the spinners and wires the buttons. Submit validates the required
 * fields and then builds one PostRFIChecklist whose checklist and remarks lists are index-aligned.
 * That checklist goes to the listener captured in onAttach. A signature dialog draws onto a
 * Signature view and save writes it as a PNG to StoredPath, storing the bitmap, a Base64 copy and
 * a file name on that Signature; when permission is missing, the permission callback runs the save
 * after it is granted.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentPostRfiChecklistBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.PostRFIChecklist;
import com.ericsson.mitt.role_asp.entity.Signature;
import com.ericsson.mitt.role_asp.listener.IPostRFIChecklistActivityListener;
import com.ericsson.mitt.role_asp.viewmodel.PostRFIChecklistViewModel;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PostRFIChecklistFragment extends Fragment {
    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach. submitData calls it without a null check, so submitting needs a host that
     * implements it.
     */
    private IPostRFIChecklistActivityListener iPostRFIChecklistActivityListener;
    private PostRFIChecklistViewModel mViewModel;
    /**
     * Filled from the arguments bundle in onCreate. Both stay null when the fragment was created
     * without arguments.
     */
    private String site_id;
    private String site_name;

    private FragmentPostRfiChecklistBinding binding;
    /**
     * Read from the session in onCreate. onCreateView switches on its account id and submitData
     * passes that id on, so a missing user would fail at inflate time.
     */
    private User mUser;

    /**
     * Points at the dialog's signature container once showSignatureDialog has run. The button
     * handler and the permission callback draw this view into the bitmap.
     */
    private View view;
    private LinearLayout mContent;
    private Signature mSignature;
    private Button mClear, mGetSign, mCancel;
    /**
     * Created on the first save at the container's size and reused by later saves.
     */
    private Bitmap bitmap;
    private String signature_image_name;
    private File file;
    /**
     * Both paths are built from the external storage root when the fragment object is constructed.
     * Only DIRECTORY_2 feeds the directory creation and StoredPath.
     */
    String DIRECTORY=Environment.getExternalStorageDirectory().getPath()+"/UserSignature/";
    String DIRECTORY_2 = Environment.getExternalStorageDirectory().getPath()+"/UserSignature/";
    /**
     * The timestamp is formatted once per fragment instance, as yyyyMMdd_HHmmss. StoredPath is
     * therefore fixed for this instance: every save overwrites the same PNG, and onActivityCreated
     * reads from that same path.
     */
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String StoredPath = DIRECTORY_2 + pic_name + ".png";

    /**
     * Puts the values into the arguments bundle rather than into fields. The framework keeps
     * arguments when it recreates the fragment, and onCreate reads them back from there.
     */
    public static PostRFIChecklistFragment newInstance(String siteId, String siteName) {
        PostRFIChecklistFragment fragment = new PostRFIChecklistFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        args.putString("site_name", siteName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both site fields stay null. The site edit texts then show nothing and
        // fail the required-field checks on submit.
        if (getArguments() != null) {
            site_id = getArguments().getString("site_id");
            site_name = getArguments().getString("site_name");
        }
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_rfi_checklist, container, false);

        // Relabels two checklist items by account id. Id 8 gives both labels the same text, while
        // id 2 gives them different texts. Any other id keeps the layout's own text. These labels
        // are later copied into the checklist list, so the choice here changes the submitted data.
        switch (mUser.getAccount_id()) {
            case 8: {
                binding.tvS30.setText("Existing Bharti equipment installed details");
                binding.tvS31.setText("Existing Bharti equipment installed details");
                break;
            }
            case 2: {
                binding.tvS30.setText("Existing Idea equipment installed details");
                binding.tvS31.setText("Existing Vodafone equipment installed details");
                break;
            }

        }
        binding.etSiteId.setText(site_id);
        binding.etSiteName.setText(site_name);

        // The layout's hasSubmitted variable starts false. Only submitData flips it to true.
        binding.setHasSubmitted(false);


        // One adapter is shared by all seventeen answer spinners. ArrayAdapter reports an item's
        // position as its id. generateChecklists therefore maps position 1 to "Ok", position 2 to
        // "Not Ok", and any other position to an empty remark.
        ArrayAdapter<String> spinnerVendor_Adapter = new ArrayAdapter<String>(Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_item, ConstantUtil.SURVEY_STATUS);
        spinnerVendor_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerS14.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS15.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS16.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS17.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS18.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS20.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS21.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS34.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS35.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS36.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS37.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS45.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS46.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS47.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS58.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS59.setAdapter(spinnerVendor_Adapter);
        binding.spinnerS60.setAdapter(spinnerVendor_Adapter);


        // The site type spinner's positions are decoded in generateChecklists: positions 1 to 4
        // become fixed codes and position 5 uses the free-text field.
        ArrayAdapter<String> spinnerType_Adapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_item, ConstantUtil.SITE_TYPE);
        spinnerType_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerSiteType.setAdapter(spinnerType_Adapter);

        binding.spinnerSiteType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item id equals the position here. Position 5 reveals etSiteType for a typed
                // value, and any other choice hides it again. submitChecklistData validates
                // etSiteType only while it is visible.
                if (adapterView.getSelectedItemId() == 5) {
                    binding.etSiteType.setVisibility(View.VISIBLE);
                    binding.etSiteType.setHint("Please specify the site type");
                } else {
                    binding.etSiteType.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only submitChecklistData reads this spinner: leaving it at position 0 blocks submission.
        ArrayAdapter<String> spinnerCategory_Adapter = new ArrayAdapter<String>(Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_item, ConstantUtil.SITE_CATEGORY);
        spinnerCategory_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerChoose.setAdapter(spinnerCategory_Adapter);

        // Opens HandOverFragment through FragmentUtil. Of its many arguments, this call sets only
        // the site id and one flag to true; the rest are null, false or zero.
        binding.btnAddPhoto.setOnClickListener(view -> {
            HandOverFragment handOverFragment = HandOverFragment.newInstance(null, null, null, null
                    , false, 0, 0, false, site_id, false, null, 0, 0,
                    null, true, false, null, null,
                    false, false, null, 0, 0, null, null, null);
            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), handOverFragment, true);
        });


        // Submission goes through validation first. Data reaches the host only when every required
        // field passes.
        binding.btnSubmit.setOnClickListener(view -> submitChecklistData());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and survives configuration changes.
        mViewModel = ViewModelProviders.of(this).get(PostRFIChecklistViewModel.class);
            // Loads any signature already saved at StoredPath. If no file exists at this
            // instance's timestamped path, decodeFile returns null and the image view is left
            // empty.
            Bitmap bitmap = BitmapFactory.decodeFile(StoredPath);
            binding.imageView1.setImageBitmap(bitmap);
    }

    private void submitChecklistData() {

        // Clears errors left by an earlier attempt, so fields fixed since then stop showing the
        // error icon. etSiteType is cleared separately, only while it is visible.
        binding.etSiteId.setError(null);
        binding.etSiteName.setError(null);
        binding.etPlan.setError(null);
        binding.etIpName.setError(null);
        binding.etAspName.setError(null);
        binding.etDate.setError(null);
        binding.etCompanyAspName.setError(null);
        binding.etMobileNo.setError(null);

        // Each failing check sets cancel and overwrites focusView, so the last failing check in
        // this order gets focus. For example, if the plan and mobile number are both empty, the
        // mobile field is focused because it is checked last.
        boolean cancel = false;
        View focusView = null;

        if (View.VISIBLE == binding.etSiteType.getVisibility()) {
            binding.etSiteType.setError(null);
            if (binding.etSiteType.getText().toString().isEmpty()) {
                binding.etSiteType.setError(getString(R.string.error_field_required));
                focusView = binding.etSiteType;
                cancel = true;
            }
        }

        // Position 0 counts as no choice. The error is shown on the spinner's selected TextView:
        // an empty error message still shows the error icon, and the red text marks the row.
        if (binding.spinnerSiteType.getSelectedItemPosition() == 0) {
            TextView errorText = (TextView) binding.spinnerSiteType.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);//just to highlight that this is an error
            focusView = binding.spinnerSiteType;
            cancel = true;
        }

        if (binding.spinnerChoose.getSelectedItemPosition() == 0) {
            TextView errorText = (TextView) binding.spinnerChoose.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);//just to highlight that this is an error
            focusView = binding.spinnerChoose;
            cancel = true;
        }


        // Each text check follows the same pattern: an empty string sets the shared required-field
        // message, moves focusView here and cancels submission.
        if (binding.etPlan.getText().toString().isEmpty()) {
            binding.etPlan.setError(getString(R.string.error_field_required));
            focusView = binding.etPlan;
            cancel = true;
        }

        if (binding.etSiteId.getText().toString().isEmpty()) {
            binding.etSiteId.setError(getString(R.string.error_field_required));
            focusView = binding.etSiteId;
            cancel = true;
        }

        if (binding.etSiteName.getText().toString().isEmpty()) {
            binding.etSiteName.setError(getString(R.string.error_field_required));
            focusView = binding.etSiteName;
            cancel = true;
        }

        if (binding.etPlan.getText().toString().isEmpty()) {
            binding.etPlan.setError(getString(R.string.error_field_required));
            focusView = binding.etPlan;
            cancel = true;
        }

        if (binding.etIpName.getText().toString().isEmpty()) {
            binding.etIpName.setError(getString(R.string.error_field_required));
            focusView = binding.etIpName;
            cancel = true;
        }

        if (binding.etAspName.getText().toString().isEmpty()) {
            binding.etAspName.setError(getString(R.string.error_field_required));
            focusView = binding.etAspName;
            cancel = true;
        }

        if (binding.etDate.getText().toString().isEmpty()) {
            binding.etDate.setError(getString(R.string.error_field_required));
            focusView = binding.etDate;
            cancel = true;
        }

        if (binding.etCompanyAspName.getText().toString().isEmpty()) {
            binding.etCompanyAspName.setError(getString(R.string.error_field_required));
            focusView = binding.etCompanyAspName;
            cancel = true;
        }

        if (binding.etMobileNo.getText().toString().isEmpty()) {
            binding.etMobileNo.setError(getString(R.string.error_field_required));
            focusView = binding.etMobileNo;
            cancel = true;
        }

        // Every branch that sets cancel also sets focusView, so requireNonNull does not throw
        // here.
        if (cancel) {
            Objects.requireNonNull(focusView).requestFocus();
        } else {
            // On success, focus is cleared from every field and the keyboard is hidden before the
            // data is handed to the host.
            binding.etSiteId.clearFocus();
            binding.etSiteName.clearFocus();
            binding.etPlan.clearFocus();
            binding.etIpName.clearFocus();
            binding.etAspName.clearFocus();
            binding.etDate.clearFocus();
            binding.etMobileNo.clearFocus();
            binding.etCompanyAspName.clearFocus();
            InputMethodManager imm = (InputMethodManager) (Objects.requireNonNull(getActivity())).getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etSiteId.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etSiteName.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etPlan.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etIpName.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etAspName.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etDate.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etMobileNo.getWindowToken(), 0);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.etCompanyAspName.getWindowToken(), 0);
            // The form is sent only from this branch, after all required fields passed.
            submitData();

        }
    }

    /**
     * Builds the single record sent by submitData. The id is always 1. Site id and name come from
     * the arguments fields, not from the edit texts, so edits made in those two boxes are not
     * copied here.
     */
    private PostRFIChecklist generateChecklists() {


        PostRFIChecklist postRFIChecklist = new PostRFIChecklist();
        postRFIChecklist.setId(1);
        postRFIChecklist.setSite_id(site_id);
        postRFIChecklist.setSite_name(site_name);
        postRFIChecklist.setPlan(binding.etPlan.getText().toString());
        postRFIChecklist.setIp_name(binding.etIpName.getText().toString());
        postRFIChecklist.setAsp_name(binding.etAspName.getText().toString());
        postRFIChecklist.setDate(binding.etDate.getText().toString());
        postRFIChecklist.setCompany_name(binding.etCompanyAspName.getText().toString());
        postRFIChecklist.setMobile_no(binding.etMobileNo.getText().toString());
        // Maps the site type position to its value: positions 1 to 4 give fixed codes and position
        // 5 gives the typed text. Position 0 sets nothing, but validation has already rejected it
        // before this runs.
        if (binding.spinnerSiteType.getSelectedItemId() == 1) {
            postRFIChecklist.setSite_type("GBT");
        } else if (binding.spinnerSiteType.getSelectedItemId() == 2) {
            postRFIChecklist.setSite_type("RTT");
        } else if (binding.spinnerSiteType.getSelectedItemId() == 3) {
            postRFIChecklist.setSite_type("RTP");
        } else if (binding.spinnerSiteType.getSelectedItemId() == 4) {
            postRFIChecklist.setSite_type("MONOPOLE");
        } else if (binding.spinnerSiteType.getSelectedItemId() == 5) {
            postRFIChecklist.setSite_type(binding.etSiteType.getText().toString());
        }

        // Collects the label text of every item, from tvS9 to tvS61 including 32A, 32B and 32C: 56
        // entries in layout order. The remarks list below also has 56 entries in the same order,
        // so index i of one answers index i of the other. For example, index 5 pairs the tvS14
        // label with the spinnerS14 answer. A new item must be added to both lists at the same
        // position.
        ArrayList<String> s = new ArrayList<>();
        s.add(binding.tvS9.getText().toString());
        s.add(binding.tvS10.getText().toString());
        s.add(binding.tvS11.getText().toString());
        s.add(binding.tvS12.getText().toString());
        s.add(binding.tvS13.getText().toString());
        s.add(binding.tvS14.getText().toString());
        s.add(binding.tvS15.getText().toString());
        s.add(binding.tvS16.getText().toString());
        s.add(binding.tvS17.getText().toString());
        s.add(binding.tvS18.getText().toString());
        s.add(binding.tvS19.getText().toString());
        s.add(binding.tvS20.getText().toString());
        s.add(binding.tvS21.getText().toString());
        s.add(binding.tvS22.getText().toString());
        s.add(binding.tvS23.getText().toString());
        s.add(binding.tvS24.getText().toString());
        s.add(binding.tvS25.getText().toString());
        s.add(binding.tvS26.getText().toString());
        s.add(binding.tvS27.getText().toString());
        s.add(binding.tvS28.getText().toString());
        s.add(binding.tvS29.getText().toString());
        s.add(binding.tvS30.getText().toString());
        s.add(binding.tvS31.getText().toString());
        s.add(binding.tvS32.getText().toString());
        s.add(binding.tvS32A.getText().toString());
        s.add(binding.tvS32B.getText().toString());
        s.add(binding.tvS32C.getText().toString());
        s.add(binding.tvS33.getText().toString());
        s.add(binding.tvS34.getText().toString());
        s.add(binding.tvS35.getText().toString());
        s.add(binding.tvS36.getText().toString());
        s.add(binding.tvS37.getText().toString());
        s.add(binding.tvS38.getText().toString());
        s.add(binding.tvS39.getText().toString());
        s.add(binding.tvS40.getText().toString());
        s.add(binding.tvS41.getText().toString());
        s.add(binding.tvS42.getText().toString());
        s.add(binding.tvS43.getText().toString());
        s.add(binding.tvS44.getText().toString());
        s.add(binding.tvS45.getText().toString());
        s.add(binding.tvS46.getText().toString());
        s.add(binding.tvS47.getText().toString());
        s.add(binding.tvS48.getText().toString());
        s.add(binding.tvS49.getText().toString());
        s.add(binding.tvS50.getText().toString());
        s.add(binding.tvS51.getText().toString());
        s.add(binding.tvS52.getText().toString());
        s.add(binding.tvS53.getText().toString());
        s.add(binding.tvS54.getText().toString());
        s.add(binding.tvS55.getText().toString());
        s.add(binding.tvS56.getText().toString());
        s.add(binding.tvS57.getText().toString());
        s.add(binding.tvS58.getText().toString());
        s.add(binding.tvS59.getText().toString());
        s.add(binding.tvS60.getText().toString());
        s.add(binding.tvS61.getText().toString());

        postRFIChecklist.setChecklist(s);

        // Each remark comes from the item's edit text or, for spinner items, from the mapped
        // spinner answer. The order mirrors the label list exactly.
        ArrayList<String> remarks = new ArrayList<>();
        remarks.add(binding.etS9.getText().toString());
        remarks.add(binding.etS10.getText().toString());
        remarks.add(binding.etS11.getText().toString());
        remarks.add(binding.etS12.getText().toString());
        remarks.add(binding.etS13.getText().toString());
        // Spinner answers become text through the shared adapter's positions: 1 gives "Ok", 2
        // gives "Not Ok" and anything else gives an empty string. So an unanswered item still
        // takes its slot and keeps the two lists aligned.
        if (binding.spinnerS14.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS14.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS15.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS15.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS16.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS16.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS17.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS17.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS18.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS18.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        remarks.add(binding.etS19.getText().toString());
        if (binding.spinnerS20.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS20.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS21.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS21.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        remarks.add(binding.etS22.getText().toString());
        remarks.add(binding.etS23.getText().toString());
        remarks.add(binding.etS24.getText().toString());
        remarks.add(binding.etS25.getText().toString());
        remarks.add(binding.etS26.getText().toString());
        remarks.add(binding.etS27.getText().toString());
        remarks.add(binding.etS28.getText().toString());
        remarks.add(binding.etS29.getText().toString());
        remarks.add(binding.etS30.getText().toString());
        remarks.add(binding.etS31.getText().toString());
        remarks.add(binding.etS32.getText().toString());
        remarks.add(binding.etS32A.getText().toString());
        remarks.add(binding.etS32B.getText().toString());
        remarks.add(binding.etS32C.getText().toString());
        remarks.add(binding.etS33.getText().toString());
        if (binding.spinnerS34.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS34.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS35.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS35.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS36.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS36.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS37.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS37.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        remarks.add(binding.etS38.getText().toString());
        remarks.add(binding.etS39.getText().toString());
        remarks.add(binding.etS40.getText().toString());
        remarks.add(binding.etS41.getText().toString());
        remarks.add(binding.etS42.getText().toString());
        remarks.add(binding.etS43.getText().toString());
        remarks.add(binding.etS44.getText().toString());
        if (binding.spinnerS45.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS45.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS46.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS46.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS47.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS47.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        remarks.add(binding.etS48.getText().toString());
        remarks.add(binding.etS49.getText().toString());
        remarks.add(binding.etS50.getText().toString());
        remarks.add(binding.etS51.getText().toString());
        remarks.add(binding.etS52.getText().toString());
        remarks.add(binding.etS53.getText().toString());
        remarks.add(binding.etS54.getText().toString());
        remarks.add(binding.etS55.getText().toString());
        remarks.add(binding.etS56.getText().toString());
        remarks.add(binding.etS57.getText().toString());
        if (binding.spinnerS58.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS58.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS59.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS59.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        if (binding.spinnerS60.getSelectedItemId() == 1) {
            remarks.add("Ok");
        } else if (binding.spinnerS60.getSelectedItemId() == 2) {
            remarks.add("Not Ok");
        } else {
            remarks.add("");
        }
        remarks.add(binding.etS61.getText().toString());

        postRFIChecklist.setRemarks(remarks);

        return postRFIChecklist;
    }

    /**
     * Builds the signature dialog. It shows the dialog, puts a fresh white Signature view filling
     * the dialog's container, and records that container as the view to draw on save. Each call
     * replaces mSignature, mContent and the button references, so the handlers act on the latest
     * dialog.
     */
    private void showSignatureDialog() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_signature, null);
        new AlertDialog.Builder(getActivity())
                .setView(dialoglayout)
                .show();

        // The views are looked up in the inflated layout itself. This works whether or not the
        // dialog has already been shown.
        mContent = (LinearLayout) dialoglayout.findViewById(R.id.linearLayout);
        mSignature = new Signature(getContext(), null);
        mSignature.setBackgroundColor(Color.WHITE);
        mContent.addView(mSignature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mClear = (Button) dialoglayout.findViewById(R.id.clear);
        mGetSign = (Button) dialoglayout.findViewById(R.id.getsign);
        view = mContent;

        mGetSign.setOnClickListener(onButtonClick);
        mClear.setOnClickListener(onButtonClick);

        // mkdir creates only the last path segment, under the external storage root.
        file = new File(DIRECTORY_2);
        if (!file.exists()) {
            file.mkdir();
        }

        // This replaces onButtonClick on the clear button, since a view keeps only one click
        // listener. Clearing therefore runs here, and onButtonClick only receives the save button.
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("log_tag", "Panel Cleared");
                mSignature.clear();
            }
        });

    }

    /**
     * Matches the clicked view by identity against the buttons of the latest dialog. On API 23 and
     * above, the save runs only if storage permission is already granted. Otherwise
     * isStoragePermissionGranted asks for it, and onRequestPermissionsResult performs the save
     * once the user answers.
     */
    View.OnClickListener onButtonClick = new View.OnClickListener() {
        public void onClick(View v) {
            if (v == mClear) {
                Log.v("log_tag", "Panel Cleared");
                mSignature.clear();
            } else if (v == mGetSign) {
                Log.v("log_tag", "Panel Saved");
                if (Build.VERSION.SDK_INT >= 23) {
                    if (isStoragePermissionGranted()) {
                        view.setDrawingCacheEnabled(true);
                        save(view, StoredPath);
                        Toast.makeText(getActivity(), "Please wait...", Toast.LENGTH_SHORT).show();
                    }
                } else//permission is automatically granted on sdk<23 upon installation
                {
                    view.setDrawingCacheEnabled(true);
                    save(view, StoredPath);
                    Toast.makeText(getActivity(), "Please wait...", Toast.LENGTH_SHORT).show();
                }
            }

        }

    };

    /**
     * Returns true below API 23, where the permission is granted at install time. On 23 and above
     * it returns the current grant state. When the permission is missing it also starts an
     * asynchronous request with code 1, whose answer arrives in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Objects.requireNonNull(getContext()).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }


    /**
     * Does not look at requestCode: any result whose first entry is granted triggers a save. It
     * relies on view and mContent having been set by showSignatureDialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.setDrawingCacheEnabled(true);
            save(view, StoredPath);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "The app was not allowed to write to your storage. Please consider granting it this permission", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Renders v into the shared bitmap and writes it to the given path as a PNG. It then reads the
     * file back, re-encodes it as JPEG at quality 100 and stores its Base64 text and a generated
     * name on mSignature. Any exception is only logged, so callers show their toast whether or not
     * the save worked.
     */
    public void save(View v, String StoredPath) {
        Log.v("log_tag", "Width: " + v.getWidth());
        Log.v("log_tag", "Height: " + v.getHeight());
        // RGB_565 stores no alpha, so the white background is kept and transparent pixels cannot
        // appear. The size is taken from mContent on the first save only.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(mContent.getWidth(), mContent.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        try {
            // Output the file
            FileOutputStream mFileOutStream = new FileOutputStream(StoredPath);
            v.draw(canvas);

            // Convert the output file to Image such as .png
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, mFileOutStream);

            mSignature.setSignature_bmp(bitmap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap getImage = BitmapFactory.decodeFile(StoredPath);
            getImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            // Base64 is used to convert the image to String type
            String base64 = Base64.encodeToString(b, Base64.DEFAULT);
            mSignature.setSignature_base64(base64);
            String aspName = binding.etAspName.getText().toString();
            String date = DateUtil.getCurrentTimeStamp();
            // The name joins its parts with underscores, keeping the space that follows the fixed
            // prefix. For example, site id S1, site name A and ASP name B give "Post_RFI_Checklist
            // _S1_A_B_" followed by the DateUtil timestamp.
            signature_image_name = "Post_RFI_Checklist _" + site_id + "_" + site_name + "_" + aspName + "_" + date;
            mSignature.setSignature_image_name(signature_image_name);
            mFileOutStream.flush();
            mFileOutStream.close();
        } catch (Exception e) {
            Log.v("log_tag", e.toString());
        }
    }

    /**
     * Wraps the single generated checklist in a list and passes it to the host with the account
     * id, using null for the three remaining arguments. The layout's submitted flag is then set to
     * true.
     */
    private void submitData() {

        List<PostRFIChecklist> postRFIChecklists = new ArrayList<>();
        PostRFIChecklist checklist = generateChecklists();
        postRFIChecklists.add(checklist);
        iPostRFIChecklistActivityListener.locationListener(
                site_id, site_name, postRFIChecklists, null, mUser.getAccount_id(), null, null);

        binding.setHasSubmitted(true);
    }

    /**
     * The listener is assigned only when the host implements the interface. Otherwise it stays
     * null, and submitting would fail.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IPostRFIChecklistActivityListener) {
            iPostRFIChecklistActivityListener = (IPostRFIChecklistActivityListener) context;
        }
    }

    /**
     * Drops the host reference so the fragment holds no activity after it is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        iPostRFIChecklistActivityListener = null;
    }
}
