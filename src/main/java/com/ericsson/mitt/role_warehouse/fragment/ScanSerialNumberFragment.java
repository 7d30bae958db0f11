/*
 * Shows one material request's plant spec, loaded through a PSViewModel, and lets the user submit
 * serial numbers for it. The lifecycle sets the order of work: onCreate reads the user and the
 * arguments, onCreateView builds the binding and the list adapter, and onActivityCreated creates
 * the view model and starts observing it. Because of that order, the binding and adapter already
 * exist when the first PlantSpec arrives. Each emitted PlantSpec may call scheduler or hand-over
 * callbacks on the host, updates the submitted flag, and then passes through isPSAvailableToShow.
 * That check either shows the parent list or replaces it with a status message.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentScanSerialNumberBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.ScanPlantspecViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.viewmodel.PSViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class ScanSerialNumberFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate. newInstance writes no ASP_PICK_UP or
     * "checkMilestone" entry, so a fragment built by it reads isPickUp as false and checkMilestone
     * as null.
     */
    private static final String MR_ID = "mr_id";
    private static final String ASSIGNMENT_ID = "assignment_id";
    private static final String SERIAL_NO = "serial_no";
    private static final String DEINSTALLATION = "deinstallation";
    private static final String SITE_TYPE = "site_type";
    private static final String ASP_PICK_UP = "asp_pick_up";

    /**
     * No shown code assigns hasSubmitted, so it keeps its default of false.
     */
    private boolean isSN, isPickUp, isScanable, deinstallation, hasSubmitted;
    private String mrId;
    private String siteType, assignmentId;
    private PSViewModel viewModel;
    private FragmentScanSerialNumberBinding binding;
    private ScanPlantspecViewAdapter adapter;
    private User mUser;
    private SubCheckMilestone checkMilestone;

    /**
     * The scannable flag is stored under the literal key "isScanable", which onCreate reads back
     * with the same literal.
     */
    public static ScanSerialNumberFragment newInstance(String mrId, String assignment_id, String siteType, boolean isSN, boolean isScannable, boolean deinstallation) {
        ScanSerialNumberFragment fragment = new ScanSerialNumberFragment();
        Bundle args = new Bundle();
        args.putString(MR_ID, mrId);
        args.putString(ASSIGNMENT_ID, assignment_id);
        args.putString(SITE_TYPE, siteType);
        args.putBoolean(SERIAL_NO, isSN);
        args.putBoolean("isScanable", isScannable);
        args.putBoolean(DEINSTALLATION, deinstallation);
        fragment.setArguments(args);
        return fragment;
    }

    public ScanSerialNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session user is read before the arguments because the view model factory, the
        // adapter and every availability check depend on it.
        mUser = UserSessionManager.getInstance(getContext()).getUser();

        if (getArguments() != null) {
            mrId = getArguments().getString(MR_ID);
            assignmentId = getArguments().getString(ASSIGNMENT_ID);
            siteType = getArguments().getString(SITE_TYPE);
            isSN = getArguments().getBoolean(SERIAL_NO);
            isScanable = getArguments().getBoolean("isScanable");
            deinstallation = getArguments().getBoolean(DEINSTALLATION);
            checkMilestone = getArguments().getParcelable("checkMilestone");
            isPickUp = getArguments().getBoolean(ASP_PICK_UP);
        }

        // When a check milestone is supplied, its check type replaces any site_type argument.
        if (checkMilestone != null) {
            siteType = checkMilestone.getChk_type();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The last factory argument is simply the negation of isScanable.
        PSViewModel.Factory factory = new PSViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), mrId, assignmentId, mUser, siteType, !isScanable);
        // The scope decides sharing. With the activity as owner, a PSViewModel that already exists
        // in that activity is returned and this fragment's factory arguments are not applied. With
        // the fragment as owner, each fragment gets its own instance.
        if (isScanable) {
            viewModel = ViewModelProviders.of(getActivity(), factory).get(PSViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(this, factory).get(PSViewModel.class);
        }
        // The loading state stays on until an emitted PlantSpec passes isPSAvailableToShow.
        binding.setIsLoading(true);

        observeViewModel(viewModel);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_serial_number, container, false);
        // The adapter is built here, before onActivityCreated runs, so the observer can fill it as
        // soon as data arrives.
        adapter = new ScanPlantspecViewAdapter(binding.listPlantspec, mUser);
        binding.listPlantspec.setAdapter(adapter);
        binding.setIsSN(isSN);
        adapter.setSN(isSN);
        adapter.setMrId(mrId);
        // viewModel is set in onActivityCreated, so this handler relies on that step having run.
        // The button is disabled after one submit, and the adapter is marked submitted and redrawn
        // so its rows reflect the new state.
        binding.btnSubmit.setOnClickListener(view -> {
            viewModel.setSerialNumber();
            binding.btnSubmit.setEnabled(false);
            adapter.setHasSubmitted(true);
            adapter.notifyDataSetChanged();
        });

        return binding.getRoot();
    }

    private void observeViewModel(PSViewModel viewmodel) {
        // The fragment is the lifecycle owner, so updates stop when the fragment is destroyed.
        viewmodel.getPS().observe(this, ps -> {
            if (ps != null) {
                // Scheduling happens only when the host context implements
                // IInstallationActivityListener. A pick-up flow runs the location schedulers;
                // otherwise the host receives a hand-over for the spec's MR id with false.
                if (ps.isCallLocationSchedulerAsp()) {
                    if (getContext() instanceof IInstallationActivityListener) {
                        if (isPickUp) {
                            schedulerLocation();
                        } else {
                            ((IInstallationActivityListener) getContext()).materialHandOverListener(ps.getMr_id(), false);
                        }
                    }
                }

                if (ps.isHasSubmitted()) {
                    // Because hasSubmitted stays false, this passes true for a submitted spec and
                    // false otherwise.
                    binding.setHasSubmitted(!hasSubmitted);
                } else {
                    binding.setHasSubmitted(hasSubmitted);
                }

                // A false result has already written the explanatory message into the binding, so
                // the loading view stays on and shows that message.
                boolean isPsAvailableToShow = isPSAvailableToShow(ps);
                binding.setIsLoading(!isPsAvailableToShow);

                if (isPsAvailableToShow) {
                    binding.setPlantspec(ps);
                    // The list is filled only when the first parent has a non-zero ps_parent_ai;
                    // otherwise the empty-spec message is set.
                    if (ps.getParent() != null && ps.getParent().size() > 0 && ps.getParent().get(0).getPs_parent_ai() != 0) {
                        adapter.setPlantspecList(ps.getParent());
                    } else {
                        binding.setLoadingMsg(getResources().getString(R.string.ps_empty));
                    }
                }
            }
        });
    }

    private void schedulerLocation() {
        ((IInstallationActivityListener) Objects.requireNonNull(getContext())).runSchedulerASP("Assignment Start", assignmentId, mrId);
        // The DSP scheduler runs only when the user has a truck, after the ASP scheduler.
        if (mUser.getTruck() != null)
            ((IInstallationActivityListener) Objects.requireNonNull(getContext())).runSchedulerDSP("Assignment Start", mrId);
    }

    /**
     * Returns true when the spec may be shown. Every false path first writes a message into the
     * binding. There are three branches: an ASP user on installation without serial-number mode,
     * any non-warehouse user or deinstallation or serial-number mode (always true), and a
     * warehouse user on installation.
     */
    private boolean isPSAvailableToShow(PlantSpec ps) {
        if (mUser.getRole().equalsIgnoreCase("ASP") && !deinstallation && !isSN) {
            // Because && binds tighter than ||, this reads as (Loading Process and (a "PickUp" DSP
            // or the user's own ASP company)) or Dispatch. For example, Dispatch passes for any
            // company, while Loading Process with another company and no "PickUp" fails.
            if (ps.getMr_status().equalsIgnoreCase("Loading Process") &&
                    (ps.getDsp_company_id().contains("PickUp") ||
                    ps.getDsp_company_id().equalsIgnoreCase(mUser.getAsp_company_id()))
                    || ps.getMr_status().equalsIgnoreCase("Dispatch")) {

                // Even a spec in an allowed status is shown only while its hand-over status is
                // empty.
                if (TextUtils.isEmpty(ps.getHo_status())) {
                    return true;
                } else {
                    binding.setLoadingMsg("MR #" + mrId +
                            " " + getResources().getText(R.string.mr_has_been_received));
                }
            } else {
                // The message is built as, for example, "MR #12 is in Joint Check. " followed by
                // the resource text chosen below.
                CharSequence msgNotReadyToDeliver = "MR #" + mrId + " is in " + ps.getMr_status() + ". ";
                if (ps.getMr_status().isEmpty()) {
                    msgNotReadyToDeliver += getResources().getString(R.string.wrong_mr_status_ldm_message);
                } else if (ps.getMr_status().equalsIgnoreCase("Loading Process")) {

                    msgNotReadyToDeliver += getResources().getString(R.string.wrong_mr_status_dsp_pickup_message);
                } else {
                    msgNotReadyToDeliver += getResources().getString(R.string.wrong_mr_status_asp_dsp_message);
                }

                binding.setLoadingMsg(msgNotReadyToDeliver.toString());
            }
            return false;

        } else if (!mUser.getRole().equalsIgnoreCase("WAREHOUSE") || deinstallation || isSN) {
            return true;
        } else {
            // For countries other than 3, only "Order Processing" is accepted. Country 3 instead
            // rejects a fixed list of four later statuses and accepts any other status.
            if (mUser.getCountryId() != 3) {
                if (!ps.getMr_status().equalsIgnoreCase("Order Processing")) {
                    CharSequence msgNotReadyToProcess = "MR #" + mrId + " is in " + ps.getMr_status() + ". " +
                            getResources().getText(R.string.wrong_mr_status_wh_message);
                    binding.setLoadingMsg(msgNotReadyToProcess.toString());
                } else {
                    // An empty ps_process or the literal text "null" means the MR has not been
                    // processed yet, so it can be shown.
                    if (TextUtils.isEmpty(ps.getPs_process()) || ps.getPs_process().equalsIgnoreCase("null"))
                        return true;
                    CharSequence msgIsProcessed = "MR #" + mrId + " " + getResources().getText(R.string.mr_has_been_processed);
                    binding.setLoadingMsg(msgIsProcessed.toString());
                }

            } else {
                if (ps.getMr_status().equalsIgnoreCase("Ready To Deliver") ||
                        ps.getMr_status().equalsIgnoreCase("Joint Check") ||
                        ps.getMr_status().equalsIgnoreCase("Loading Process") ||
                        ps.getMr_status().equalsIgnoreCase("Dispatch")) {
                    // Country 3 adds "or in Order Received" to the warehouse status message.
                    CharSequence msgNotReadyToProcess = "MR #" + mrId + " is in " + ps.getMr_status() + ". " +
                            getResources().getText(R.string.wrong_mr_status_wh_message) + " or in Order Received";
                    binding.setLoadingMsg(msgNotReadyToProcess.toString());
                } else {
                    if (TextUtils.isEmpty(ps.getPs_process()) || ps.getPs_process().equalsIgnoreCase("null"))
                        return true;
                    CharSequence msgIsProcessed = "MR #" + mrId + " " + getResources().getText(R.string.mr_has_been_processed);
                    binding.setLoadingMsg(msgIsProcessed.toString());
                }
            }
        }
        // Every branch that only set a message ends here with false.
        return false;
    }
}
