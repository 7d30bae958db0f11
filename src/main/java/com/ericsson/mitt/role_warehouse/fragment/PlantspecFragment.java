/*
 * Shows the plant spec (material list) of one MR and assignment, and lets the user complete it,
 * report LOM or submit serial numbers. newInstance packs the inputs into an arguments bundle, and
 * onCreate copies them into fields along with the session user. onCreateView builds the binding
 * and adapter and wires the buttons according to role, country id and flags. onActivityCreated
 * then creates the PSViewModel and observes its plant spec, so binding and adapter already exist
 * when data arrives. Each button opens showDialog with a code, and confirming it calls the view
 * model or adapter.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentPlantspecBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.entity.Signature;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.PlantspecViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.viewmodel.PSViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.io.File;
import java.util.Objects;

public class PlantspecFragment extends Fragment {

    private PSViewModel viewModel;
    private PlantspecViewAdapter adapter;
    private FragmentPlantspecBinding binding;
    private String mrId, assignmentId;
    /**
     * isManualSN selects serial-number submit mode; the other flags come from the arguments and
     * steer the role and view-only branches below.
     */
    private boolean isManualSN, deinstallation, isPickUp, addPhoto, isViewOnly, isMaterialReceived;
    /**
     * Stays null unless a milestone argument is given; it is passed to the view model factory.
     */
    private String siteType = null;

    private SubCheckMilestone checkMilestone;
    private String newStatus;

    /**
     * An empty public constructor lets the framework recreate the fragment; every input arrives
     * through the bundle that newInstance builds.
     */
    public PlantspecFragment() {
    }

    /**
     * The bundle keys must match those read in onCreate exactly, or the fields silently fall back
     * to defaults.
     */
    public static PlantspecFragment newInstance(String mrId, String assignmentId, boolean isManualSN, boolean deinstallation
            , SubCheckMilestone checkMilestone, boolean isPickUp, boolean addPhoto, boolean isViewOnly, String newStatus, boolean isMaterialReceived, double asp_lat, double asp_lng
            , String receiverName, String receiverPhone, String receiverTruck) {
        PlantspecFragment fragment = new PlantspecFragment();

        Bundle args = new Bundle();
        args.putString("mr_id", mrId);
        args.putString("assignment_id", assignmentId);
        args.putBoolean("serial_no", isManualSN);
        args.putBoolean("deinstallation", deinstallation);
        args.putParcelable("checkMilestone", checkMilestone);

        args.putBoolean("asp_pick_up", isPickUp);
        args.putBoolean("add_photo", addPhoto);
        args.putBoolean("view_only", isViewOnly);
        args.putString("newStatus", newStatus);
        args.putBoolean("isMaterialReceived", isMaterialReceived);
        args.putDouble("asp_lat", asp_lat);
        args.putDouble("asp_lng", asp_lng);
        args.putString("receiverName", receiverName);
        args.putString("receiverPhone", receiverPhone);
        args.putString("receiverTruck", receiverTruck);

        fragment.setArguments(args);
        return fragment;
    }

    private AlertDialog.Builder signature_dialog;
    private User mUser;

    private File file;
    private Bitmap bitmap;
    private Button mGetSign, mClear, mCancel;
    private Signature mSignature;
    private LinearLayout mContent;
    private View view;

    private EditText et_asp_name, et_sk, et_sk_name, et_sk_cp;
    private double asp_lat, asp_lng;
    private String receiverName, receiverPhone, receiverTruck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read before the arguments, and later callbacks call methods on it without a
        // null check, so a session user must exist.
        mUser = UserSessionManager.getInstance(getContext()).getUser();
        // Without arguments every field keeps its default: strings are null, booleans false and
        // coordinates 0.
        if (getArguments() != null) {
            mrId = getArguments().getString("mr_id");
            assignmentId = getArguments().getString("assignment_id");
            isManualSN = getArguments().getBoolean("serial_no");
            deinstallation = getArguments().getBoolean("deinstallation");
            checkMilestone = getArguments().getParcelable("checkMilestone");
            isPickUp = getArguments().getBoolean("asp_pick_up");
            addPhoto = getArguments().getBoolean("add_photo");
            isViewOnly = getArguments().getBoolean("view_only");
            newStatus = getArguments().getString("newStatus");
            isMaterialReceived = getArguments().getBoolean("isMaterialReceived");
            asp_lat = getArguments().getDouble("asp_lat");
            asp_lng = getArguments().getDouble("asp_lng");
            receiverName = getArguments().getString("receiverName");
            receiverPhone = getArguments().getString("receiverPhone");
            receiverTruck = getArguments().getString("receiverTruck");
        }

        if(checkMilestone != null){
            // The milestone's check type becomes siteType and is handed to the view model factory.
            siteType = checkMilestone.getChk_type();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment framework adds
        // the root returned below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plantspec, container, false);
        adapter = new PlantspecViewAdapter(binding.listPlantspec, getActivity(), mUser);
        binding.listPlantspec.setAdapter(adapter);
        binding.setLoadingMsg(getResources().getString(R.string.loading_list));

        // Country id 3 turns on the adapter's SO mode and hides the incomplete button; the
        // observer hides it again once data arrives.
        if (mUser.getCountryId() == 3) {
            adapter.setSetSO(true);
            binding.btnIncomplete.setVisibility(View.GONE);
        }
        // Serial-number mode changes the layout through binding and relabels the LOM button as a
        // plain submit.
        binding.setIsSerialNumber(isManualSN);
        if (isManualSN)
            binding.btnSubmitLom.setText(R.string.submit);

        adapter.setSerialNumber(isManualSN);
        adapter.setMrId(mrId);
        adapter.setAssignmentId(assignmentId);

        /*hide margin in header*/
        if (mUser.getRole().equalsIgnoreCase("ASP") || mUser.getRole().equalsIgnoreCase("WAREHOUSE")) {
            if (getActivity() instanceof MilestoneActivity) {
                FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) binding.layoutPlantspec.getLayoutParams();
                mlp.setMargins(0,0,0,0);
                binding.layoutPlantspec.setLayoutParams(mlp);
            }
        } else {
            FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) binding.layoutPlantspec.getLayoutParams();
            mlp.setMargins(0,0,0,0);
            binding.layoutPlantspec.setLayoutParams(mlp);
        }

        // In normal mode complete, incomplete and submit map to dialog codes 1, 2 and 3; in
        // serial-number mode only submit is wired, to code 4.
        if (!isManualSN) {
            binding.btnComplete.setOnClickListener(view -> {
                showDialog(1);
            });
            binding.btnIncomplete.setOnClickListener(view -> showDialog(2));
            binding.btnSubmitLom.setOnClickListener(view -> showDialog(3));

            /*setup role && isAddPhoto*/
            if (deinstallation && (mUser.getRole().equalsIgnoreCase("DSP") || mUser.getRole().equalsIgnoreCase("ASP"))) {
                adapter.setSerialNumber(true);
            } else if (mUser.getRole().equalsIgnoreCase("ASP") && addPhoto) {
                binding.setIsAddPhoto(true);
                // The click hands the stored arguments to the host's startSelfie and does nothing
                // if the host activity does not implement the listener.
                binding.btnAddPhoto.setOnClickListener(view -> {
                    /*call selfie page*/
                    if (getActivity() instanceof IInstallationActivityListener) {
                        ((IInstallationActivityListener) getActivity()).startSelfie(mrId, assignmentId, isPickUp, isMaterialReceived, asp_lat, asp_lng, receiverName, receiverPhone, receiverTruck);
                    }
                });
            }
        } else {
            binding.btnSubmitLom.setOnClickListener(view -> showDialog(4));
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory arguments take effect only when the view model is first created; a retained
        // instance keeps its own values, which is why the setters below run on every call.
        viewModel = ViewModelProviders
                .of(this, new PSViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mrId, assignmentId, mUser, siteType, deinstallation))
                .get(PSViewModel.class);
        viewModel.setMaterialReceived(isMaterialReceived);
        viewModel.setPickUp(isPickUp);
        viewModel.setAsp_lat(asp_lat);
        viewModel.setAsp_lng(asp_lng);
        viewModel.setReceiverName(receiverName);
        viewModel.setReceiverPhone(receiverPhone);
        viewModel.setReceiverTruck(receiverTruck);
        viewModel.setContext(getActivity());
        // The loading state stays on until the observer decides the plant spec can be shown.
        binding.setIsLoading(true);
        observeViewModel(viewModel);
    }

    /*switch scheduler method*/
    private void schedulerLocation() {
        ((IInstallationActivityListener) Objects.requireNonNull(getContext())).runSchedulerASP("Assignment Start", assignmentId, mrId);

        if(mUser.getTruck() != null) {
            ((IInstallationActivityListener) Objects.requireNonNull(getContext())).runSchedulerDSP("Assignment Start", mrId);
        }
    }

    private void observeViewModel(PSViewModel viewModel) {
        // Null emissions are ignored; otherwise the loading flag is the inverse of the
        // availability check.
        viewModel.getPS().observe(this, plantspec -> {
            if (plantspec != null) {
                /*show list PS*/
                boolean isPSAvailable = isPSAvailableToShow(plantspec);

                binding.setIsLoading(!isPSAvailable);

                if (isPSAvailable) {
                    binding.setPlantspec(plantspec);
                    // Country 3 labels the id as a MITT ID and hides the incomplete button; other
                    // countries show an MR ID.
                    if(mUser.getCountryId() == 3) {
                        binding.btnIncomplete.setVisibility(View.GONE);
                        binding.tvId.setText("MITT ID#" + plantspec.getMr_id());
                    }
                    else
                        binding.tvId.setText("MR ID#" + plantspec.getMr_id());

                    /*not empty condition if ps empty*/
                    if(plantspec.getParent() != null && plantspec.getParent().size() > 0 && plantspec.getParent().get(0).getPs_parent_ai() != 0) {
                        adapter.setPlantspecList(plantspec.getParent());

                        // Country 5 enables per-material photos, but in view-only mode it hides
                        // every action button and turns photos back off; country 3 in view-only
                        // mode hides the buttons only.
                        if(mUser.getCountryId() == 5) {
                            adapter.setAddPhotoMaterial(true);

                            if(isViewOnly) {
                                binding.btnAddPhoto.setVisibility(View.GONE);
                                binding.btnComplete.setVisibility(View.GONE);
                                binding.btnIncomplete.setVisibility(View.GONE);
                                binding.btnSubmitLom.setVisibility(View.GONE);

                                adapter.setAddPhotoMaterial(false);
                            }
                        } else if(mUser.getCountryId() == 3 && isViewOnly) {
                            binding.btnAddPhoto.setVisibility(View.GONE);
                            binding.btnComplete.setVisibility(View.GONE);
                            binding.btnIncomplete.setVisibility(View.GONE);
                            binding.btnSubmitLom.setVisibility(View.GONE);
                        }
                    } else {
                        binding.setLoadingMsg(getResources().getString(R.string.ps_empty));
                    }

                } else {
                    // For ps_id 0 the empty message is shown; for a positive ps_id the message
                    // already written by isPSAvailableToShow is kept.
                    if(plantspec.getPs_id() == 0)
                        binding.setLoadingMsg(getResources().getString(R.string.ps_empty));
                }
            }
        });
    }

    /*show list PS*/
    private boolean isPSAvailableToShow(PlantSpec plantSpec) {
        // A non-positive ps_id returns false without setting a message. Status rules apply only to
        // ASP and WAREHOUSE users outside deinstallation, serial-number and view-only modes; any
        // other case with a positive ps_id returns true.
        if(plantSpec.getPs_id() > 0) {
            System.out.println("LOG HO STATUS = " + plantSpec.getHo_status());
            /*ldm||wh_log PS handler*/
            if (mUser.getRole().equalsIgnoreCase("ASP") && !deinstallation && !isManualSN && !isViewOnly) {
                //kondisi menampilkan PS
                if ((plantSpec.getMr_status().equalsIgnoreCase("Loading Process") && (plantSpec.getDsp_company_id().contains("PickUp") || plantSpec.getDsp_company_id().equalsIgnoreCase(mUser.getAsp_company_id()))) || plantSpec.getMr_status().equalsIgnoreCase("Dispatch")) {
                    //jika sudah ditandai received material status maka PS tidak ditampilkan
                    if(!TextUtils.isEmpty(plantSpec.getHo_status()) && !plantSpec.getHo_status().equalsIgnoreCase("null")) {
                        CharSequence loadingMessage = "MR #" + mrId + " " + getResources().getText(R.string.mr_has_been_received);
                        binding.setLoadingMsg(loadingMessage.toString());
                        return false;
                    }

                } else {
                    // The refusal text depends on the status. For example, mrId 12 with status
                    // Closed gives "MR #12 is in Closed. " followed by the ASP/DSP message; an
                    // empty status gets the LDM message, and Loading Process (company mismatch)
                    // gets the pickup message.
                    CharSequence loadingMessage = "MR #" + mrId + " is in " + plantSpec.getMr_status() + ". ";

                    if (plantSpec.getMr_status().isEmpty())
                        loadingMessage = loadingMessage + getResources().getString(R.string.wrong_mr_status_ldm_message);
                    else if (plantSpec.getMr_status().equalsIgnoreCase("Loading Process"))
                        loadingMessage = loadingMessage + getResources().getString(R.string.wrong_mr_status_dsp_pickup_message);
                    else
                        loadingMessage = loadingMessage + getResources().getString(R.string.wrong_mr_status_asp_dsp_message);

                    binding.setLoadingMsg(loadingMessage.toString());
                    return false;
                }

            } else if (mUser.getRole().equalsIgnoreCase("WAREHOUSE") && !deinstallation && !isManualSN && !isViewOnly) {
                // Warehouse users may proceed only in Order Received or Order Processing, and only
                // while ps_process is empty or the literal "null".
                if(plantSpec.getMr_status().equalsIgnoreCase("Order Received") || plantSpec.getMr_status().equalsIgnoreCase("Order Processing")) {
                    if (!TextUtils.isEmpty(plantSpec.getPs_process()) && !plantSpec.getPs_process().equalsIgnoreCase("null")) {
                        CharSequence loadingMessage = "MR #" + mrId + " " + getResources().getText(R.string.mr_has_been_processed);
                        binding.setLoadingMsg(loadingMessage.toString());
                        return false;
                    }
                } else {
                    // Any other status is refused with the warehouse status message.
                    CharSequence loadingMessage = "MR #" + mrId + " is in " + plantSpec.getMr_status() + ". " + getResources().getText(R.string.wrong_mr_status_wh_message);
                    binding.setLoadingMsg(loadingMessage.toString());
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Codes 1 to 4 come from the buttons; code 5 only changes the message and falls to the default
     * action.
     */
    private void showDialog(int status) {
        AlertDialog.Builder builder;
        // The Material alert theme is applied only on Lollipop or later, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        // Code 1, and any code not listed below, uses the complete-material question.
        int mess = R.string.ask_complete_material; //status == 1
        switch (status) {
            case 2:
                mess = R.string.ask_to_report_lom;
                break;
            case 3:
                mess = R.string.ask_proceed_report_lom;
                break;
            case 4:
                mess = R.string.ask_to_submit_sn;
                break;
            case 5:
                mess = R.string.proceed_submit_material_checking;
                break;
        }

        builder.setMessage(mess)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    switch (status) {
                        // Both buttons are disabled before completing, so a second tap cannot send
                        // the completion again.
                        case 1:
                            binding.btnComplete.setEnabled(false);
                            binding.btnIncomplete.setEnabled(false);
                            viewModel.completePlantspec(deinstallation, checkMilestone);

                            // For DSP or ASP deinstallation, serial numbers are submitted along
                            // with completion.
                            if (deinstallation && (mUser.getRole().equalsIgnoreCase("DSP") || mUser.getRole().equalsIgnoreCase("ASP"))) {
                                viewModel.setSerialNumber();
                            }
                            break;
                        case 2:
                            // Entering LOM mode resets the submitted state and switches the layout
                            // to serial-number and LOM display; the submit button still opens code
                            // 3 because its listener was set in onCreateView.
                            adapter.setLom(true);
                            adapter.setHasSubmitted(false);
                            adapter.notifyDataSetChanged();
                            binding.setIsSerialNumber(true);
                            binding.setIsLom(true);
                            break;
                        case 3:
                            // Only a LOM that the view model accepts disables submit and locks the
                            // adapter as submitted; a rejected one leaves the screen editable and
                            // shows a toast.
                            boolean isValid = viewModel.validateLom(deinstallation, checkMilestone);
                            if (isValid) {
                                binding.btnSubmitLom.setEnabled(false);
                                adapter.setHasSubmitted(true);
                                adapter.notifyDataSetChanged();

                                if (deinstallation && (mUser.getRole().equalsIgnoreCase("DSP") || mUser.getRole().equalsIgnoreCase("ASP"))) {
                                    viewModel.setSerialNumber();
                                }
                            } else {
                                Toast.makeText(getContext(), R.string.cannot_submit_lom, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 4:
                            // Submit is disabled before sending the serial numbers, and the
                            // adapter is marked submitted so the rows refresh as locked.
                            binding.btnSubmitLom.setEnabled(false);
                            viewModel.setSerialNumber();
                            adapter.setHasSubmitted(true);
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            // Reached by code 5; it completes like code 1 but never submits serial
                            // numbers.
                            binding.btnComplete.setEnabled(false);
                            binding.btnIncomplete.setEnabled(false);
                            viewModel.completePlantspec(deinstallation, checkMilestone);
                            break;
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();

    }

}
