/*
 * Shows one milestone in a dialog, either as read-only deinstallation details or as a checklist of
 * sub-checks, depending on the milestone's status. onCreate reads the milestone from the arguments
 * and the user from the session. onActivityCreated builds a DeinstallInfoViewModel owned by this
 * dialog and a MilestoneViewModel owned by the activity, then picks info mode or checklist mode.
 * In checklist mode, the submit button sends the check through the view model. For most statuses
 * it then scans the checked items that have no timestamp and, by their check id, opens another
 * screen, starts location tracking or asks for driver details.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentDeinstallDialogBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.SubCheckMilestoneAdapter;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.listener.IMilestoneActivityListener;
import com.ericsson.mitt.role_asp.listener.OnClickListener;
import com.ericsson.mitt.role_asp.service.DeinstallServiceV2;
import com.ericsson.mitt.role_asp.viewmodel.DeinstallInfoViewModel;
import com.ericsson.mitt.role_asp.viewmodel.MilestoneViewModel;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeinstallationDialogFragment extends DialogFragment {

    private User user;
    /**
     * Set only from the "milestone" argument in onCreate. onCreateView and later steps dereference
     * it, so the dialog must be built through newInstance.
     */
    private Milestone mMilestone;
    private FragmentDeinstallDialogBinding binding;
    /**
     * Replaced by each non-empty list from the view model. The submit loop walks this field, so a
     * tap before the first list arrives finds no items.
     */
    private List<SubCheckMilestone> checkMilestones = new ArrayList<>();
    private SubCheckMilestoneAdapter adapter;
    /**
     * Created on the first show and reused after that, so its message is the only thing that
     * changes between calls.
     */
    protected ProgressDialog mProgressDialog;
    /**
     * Held as a field so the sub-check observer can ask it to refresh timestamps once every item
     * is checked.
     */
    private MilestoneViewModel milestoneViewModel;

    /**
     * Stores the milestone under the "milestone" key, which onCreate reads back.
     */
    public static DeinstallationDialogFragment newInstance(Milestone model) {
        DeinstallationDialogFragment dialog = new DeinstallationDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("milestone", model);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMilestone = getArguments().getParcelable("milestone");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deinstall_dialog, container, false);
        // Loading stays true until an observer gets data. The checklist observer never clears it
        // if the list is empty.
        binding.setIsLoading(true);
        binding.setCallback(new OnClickListener());
        binding.setSiteType(mMilestone.getRemark());
        adapter = new SubCheckMilestoneAdapter();
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory gets the milestone id, status id and remark. Scoping it to this dialog means
        // a new instance each time the dialog is created.
        DeinstallInfoViewModel viewModel = ViewModelProviders.of(this, new DeinstallInfoViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), user, mMilestone.getId(), mMilestone.getStatus_id(), mMilestone.getRemark())).get(DeinstallInfoViewModel.class);

        MilestoneViewModel.Factory milestoneViewModelFactory = new MilestoneViewModel.Factory(getActivity().getApplication(), user, mMilestone.getId(), mMilestone.getRemark());
        // Scoped to the activity, so any other fragment in the same activity that asks for
        // MilestoneViewModel gets this same instance and sees its refreshes.
        milestoneViewModel = ViewModelProviders.of(getActivity(), milestoneViewModelFactory).get(MilestoneViewModel.class);

        // Status is compared without case, so "asp allocation" also selects info mode. Any status
        // not in these four goes to checklist mode.
        if (mMilestone.getStatus().equalsIgnoreCase("ASP Allocation")
                || mMilestone.getStatus().equalsIgnoreCase("LSP Allocation")
                || mMilestone.getStatus().equalsIgnoreCase("Request Access")
                || mMilestone.getStatus().equalsIgnoreCase("Deinstallation Created")) {
            binding.setIsInfo(true);
            observeInfoViewModel(viewModel);
        } else {
            binding.setIsInfo(false);
            // The list adapter is attached only in checklist mode. In info mode the list is not
            // used.
            binding.lstCheck.setAdapter(adapter);
            observeMilestoneViewModel(viewModel);
        }
    }

    private void observeInfoViewModel(DeinstallInfoViewModel viewModel) {
        // Each emission clears the loading flag and rebinds the deinstallation, so later updates
        // replace what is shown.
        viewModel.getInfo().observe(this, deinstallation -> {
            binding.setIsLoading(false);
            binding.setDeinstallation(deinstallation);
        });
    }

    private void observeMilestoneViewModel(DeinstallInfoViewModel viewModel) {
        viewModel.getSubMilestone().observe(this, subCheckMilestones -> {

            // A null or empty list is ignored. The loading state and any earlier list stay as they
            // were.
            if (subCheckMilestones == null || subCheckMilestones.size() <= 0) {
                return;
            }
            // The view model gets this fragment again on every non-empty emission.
            viewModel.setFragment(this);

            checkMilestones = subCheckMilestones;
            binding.setIsLoading(false);
            binding.setRefId(mMilestone.getId());
            adapter.setMilestoneList(subCheckMilestones);
            adapter.notifyDataSetChanged();
            // When every item is checked, submitting is turned off and the shared milestone view
            // model refreshes its timestamps for the milestone list. Otherwise the button is
            // turned back on.
            if (SubCheckMilestone.isAllChecked(subCheckMilestones)) {
                binding.btnSubmitCheck.setEnabled(false);
                milestoneViewModel.refreshTimestamp();
            } else {
                binding.btnSubmitCheck.setEnabled(true);
            }
        });
        // Registered once at setup, not per emission, so it always reads the latest
        // checkMilestones.
        binding.btnSubmitCheck.setOnClickListener(v -> {
            progressDialog(getContext(), true, "Please wait...");
            // Turned off right away so a second tap can't send the check again. Only a later
            // non-empty emission that is not all checked turns it back on.
            binding.btnSubmitCheck.setEnabled(false);
            viewModel.checkSubMilestone(mMilestone.getStatus());

            // Only these statuses go on to act on individual checklist items. Any other status
            // just hides the progress dialog after the check call.
            if (mMilestone.getStatus().equalsIgnoreCase("Material Packing")
                    || mMilestone.getStatus().equalsIgnoreCase("Material Delivered")
                    || mMilestone.getStatus().equalsIgnoreCase("Receive Material")
                    || mMilestone.getStatus().equalsIgnoreCase("Verification") || mMilestone.getStatus().equalsIgnoreCase("To Site")
                    || mMilestone.getStatus().equalsIgnoreCase("Permission To Work")
                    || mMilestone.getStatus().equalsIgnoreCase("Deinstallation Start")
                    || mMilestone.getStatus().equalsIgnoreCase("Deinstallation Finish")
                    || mMilestone.getStatus().equalsIgnoreCase("Material Handover")
                    || mMilestone.getStatus().equalsIgnoreCase("Takeover Material")) {

                // Items are checked in list order. The first checked item with an empty
                // chk_ts_upon whose id matches a branch decides the action. A checked, unstamped
                // item whose id matches nothing hides the progress dialog and the loop goes on to
                // the next item.
                for (SubCheckMilestone subCheckMilestone : checkMilestones) {
                    if (subCheckMilestone.getIs_checked()) {
                        if (TextUtils.isEmpty(subCheckMilestone.getChk_ts_upon())) {
                            progressDialog(getContext(), false, "");
                            // Check ids 8 and 25 open PlantspecFragment for this milestone. It
                            // replaces the dialog, and the milestone bottom sheet is closed too.
                            if (subCheckMilestone.getMs_chk_id() == 8 || subCheckMilestone.getMs_chk_id() == 25) {
                                PlantspecFragment fragment = PlantspecFragment.newInstance(mMilestone.getId(), null, false, true, subCheckMilestone, false, false, false, null, false, 0.0, 0.0, null, null, null);
                                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
                                dismiss();

                                // The bottom sheet is found by the "milestoneFragment" tag.
                                // Dismissing it runs its onDismiss, which finishes the host
                                // activity, and it is then removed from the fragment manager.
                                Fragment dFragment = getActivity().getSupportFragmentManager().findFragmentByTag("milestoneFragment");
                                if (dFragment instanceof MilestoneFragment) {
                                    ((MilestoneFragment) dFragment).dismiss();
                                    getActivity().getSupportFragmentManager().beginTransaction().remove(dFragment).commit();
                                }
                                break;
                            } else if (subCheckMilestone.getMs_chk_id() == 16) {
                                // Check id 16 hands the decision to DeinstallServiceV2, passing
                                // this dialog. The return leaves the click handler with the dialog
                                // still open.
                                DeinstallServiceV2 v2 = new DeinstallServiceV2();
                                v2.hasMaterialTakeOverV2(this, mMilestone.getId(), user.getAccount_id(), subCheckMilestone);
                                return;
                            } else if (subCheckMilestone.getMs_chk_id() == 11 || subCheckMilestone.getMs_chk_id() == 12 || subCheckMilestone.getMs_chk_id() == 20 || subCheckMilestone.getMs_chk_id() == 21 || subCheckMilestone.getMs_chk_id() == 22) {
                                HandOverFragment fragment = HandOverFragment.newInstance(String.valueOf(subCheckMilestone.getChk_ref_id()), null, null, subCheckMilestone, false, 0, 0, false, null, false, null, 0.0, 0.0, null, false, false, null, null, false,false,null, 0.0, 0.0, null, null, null);
                                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
                                dismiss();

                                Fragment dFragment = getActivity().getSupportFragmentManager().findFragmentByTag("milestoneFragment");
                                if (dFragment instanceof MilestoneFragment) {
                                    ((MilestoneFragment) dFragment).dismiss();
                                    getActivity().getSupportFragmentManager().beginTransaction().remove(dFragment).commit();
                                }
                                break;
                            } else if (subCheckMilestone.getMs_chk_id() == 18) {
                                // Ids 18 and 19 only start location tracking for chk_ref_id. The
                                // dialog stays open and no screen is opened.
                                trackingLocation(true, String.valueOf(subCheckMilestone.getChk_ref_id()));
                                break;
                            } else if (subCheckMilestone.getMs_chk_id() == 19) {
                                trackingLocation(true,String.valueOf(subCheckMilestone.getChk_ref_id()));
                                break;
                            } else if (subCheckMilestone.getMs_chk_id() == 23) {
                                // Id 23 first collects driver details. The hand-over screen opens
                                // only after the pop-up validates them.
                                showHandoverPopUp(subCheckMilestone);
                                break;
                            }
                        }
                    }
                }

            } else {
                progressDialog(getContext(), false, "");
            }
        });
    }

    @SuppressLint({"SetTextI18n", "WrongViewCast"})
    private void showHandoverPopUp(final SubCheckMilestone subCheckMilestone) {
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));

        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_srn_handover);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText nameText = dialog.findViewById(R.id.et_name);
        EditText mobileText = dialog.findViewById(R.id.et_mobile_no);
        EditText vehicleText = dialog.findViewById(R.id.et_vehicle_no);

        Button dialogButton = (Button) dialog.findViewById(R.id.button_submit);

        // Add onClickListener
        dialogButton.setOnClickListener(view -> {
            View focusView = null;
            boolean cancel = false;

            View tNameView = nameText;
            View tMobileView = mobileText;
            View tVehicleView = vehicleText;

            // Old errors are cleared first, so only fields that are still empty show an error
            // after this tap.
            nameText.setError(null);
            mobileText.setError(null);
            vehicleText.setError(null);

            // Each empty field is flagged separately, so all missing fields show errors together.
            // If name and vehicle are empty, the focus ends on the vehicle field. A field holding
            // only spaces is not empty and passes.
            if (nameText.getText().toString().isEmpty()) {
                // Check for a valid driver name
                nameText.setError(getString(R.string.error_field_required));
                focusView = tNameView;
                cancel = true;
            }

            if (mobileText.getText().toString().isEmpty()) {
                // Check for a driver mobile number
                mobileText.setError(getString(R.string.error_field_required));
                focusView = tMobileView;
                cancel = true;
            }

            if (vehicleText.getText().toString().isEmpty()) {
                // Check for a driver vehicle number
                vehicleText.setError(getString(R.string.error_field_required));
                focusView = tVehicleView;
                cancel = true;
            }

            if (cancel) {
                // There was an error; focus the last form field with an error.
                focusView.requestFocus();
            } else {
                // The entered values are written into the sub-check item itself, and that item is
                // then passed to HandOverFragment.
                subCheckMilestone.setDriver_name(nameText.getText().toString());
                subCheckMilestone.setDriver_phone_number(mobileText.getText().toString());
                subCheckMilestone.setDriver_vehicle_number(vehicleText.getText().toString());
                HandOverFragment fragment = HandOverFragment.newInstance(String.valueOf(subCheckMilestone.getChk_ref_id()), null, null, subCheckMilestone, false, 0, 0, false, null, false, null, 0.0, 0.0, null, false,false, null, null, false,false, null, 0.0, 0.0, null, null, null);
                FragmentUtil.loadFragment(getActivity(), fragment, true);
                // The pop-up is closed first, then this dialog, then the milestone sheet, before
                // tracking for the item is stopped.
                dialog.dismiss();
                dismiss();

                Fragment dFragment = getActivity().getSupportFragmentManager().findFragmentByTag("milestoneFragment");
                if (dFragment instanceof MilestoneFragment) {
                    ((MilestoneFragment) dFragment).dismiss();
                    getActivity().getSupportFragmentManager().beginTransaction().remove(dFragment).commit();
                }
                // Stops the tracking that the id 18 and 19 branches start, keyed by the same
                // chk_ref_id.
                trackingLocation(false, String.valueOf(subCheckMilestone.getChk_ref_id()));
            }
        });

        dialog.show();

    }

    /**
     * Does nothing unless the host context implements IMilestoneActivityListener. True starts
     * tracking for activity_id and false stops it, with this fragment passed to the listener.
     */
    private void trackingLocation(boolean status, String activity_id) {
        if (getContext() instanceof IMilestoneActivityListener) {
            if (status) {
                ((IMilestoneActivityListener) getContext()).activateLocationTracking(String.valueOf(activity_id), this);
            } else {
                ((IMilestoneActivityListener) getContext()).deactivateLocationTracking(String.valueOf(activity_id), this);
            }
        }
    }

    /**
     * Turns one flag into a show or a hide. The context and message are used only when showing.
     */
    public void progressDialog(Context context, boolean progress, String message){
        if (progress){
            showProgressDialog(message, context);
        } else {
            hideProgressDialog();
        }
    }


    /**
     * The first call creates a spinner dialog that can't be cancelled. Each call, first or later,
     * sets the message and shows it.
     */
    protected void showProgressDialog(String message, Context activity) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Any cancel of the progress dialog is passed to setOnProgressCancelListener.
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    setOnProgressCancelListener();
                }
            });
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }


    /**
     * Does nothing if no progress dialog exists yet or it is already hidden.
     */
    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Empty here. Subclasses can override it to react when the progress dialog is cancelled.
     */
    protected void setOnProgressCancelListener() {
    }
}
