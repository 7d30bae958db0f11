/*
 * Shows a material request's plant spec list from PSViewModel, lets the user switch between scan
 * and manual entry, and submits the checked quantities. newInstance packs the arguments. onCreate
 * reads them with the session user, onCreateView builds the binding, adapter and button handlers,
 * and onActivityCreated obtains the view model and starts observing it. Each PlantSpec emission
 * goes through isPSAvailableToShow, which either allows the list or sets an explanatory message
 * based on role, country and MR status. For a DSP user with country id 3, submit first opens a
 * signature dialog. That dialog's panel is saved to a PNG and Base64-encoded before the signature
 * and form fields go to the view model.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentScanPlantspecBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Signature;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.ScanPlantspecViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;
import com.ericsson.mitt.role_warehouse.viewmodel.PSViewModel;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

/**
 * Fields fill in stages: arguments and user in onCreate, binding and adapter in onCreateView,
 * viewModel in onActivityCreated, dialog views in showSignatureDialog. Handlers that touch a field
 * depend on that stage having run.
 */
public class ScanPlantspecFragment extends Fragment {

    private PSViewModel viewModel;
    private User mUser;
    private String assignmentId;
    private String mrId;
    private boolean isSN;
    /**
     * Chooses the view model scope, the binding's scan flag and the extra bottom margin; the
     * factory receives its negation.
     */
    private boolean isScanable;
    /**
     * When true, isPSAvailableToShow returns true for every role, and the flag is forwarded to
     * validateQtyScan on submit.
     */
    private boolean deinstallation;
    /**
     * newInstance never puts "checkMilestone", so this is non-null only when a caller supplies its
     * own bundle with that key.
     */
    private SubCheckMilestone checkMilestone;
    private String siteType;
    /**
     * Also absent from newInstance's bundle, so getBoolean yields false unless a caller adds
     * "asp_pick_up" itself.
     */
    private boolean isPickUp;
    /**
     * Never assigned in this class, so it stays false and each !hasSubmitted passed to the binding
     * evaluates to true.
     */
    private boolean hasSubmitted;

    private FragmentScanPlantspecBinding binding;
    private ScanPlantspecViewAdapter adapter;

    /**
     * Null until showSignatureDialog inflates the dialog, which is why the observer checks
     * et_asp_name before disabling these.
     */
    private EditText et_asp_name, et_sk_name, et_sk_cp, et_sk;
    private Button mClear, mGetSign, mCancel;
    private LinearLayout mContent;
    /**
     * A fresh drawing view is made for each dialog; save stores the bitmap, Base64 text and image
     * name on it.
     */
    private Signature mSignature;
    /**
     * Set to the dialog's panel container so save and onRequestPermissionsResult draw the whole
     * signature area.
     */
    private View view;
    private AlertDialog.Builder signature_dialog;
    /**
     * Captured once when the fragment object is built, so signature_image_name and StoredPath keep
     * this value for the instance's lifetime.
     */
    String timeStamp = DateUtil.getCurrentTimeStamp();
    private File file;
    String DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UserSignature/";
    String signature_image_name;
    String StoredPath;

    private String mCurrentImagePath;
    /**
     * Created lazily from mContent's size on the first save and reused afterwards, so its
     * dimensions stay fixed from that first call.
     */
    private Bitmap bitmap;

    public ScanPlantspecFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here must match those read in onCreate; "checkMilestone" and "asp_pick_up"
     * are not written.
     */
    public static ScanPlantspecFragment newInstance(String mrId, String assignmentId, String siteType, boolean isSN, boolean isScanable, boolean deinstallation) {
        ScanPlantspecFragment fragment = new ScanPlantspecFragment();
        Bundle args = new Bundle();
        args.putString("mr_id", mrId);
        args.putString("assignment_id", assignmentId);
        args.putString("site_type", siteType);
        args.putBoolean("serial_no", isSN);
        args.putBoolean("isScanable", isScanable);
        args.putBoolean("deinstallation", deinstallation);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The cast requires the host context to implement IInstallationActivityListener, and
     * requireNonNull throws when detached. The ASP scheduler always runs, and the DSP scheduler
     * runs only when the user has a truck.
     */
    private void schedulerLocation() {
        ((IInstallationActivityListener) Objects.requireNonNull(getContext())).runSchedulerASP("Assignment Start", assignmentId, mrId);
        if (mUser.getTruck() != null)
            ((IInstallationActivityListener) Objects.requireNonNull(getContext())).runSchedulerDSP("Assignment Start", mrId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session user is read first; later steps call its getters without null checks.
        mUser = UserSessionManager.getInstance(getContext()).getUser();
        if (getArguments() != null) {
            mrId = getArguments().getString("mr_id");
            assignmentId = getArguments().getString("assignment_id");
            isSN = getArguments().getBoolean("serial_no");
            isScanable = getArguments().getBoolean("isScanable");
            deinstallation = getArguments().getBoolean("deinstallation");
            this.checkMilestone = getArguments().getParcelable("checkMilestone");
            this.isPickUp = getArguments().getBoolean("asp_pick_up");
            siteType = getArguments().getString("site_type");
        }
        // For mrId "123" and timestamp T this gives "ASP_Material_Checking_123_T", and StoredPath
        // becomes DIRECTORY plus that name plus ".png".
        signature_image_name = "ASP_Material_Checking_" + mrId + "_" + timeStamp;
        StoredPath = DIRECTORY + signature_image_name + ".png";
        // A milestone's check type replaces the site_type argument before the factory in
        // onActivityCreated reads siteType.
        if (checkMilestone != null) {
            siteType = checkMilestone.getChk_type();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PSViewModel.Factory factory = new PSViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mrId, assignmentId, mUser, siteType, !isScanable);
        // Scannable screens take the view model from the activity store, so it outlives this
        // fragment and is shared with anything else in the activity asking for PSViewModel. If an
        // instance already exists in the chosen store, it is returned as is and this factory's
        // arguments are not applied.
        if (isScanable) {
            viewModel = ViewModelProviders.of(getActivity(), factory).get(PSViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(this, factory).get(PSViewModel.class);
        }
        // Loading stays on until the first emission lets isPSAvailableToShow decide what to show.
        binding.setIsLoading(true);
        observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_plantspec, container, false);
        binding.setIsScanable(isScanable);
        binding.setCallback(new OnClickCallback());
        adapter = new ScanPlantspecViewAdapter(binding.listPlantspec, mUser);
        binding.listPlantspec.setAdapter(adapter);

        // The cast assumes the list container sits in a FrameLayout; setMargins takes pixels, so
        // the 155 bottom gap varies with screen density.
        if (!isScanable) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutPlantspec.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 155);
            binding.layoutPlantspec.setLayoutParams(layoutParams);
        }

        // Switches binding and adapter to manual entry and redraws rows. With hasSubmitted false,
        // the submitted flag here becomes true.
        binding.btnManual.setOnClickListener(v -> {
            binding.setIsManualInput(true);
            adapter.setManualInput(true);
            binding.setHasSubmitted(!hasSubmitted);
            adapter.notifyDataSetChanged();
        });
        // Returns to scan mode and resets the submitted flag to false, mirroring the manual
        // button.
        binding.btnBack.setOnClickListener(v -> {
            binding.setIsManualInput(false);
            adapter.setManualInput(false);
            adapter.notifyDataSetChanged();
            binding.setHasSubmitted(false);
        });


        /*
        Signature Dialog
         */
        if (mUser.getCountryId() == 3 && mUser.getRole().equalsIgnoreCase("DSP")) {

            // For a DSP in country 3, submit only opens the dialog, and quantity validation runs
            // from the dialog's submit.
            binding.btnSubmit.setOnClickListener(view -> {

                showSignatureDialog();

            });
        } else {

            // Other users validate immediately; in country 3 the received-by-DSP flag is also set,
            // after validateQtyScan is called.
            binding.btnSubmit.setOnClickListener(view -> {

                viewModel.validateQtyScan(deinstallation);

                if (mUser.getCountryId() == 3) {
                    viewModel.setReceivedByDSP(true);
                }

            });
        }

        return binding.getRoot();
    }

    private void observeViewModel(PSViewModel viewModel) {
        // Every PlantSpec emission reruns the scheduler, submitted-state and visibility logic;
        // null emissions are ignored.
        viewModel.getPS().observe(this, plantSpec -> {
            if (plantSpec != null) {

                // Acts only if the host implements the listener: pick-up runs the location
                // schedulers, otherwise a hand-over callback gets the MR id and false.
                if (plantSpec.isCallLocationSchedulerAsp()) {
                    if (getContext() instanceof IInstallationActivityListener) {
                        // start to submit geo location
                        if (isPickUp) {
                            schedulerLocation();
                        } else {
                            ((IInstallationActivityListener) getContext()).materialHandOverListener(plantSpec.getMr_id(), false);
                        }
                    }
                }

                //after succesfully submitted data
                if (plantSpec.isHasSubmitted()) {
                    // After a successful submit, for a country-3 DSP whose dialog was opened, the
                    // dialog fields are locked to block edits.
                    binding.setHasSubmitted(!hasSubmitted);

                    if (mUser.getCountryId() == 3 && mUser.getRole().equalsIgnoreCase("DSP") && et_asp_name != null) {

                        et_asp_name.setEnabled(false);
                        et_sk_name.setEnabled(false);
                        et_sk_cp.setEnabled(false);
                        et_sk.setEnabled(false);
                    }
                } else {
                    binding.setHasSubmitted(hasSubmitted);
                }


                // isPSAvailableToShow may set the loading message as a side effect; when it
                // returns false, loading stays true alongside that message.
                boolean show = isPSAvailableToShow(plantSpec);
                binding.setIsLoading(!show);
                if (show) {
                    binding.setPlantspec(plantSpec);

                    // Country 3 labels the header "MITT ID#", others "MR ID#", followed by the MR
                    // id.
                    if (mUser.getCountryId() == 3) {
                        binding.tvId.setText("MITT ID#" + plantSpec.getMr_id());
                    } else {
                        binding.tvId.setText("MR ID#" + plantSpec.getMr_id());
                    }

                    // The checks short-circuit left to right, so get(0) is reached only when the
                    // parent list has items; a first parent with ps_parent_ai 0 counts as empty.
                    if (plantSpec.getParent() == null || plantSpec.getParent().size() <= 0 || plantSpec.getParent().get(0).getPs_parent_ai() == 0) {
                        binding.setLoadingMsg(getResources().getString(R.string.ps_empty));
                    } else {
                        adapter.setPlantspecList(plantSpec.getParent());
                    }
                }
            }
        });
    }

    /**
     * Returns true when the list may be shown; each false path first puts an explanation into the
     * binding's loading message. Deinstallation, or any role other than ASP, WAREHOUSE and DSP,
     * returns true without checks. Roles are compared ignoring case.
     */
    private boolean isPSAvailableToShow(PlantSpec plantSpec) {
        if (mUser.getRole().equalsIgnoreCase("ASP") && !deinstallation) {
            // ASP may proceed in "Loading Process" when the DSP company contains "PickUp" or
            // equals the user's ASP company, or in "Dispatch".
            if ((plantSpec.getMr_status().equalsIgnoreCase("Loading Process") && (plantSpec.getDsp_company_id().contains("PickUp") || plantSpec.getDsp_company_id().equalsIgnoreCase(mUser.getAsp_company_id()))) || plantSpec.getMr_status().equalsIgnoreCase("Dispatch")) {
                // An empty hand-over status means not yet received; otherwise, with mrId "45", the
                // message reads "MR #45 " plus the received text.
                if (TextUtils.isEmpty(plantSpec.getHo_status()))
                    return true;
                else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("MR #");
                    builder.append(mrId);
                    builder.append(" ");
                    builder.append(getResources().getText(R.string.mr_has_been_received));
                    binding.setLoadingMsg(builder.toString());
                }
            } else {
                // Produces e.g. "MR #45 is in Joint Check. " plus a hint. An empty status,
                // "Loading Process" with a non-matching company, and every other status each get a
                // different string.
                StringBuilder builder = new StringBuilder();
                builder.append("MR #");
                builder.append(mrId);
                builder.append(" is in ");
                builder.append(plantSpec.getMr_status());
                builder.append(". ");
                if (plantSpec.getMr_status().isEmpty())
                    builder.append(getResources().getString(R.string.wrong_mr_status_ldm_message));
                else if (plantSpec.getMr_status().equalsIgnoreCase("Loading Process"))
                    builder.append(getResources().getString(R.string.wrong_mr_status_dsp_pickup_message));
                else
                    builder.append(getResources().getString(R.string.wrong_mr_status_asp_dsp_message));
                binding.setLoadingMsg(builder.toString());
            }
        } else if (mUser.getRole().equalsIgnoreCase("WAREHOUSE") && !deinstallation) {

            // Outside country 3, a warehouse user proceeds only at "Order Processing". A
            // ps_process that is empty or the literal text "null" means not yet processed.
            if (mUser.getCountryId() != 3) {
                if (plantSpec.getMr_status().equalsIgnoreCase("Order Processing")) {
                    if (TextUtils.isEmpty(plantSpec.getPs_process()) || plantSpec.getPs_process().equalsIgnoreCase("null"))
                        return true;
                    else {
                        StringBuilder builder = new StringBuilder();
                        builder.append("MR #");
                        builder.append(mrId);
                        builder.append(" ");
                        builder.append(getResources().getText(R.string.mr_has_been_processed));
                        binding.setLoadingMsg(builder.toString());
                    }
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("MR #");
                    builder.append(mrId);
                    builder.append(" is in ");
                    builder.append(plantSpec.getMr_status());
                    builder.append(". ");
                    builder.append(getResources().getText(R.string.wrong_mr_status_wh_message));

                    binding.setLoadingMsg(builder.toString());
                }
            } else {
                // In country 3 any status except these four passes to the ps_process check.
                if (!plantSpec.getMr_status().equalsIgnoreCase("Ready To Deliver") &&
                        !plantSpec.getMr_status().equalsIgnoreCase("Joint Check") &&
                        !plantSpec.getMr_status().equalsIgnoreCase("Loading Process") &&
                        !plantSpec.getMr_status().equalsIgnoreCase("Dispatch")) {
                    if (TextUtils.isEmpty(plantSpec.getPs_process()) || plantSpec.getPs_process().equalsIgnoreCase("null"))
                        return true;
                    else {
                        StringBuilder builder = new StringBuilder();
                        builder.append("MR #");
                        builder.append(mrId);
                        builder.append(" ");
                        builder.append(getResources().getText(R.string.mr_has_been_processed));
                        binding.setLoadingMsg(builder.toString());
                    }
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("MR #");
                    builder.append(mrId);
                    builder.append(" is in ");
                    builder.append(plantSpec.getMr_status());
                    builder.append(". ");
                    // Same warehouse hint as other countries, with " or in Order Received"
                    // appended.
                    builder.append(getResources().getText(R.string.wrong_mr_status_wh_message) + " or in Order Received");
                    binding.setLoadingMsg(builder.toString());
                }
            }

        } else if (mUser.getRole().equalsIgnoreCase("DSP") && !deinstallation) {
            // DSP uses the same status and company rule as ASP, also comparing against the user's
            // ASP company id. Its failure hint has no separate Loading Process case.
            if ((plantSpec.getMr_status().equalsIgnoreCase("Loading Process") && (plantSpec.getDsp_company_id().contains("PickUp") || plantSpec.getDsp_company_id().equalsIgnoreCase(mUser.getAsp_company_id()))) || plantSpec.getMr_status().equalsIgnoreCase("Dispatch")) {
                if (TextUtils.isEmpty(plantSpec.getHo_status()))
                    return true;
                else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("MR #");
                    builder.append(mrId);
                    builder.append(" ");
                    builder.append(getResources().getText(R.string.mr_has_been_received));
                    binding.setLoadingMsg(builder.toString());
                }
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("MR #");
                builder.append(mrId);
                builder.append(" is in ");
                builder.append(plantSpec.getMr_status());
                builder.append(". ");
                if (plantSpec.getMr_status().isEmpty()) {
                    builder.append(getResources().getString(R.string.wrong_mr_status_ldm_message));
                } else {
                    builder.append(getResources().getString(R.string.wrong_mr_status_asp_dsp_message));
                }
                binding.setLoadingMsg(builder.toString());
            }
        } else {
            // Deinstallation or roles not listed above always show the list.
            return true;
        }
        return false;
    }


    /*
     * Shows the signature view dialog when the DSP clicks the submit button.
     */
    private void showSignatureDialog() {
        // Inflated with no parent and shown at once through the builder; the builder is kept in
        // signature_dialog, and the dialog is not dismissed here.
        View promptsView = getLayoutInflater().inflate(R.layout.dialog_signature, null);
        signature_dialog = new AlertDialog.Builder(getActivity());

        signature_dialog.setView(promptsView).show();

        mContent = promptsView.findViewById(R.id.linearLayout);
        // Each call makes a new Signature filling the panel, replacing the object save and the
        // listeners write to.
        mSignature = new Signature(getContext(), null);
        mSignature.setBackgroundColor(Color.WHITE);
        mContent.addView(mSignature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mClear = promptsView.findViewById(R.id.clear);
        mGetSign = promptsView.findViewById(R.id.getsign);

        et_sk_name = promptsView.findViewById(R.id.et_sk_name);
        et_sk_cp = promptsView.findViewById(R.id.et_sk_cp);
        et_sk = promptsView.findViewById(R.id.et_sk);
        et_asp_name = promptsView.findViewById(R.id.et_asp_name);
        // Points the shared view at this dialog's panel so later saves draw the current signature.
        view = mContent;

        // mkdir creates only the last path segment, and its result is not checked; save reports a
        // failed write with a toast.
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }

        mGetSign.setText(R.string.submit);
        // Saves the panel first, so the PNG is written even if validation then fails. Only with
        // all four fields filled and Base64 present does it pass signature and fields to the view
        // model and run validateQtyScan.
        mGetSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mClear) {
                    Log.v("log_tag", "Panel Cleared");
                    mSignature.clear();

                } else if (v == mGetSign) {
                    Log.v("log_tag", "Panel Saved");
                    view.setDrawingCacheEnabled(true);

                    save(view);


                    if (validateSignatureSubmission()) {
                        Toast.makeText(getActivity(), "Please wait...", Toast.LENGTH_SHORT).show();

                        // Guards against save failing before it stored the encoded image.
                        if (mSignature.getSignature_base64() != null) {

                            viewModel.setSignature_image_name(mSignature.getSignature_image_name());
                            viewModel.setSignature_image_base64(mSignature.getSignature_base64());

                            viewModel.setAsp_name(et_asp_name.getText().toString());
                            viewModel.setSk_name(et_sk_name.getText().toString());
                            viewModel.setSk_cp(et_sk_cp.getText().toString());
                            viewModel.setSk(et_sk.getText().toString());

                            // On this path the received-by-DSP flag is set before validateQtyScan,
                            // not after as in the plain submit handler.
                            viewModel.setReceivedByDSP(true);
                            viewModel.validateQtyScan(deinstallation);

                        }

                    }


                }
            }
        });
        mClear.setOnClickListener(onButtonClick);
        // Clearing resets only the drawing; text fields keep their contents.
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("log_tag", "Panel Cleared");
                mSignature.clear();

            }
        });


    }

    /**
     * Click handler for the signature panel buttons.
     */
    View.OnClickListener onButtonClick = new View.OnClickListener() {

        // Compares the clicked view with the current mClear and mGetSign fields, so it applies to
        // the latest dialog's buttons. Otherwise it follows the same save, validate and submit
        // order as the dialog's inline submit listener.
        @Override
        public void onClick(View v) {

            if (v == mClear) {
                Log.v("log_tag", "Panel Cleared");
                mSignature.clear();

            } else if (v == mGetSign) {
                Log.v("log_tag", "Panel Saved");
                view.setDrawingCacheEnabled(true);

                save(view);


                if (validateSignatureSubmission()) {
                    Toast.makeText(getActivity(), "Please wait...", Toast.LENGTH_SHORT).show();

                    if (mSignature.getSignature_base64() != null) {

                        viewModel.setSignature_image_name(mSignature.getSignature_image_name());
                        viewModel.setSignature_image_base64(mSignature.getSignature_base64());
                        viewModel.setAsp_name(et_asp_name.getText().toString());
                        viewModel.setSk_name(et_sk_name.getText().toString());
                        viewModel.setSk_cp(et_sk_cp.getText().toString());
                        viewModel.setSk(et_sk.getText().toString());
                        viewModel.setReceivedByDSP(true);
                        viewModel.validateQtyScan(deinstallation);

                    }

                }


            }


        }
    };


    /**
     * Checks that all required fields of the signature dialog are filled.
     */
    private boolean validateSignatureSubmission() {
        // Reset errors.
        et_sk_name.setError(null);
        et_sk_cp.setError(null);
        et_sk.setError(null);
        et_asp_name.setError(null);

        // All four fields are checked even after a failure, so every empty field shows its error.
        // Focus goes to the last one in check order; with SK CP and ASP name empty, ASP name gets
        // focus. Only isEmpty is tested, so whitespace counts as filled.
        boolean retVal = true;
        boolean cancel = false;
        View focusView = null;

        // Check if SK name is empty
        if (et_sk_name.getText().toString().isEmpty()) {
            et_sk_name.setError(getString(R.string.error_field_required));
            focusView = et_sk_name;
            cancel = true;
        }

        // Check if SK CP is empty
        if (et_sk_cp.getText().toString().isEmpty()) {
            et_sk_cp.setError(getString(R.string.error_field_required));
            focusView = et_sk_cp;
            cancel = true;
        }

        // Check if SK is empty
        if (et_sk.getText().toString().isEmpty()) {
            et_sk.setError(getString(R.string.error_field_required));
            focusView = et_sk;
            cancel = true;
        }
        // Check if ASP name is empty
        if (et_asp_name.getText().toString().isEmpty()) {
            et_asp_name.setError(getString(R.string.error_field_required));
            focusView = et_asp_name;
            cancel = true;
        }

        if (cancel) {
            // There was an error; focus the last form field with an error.
            Objects.requireNonNull(focusView).requestFocus();
            retVal = false;
        } else {
            et_sk_name.clearFocus();
            et_sk_cp.clearFocus();
            et_sk.clearFocus();
            et_asp_name.clearFocus();


            // Needs an attached activity; hides the keyboard for each field's window token before
            // returning true.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_sk_name.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(et_sk_cp.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(et_sk.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(et_asp_name.getWindowToken(), 0);
        }

        return retVal;
    }


    /**
     * Below API 23 the permission is granted at install. Otherwise, if not yet held, it is
     * requested with code 1 and false is returned, and the outcome arrives asynchronously.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Objects.requireNonNull(getContext()).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * requestCode is not checked. On grant it redraws and saves the panel, which needs view set by
     * showSignatureDialog; otherwise it only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //resume tasks needing this permission
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.setDrawingCacheEnabled(true);
            save(view);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "The app was not allowed to write to your storage. Please consider granting it this permission", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Draws the view into the shared bitmap, then re-encodes the image decoded from
     * signature_mr_<mrId>.jpg in the private signatureDir as quality-100 JPEG Base64 on
     * mSignature. Exceptions are printed and swallowed. The returned value is the app's external
     * pictures directory, not the file path.
     */
    private String saveToInternalStorage(View view) {
        if (this.bitmap == null) {
            this.bitmap = Bitmap.createBitmap(mContent.getWidth(), mContent.getHeight(), Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(bitmap);

        ContextWrapper cw = new ContextWrapper(getContext());
        File externalDir = Objects.requireNonNull(getContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // path to /data/data/yourapp/app_signatureDir
        File directory = cw.getDir("signatureDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, "signature_mr_" + mrId + ".jpg");

        try {
            // Opening the stream creates the file, or truncates it if it already exists.
            new FileOutputStream(mypath);
            view.draw(canvas);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bm = BitmapFactory.decodeFile(String.valueOf(mypath));

            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object

            mSignature.setSignature_bmp(bm);

            byte[] byteArrayImage = baos.toByteArray();
            String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
            mSignature.setSignature_base64(encodedImage);

            // This local shadows the field, so the name carries the time of this call, not of
            // fragment creation.
            String timeStamp = DateUtil.getCurrentTimeStamp();
            String filde = "ASP_Material_Checking_" + mrId + "_" + timeStamp;
            mSignature.setSignature_image_name(filde);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned whether or not encoding succeeded; requireNonNull throws when external files
        // storage is unavailable.
        return Objects.requireNonNull(externalDir).getAbsolutePath();
    }

    /**
     * Draws v into the bitmap sized from mContent, writes it as a PNG to StoredPath, then reads
     * that file back and stores it on mSignature as quality-100 JPEG Base64. Callers pass view,
     * which is mContent, so the sizes agree.
     */
    public void save(View v) {
        Log.v("log_tag", "Width: " + v.getWidth());
        Log.v("log_tag", "Height: " + v.getHeight());

        if (bitmap == null) {
            // Sits outside the try: createBitmap throws when the panel has zero width or height,
            // such as before layout.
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
            Bitmap bm = BitmapFactory.decodeFile(StoredPath);

            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
            byte[] byteArrayImage = baos.toByteArray();
            String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
            mSignature.setSignature_base64(encodedImage);
            // Uses the name fixed in onCreate, so repeated saves reuse one name and overwrite the
            // same StoredPath file.
            mSignature.setSignature_image_name(signature_image_name);

            mFileOutStream.flush();
            mFileOutStream.close();

        } catch (Exception e) {
            // Any failure is logged and shown; values already set on mSignature in this call stay
            // in place.
            Log.v("log_tag", e.toString());
            Toast.makeText(getActivity(), "Unable to save the signature", Toast.LENGTH_LONG).show();
        }

    }

}
