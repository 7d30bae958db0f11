/*
 * Drives the delivery-tracking screen: it shows the MR ids being delivered, a list of reported
 * issues and a set of action buttons chosen by the user's country id and the delivery route. Two
 * Room LiveData observers keep dspIssues and dspList in step with the database, and most button
 * handlers read those lists to decide what to do. Handlers often prompt for an MR id and then call
 * DSPService, start DSPStopTrackingTask, or open another fragment or ScanPlantspecActivity. The
 * lifecycle order matters: onAttach sets the listener, onCreate loads user and database,
 * onCreateView builds the views, and onActivityCreated attaches observers that write into those
 * views.
 */
package com.ericsson.mitt.role_dsp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.DSPStopTrackingTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.role_dsp.service.DSPService;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DSPInfoFragment extends Fragment {
    private Button btn_stop_tracking, btn_add_mr, btn_check_material;
    private Button btn_takeover, btn_material_packing, btn_logout, btn_view_details, btn_asp_info;
    private Button btn_view_ps;
    private ListView issueListView;
    private ListViewAdapter issueListAdapter;
    private IDSPActivityListener idspActivityListener;
    private AppDatabase database;
    /**
     * Display rows for the issue adapter, rebuilt from dspIssues on each database update.
     */
    private ArrayList<HashMap<String, String>> dspIssueList;
    /**
     * Issues as last emitted by the database; position i in the ListView maps to i - 1 here
     * because of the header row.
     */
    private List<DSPIssue> dspIssues;
    private TextView mrListView;
    /**
     * DSP entries as last emitted by the database, stays null until the first non-empty emission;
     * index 0 supplies the route used by several decisions.
     */
    private List<DSP> dspList;
    /**
     * Held so generateMrInfo can reach string resources.
     */
    private WeakReference<Context> contextWeakReference;
    private String assignmentId, mrId, deliveryType;
    private VolleyRequest request = new VolleyRequest();
    /**
     * Whether the issue list is currently visible, flipped by the see-issue button.
     */
    private Boolean isListShown = false;
    private User user;
    private DSPService dspService = new DSPService();
    /**
     * When true, the see-issue button is hidden.
     */
    private boolean onSubmitCompletion;

    /**
     * Packs the two values into arguments under "submitFlag" and "deliveryType", the keys onCreate
     * reads back.
     */
    public static DSPInfoFragment newInstance(boolean onCompleteTracking, String deliveryType) {
        DSPInfoFragment fragment = new DSPInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean("submitFlag", onCompleteTracking);
        args.putString("deliveryType", deliveryType);
        fragment.setArguments(args);
        return fragment;
    }

    private List<MR> mrList;

    public DSPInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deliveryType = getArguments().getString("deliveryType");
            onSubmitCompletion = getArguments().getBoolean("submitFlag");
        }

        // user is read in onCreateView and in later handlers, so it must be loaded here first.
        database = AppDatabase.getDatabase(getContext());
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contextWeakReference = new WeakReference<Context>(getContext());


        final View view = inflater.inflate(R.layout.fragment_dspinfo, container, false);
        initiateIssue(view);

        btn_logout = (Button) view.findViewById(R.id.btn_signout);
        // Only account id 9 sees the sign-out button.
        if (user.getAccount_id() == 9) {
            btn_logout.setVisibility(View.VISIBLE);
        }
        // Shows the logout dialog and also tells the host activity to stop tracking.
        btn_logout.setOnClickListener(v -> {
            ActivityUtil.showLogoutDialog2(getActivity(), user);
            Objects.requireNonNull(getActivity());
            ((IDSPActivityListener) getActivity()).stopTracking();
        });

        btn_stop_tracking = (Button) view.findViewById(R.id.btn_dsp_stop_tracking);
        // Stop tracking is refused while any issue remains. With no issues, a "Warehouse to Site"
        // delivery (case ignored) or a first entry on route 3 goes through MR validation: country
        // id 3 always prompts for an MR id, other countries use addSelfieDialog. Every other
        // delivery runs DSPStopTrackingTask over the whole list in the background.
        btn_stop_tracking.setOnClickListener(v -> {
            if (dspIssues.size() == 0) {
                if ("Warehouse to Site".equalsIgnoreCase(deliveryType) || (dspList != null && !dspList.isEmpty() && dspList.get(0).getRoute() == 3)) {
                    if (user.getCountryId() == 3) {
                        askMRIdToBeExecuted(true, false, false, false, false);
                    } else {
                        addSelfieDialog();
                    }
                } else {
                    new DSPStopTrackingTask(getContext(), dspList, deliveryType).execute((Void) null);
                }

            } else {
                Toast.makeText(getContext(), R.string.dsp_standing_issue, Toast.LENGTH_SHORT).show();
            }
        });

        btn_check_material = (Button) view.findViewById(R.id.btn_check_material);
        btn_check_material.setOnClickListener(v -> {
            openScanner();
        });


        btn_takeover = (Button) view.findViewById(R.id.btn_takeover);
        btn_add_mr = (Button) view.findViewById(R.id.btn_add_mr);
        btn_material_packing = (Button) view.findViewById(R.id.btn_material_packing);
        btn_view_details = (Button) view.findViewById(R.id.btn_dsp_view_details);
        btn_asp_info=(Button) view.findViewById(R.id.btn_asp_details);
        btn_asp_info.setOnClickListener(v -> {
            aspInfoDetails();
        });
        btn_view_ps = (Button) view.findViewById(R.id.btn_view_ps);
        btn_view_ps.setOnClickListener(v -> {
            askMRIdToBeExecuted(false, false, false, false, true);

        });

        // Country id picks the visible buttons: 2 keeps details and add-MR, 1 keeps only details,
        // 3 shows material check and ASP info, 5 shows only the plant-spec view, and any other id
        // hides all of these. The takeover and packing buttons for country 2 are shown later by
        // the DSP observer.
        if (user.getCountryId() == 2) {
            btn_view_details.setOnClickListener(v -> {
                dspInfoDetails();
            });

            btn_add_mr.setOnClickListener(v -> {

                askMRIdToBeExecuted(false, true, false, false, false);
            });
            btn_check_material.setVisibility(View.GONE);
            btn_asp_info.setVisibility(View.GONE);
            btn_view_ps.setVisibility(View.GONE);
        } else if (user.getCountryId() == 1) {
            btn_view_details.setOnClickListener(v -> {
                dspInfoDetails();
            });

            btn_material_packing.setVisibility(View.GONE);
            btn_add_mr.setVisibility(View.GONE);
            btn_takeover.setVisibility(View.GONE);
            btn_check_material.setVisibility(View.GONE);
            btn_asp_info.setVisibility(View.GONE);
            btn_view_ps.setVisibility(View.GONE);
        } else if(user.getCountryId() == 3){
            btn_check_material.setVisibility(View.VISIBLE);
            btn_asp_info.setVisibility(View.VISIBLE);
            btn_view_details.setVisibility(View.GONE);
            btn_material_packing.setVisibility(View.GONE);
            btn_add_mr.setVisibility(View.GONE);
            btn_takeover.setVisibility(View.GONE);
            btn_view_ps.setVisibility(View.GONE);

        }else if(user.getCountryId() == 5){
            btn_check_material.setVisibility(View.GONE);
            btn_view_details.setVisibility(View.GONE);
            btn_material_packing.setVisibility(View.GONE);
            btn_add_mr.setVisibility(View.GONE);
            btn_takeover.setVisibility(View.GONE);
            btn_asp_info.setVisibility(View.GONE);
            btn_view_ps.setVisibility(View.VISIBLE);
        }else{
            btn_check_material.setVisibility(View.GONE);
            btn_view_details.setVisibility(View.GONE);
            btn_material_packing.setVisibility(View.GONE);
            btn_add_mr.setVisibility(View.GONE);
            btn_takeover.setVisibility(View.GONE);
            btn_asp_info.setVisibility(View.GONE);
            btn_view_ps.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Opens the detail screen for the text between the first colon and the first period of the MR
     * summary. With the header holding the only colon and ids A1 and B2, the summary ends ": A1,
     * B2." and the argument passed is " A1, B2", leading space included.
     */
    public void dspInfoDetails(){
        if(dspList!=null && dspList.size()!=0){
            StringBuilder assignmentId=generateMrInfo(dspList);
            String listAssId=assignmentId.toString();
            String stringAssId=listAssId.substring(listAssId.indexOf(":")+1,listAssId.indexOf("."));
            DSPInfoDetailFragment dspInfoDetailFragment=DSPInfoDetailFragment.newInstance(stringAssId);
            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()),dspInfoDetailFragment,true);
        }
    }

    /**
     * Same extraction as dspInfoDetails, but opens ASPInfoDetailFragment with the result.
     */
    public void aspInfoDetails(){
        if(dspList!=null && dspList.size()!=0){
            StringBuilder assignmentId=generateMrInfo(dspList);
            String listAssId=assignmentId.toString();
            String stringAssId=listAssId.substring(listAssId.indexOf(":")+1,listAssId.indexOf("."));
            ASPInfoDetailFragment dspInfoDetailFragment=ASPInfoDetailFragment.newInstance(stringAssId);
            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()),dspInfoDetailFragment,true);
        }
    }

    /**
     * Sets up the issue list with its header row, hidden at first, plus the add-issue and
     * see-issue buttons.
     */
    private void initiateIssue(View view) {
        View header = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        ((TextView) header.findViewById(R.id.second_header)).setText(R.string.description);
        ((TextView) header.findViewById(R.id.third_header)).setText(R.string.date_created);

        mrListView = (TextView) view.findViewById(R.id.txt_mrlist);
        issueListView = (ListView) view.findViewById(R.id.list_dsp_issue);
        issueListView.addHeaderView(header);
        issueListView.setVisibility(View.INVISIBLE);

        Button dsp_add_issue = (Button) view.findViewById(R.id.btn_dsp_add_issue);
        dsp_add_issue.setOnClickListener(v -> {
            // Adding an issue is delegated to the host activity through the listener set in
            // onAttach.
            idspActivityListener.addDSPIssue();
        });
        Button dsp_see_issue = (Button) view.findViewById(R.id.btn_dsp_see_issue);
        dsp_see_issue.setOnClickListener(v -> {
            if (!isListShown) {
                dsp_see_issue.setText(R.string.hide_issue);
                isListShown = true;
                issueListView.setVisibility(View.VISIBLE);
            } else {
                dsp_see_issue.setText(R.string.see_issue);
                isListShown = false;
                issueListView.setVisibility(View.INVISIBLE);
            }
        });
        issueListView.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Position 0 is the header row, so it is skipped and other positions are shifted down
            // by one.
            if (i > 0) {
                DSPIssueDetailFragment dspIssueDetailFragment = DSPIssueDetailFragment.newInstance(dspIssues.get(i - 1), deliveryType);
                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), dspIssueDetailFragment, true);
            }
        });
        if (onSubmitCompletion) {
            dsp_see_issue.setVisibility(View.INVISIBLE);
        } else {
            dsp_see_issue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Update List when DB updates
        database.dspIssueDao().getDSPIssue().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                // A fresh list is built on every emission, so rows removed from the database
                // disappear from the screen.
                dspIssues = new ArrayList<>();
                dspIssues.addAll(list);

                dspIssueList = new ArrayList<HashMap<String, String>>();
                DSPIssue.convertToMapList((ArrayList<DSPIssue>) dspIssues, dspIssueList);

                issueListAdapter = new ListViewAdapter(getContext(), dspIssueList);
                issueListView.setAdapter(issueListAdapter);
            }

        });

        database.dspDao().getDSP().observe(getViewLifecycleOwner(), list -> {
            // An empty emission is ignored, so dspList keeps its previous contents.
            if (list != null && list.size() > 0) {

                dspList = new ArrayList<>();
                dspList.addAll(list);

                mrListView.setText(generateMrInfo(list));

                // Only country id 2 gets route-dependent buttons. Route 3 also renames the stop
                // button; routes 2 and 3 both show takeover and packing with the same handlers;
                // any other route hides those two buttons.
                if (user.getCountryId() == 2) {
                    if (list.get(0).getRoute() == 3) {
                        btn_stop_tracking.setText(R.string.transit);
                        btn_takeover.setVisibility(View.VISIBLE);
                        btn_material_packing.setVisibility(View.VISIBLE);
                        btn_material_packing.setOnClickListener(v -> {
                            addSRNPacking();
                        });

                        btn_takeover.setOnClickListener(v -> {
                            askMRIdToBeExecuted(false, false, true, false, false);
                        });
                    } else if (list.get(0).getRoute() == 2) {
                        btn_takeover.setVisibility(View.VISIBLE);
                        btn_material_packing.setVisibility(View.VISIBLE);
                        btn_material_packing.setOnClickListener(v -> {
                            addSRNPacking();
                        });

                        btn_takeover.setOnClickListener(v -> {
                            askMRIdToBeExecuted(false, false, true, false, false);
                        });
                    } else {
                        btn_material_packing.setVisibility(View.GONE);
                        btn_takeover.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Builds the MR summary by appending ids after the list_mr header. For a "Warehouse to Cross
     * Dock" delivery, only entries of that cross-dock type are listed, separated by ", ". A period
     * is still added when the list's last element is reached, even if it was filtered out: [A1
     * cross dock, B2 other] gives header + " A1.". For other delivery types every id is listed:
     * [A1, B2] gives header + " A1, B2.".
     */
    private StringBuilder generateMrInfo(List<DSP> list) {
        StringBuilder idMr = new StringBuilder(contextWeakReference.get().getResources().getString(R.string.list_mr));
        // The last element marks where the closing period goes; list must not be empty.
        DSP consolidatedPrevious = list.get(list.size() - 1);


        for (DSP d : list) {
            if (deliveryType != null && deliveryType.equalsIgnoreCase("Warehouse to Cross Dock")) {

                if (d.getCd_delivery_type().equalsIgnoreCase("Warehouse to Cross Dock")) {
                    // If the builder still ends in the colon, no id has been appended yet, so the
                    // first id gets only a space.
                    if (idMr.lastIndexOf(":") == idMr.length() - 1) {
                        idMr.append(" ");
                        idMr.append(d.getMr_id());
                    } else {
                        idMr.append(", ");
                        idMr.append(d.getMr_id());
                    }
                }
                if (d.equals(consolidatedPrevious)) {
                    idMr.append(".");
                }
            } else {
                if (d.equals(consolidatedPrevious)) {
                    idMr.append(" ");
                    idMr.append(d.getMr_id());
                    idMr.append(".");
                } else {
                    idMr.append(" ");
                    idMr.append(d.getMr_id());
                    idMr.append(",");
                }
            }
        }
        return idMr;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IDSPActivityListener; attaching to any other context
        // throws.
        if (context instanceof IDSPActivityListener) {
            idspActivityListener = (IDSPActivityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IDSPActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity.
        idspActivityListener = null;
    }

    /**
     * A single entry not on route 3 goes straight to finish-delivery validation. Several entries,
     * or route 3, need the user to pick which MR to validate.
     */
    private void addSelfieDialog() {
        if (dspList != null && dspList.size() == 1 && dspList.get(0).getRoute() != 3) {
            dspService.validateFinishDelivery(getActivity(), dspList.get(0), user.getAccount_id());

        } else {
            askMRIdToBeExecuted(true, false, false, false, false);
        }
    }

    /**
     * With one entry its MR is checked directly; otherwise the user is asked for an MR id, and
     * askMRIdToBeExecuted with all flags false ends in chkDeinstallation.
     */
    private void addSRNPacking() {
        if (dspList != null && dspList.size() == 1) {
            chkDeinstallation(dspList.get(0).getMr_id());
        } else {
            askMRIdToBeExecuted(false, false, false, false, false);
        }
    }

    /**
     * Adds MRs by cloning the first existing entry for each "#"-separated id. With "M1#M2" and
     * three entries, two copies get ids 4 and 5 and MR ids M1 and M2, then all new entries are
     * submitted together under the route of the first copy.
     */
    private void newMR(String mr_ids) {
        List<DSP> list = new ArrayList<>();
        String[] mrArr = mr_ids.split("#");

        // Nothing can be cloned without an existing entry, so the request is dropped.
        if (dspList == null || dspList.isEmpty()) {
            return;
        }
        int id = dspList.size() + 1;

        for (String mr : mrArr) {
            DSP dsp_el = new DSP();
            dsp_el.clone(dspList.get(0));
            dsp_el.setId(id);
            dsp_el.setMr_id(mr);
            // The account is overwritten with the current user's, not kept from the cloned entry.
            dsp_el.setAccount_id(user.getAccount_id());

            list.add(dsp_el);
            id++;
        }
        dspService.submitMRLocation(getActivity(), list, user.getAccount_id(), list.get(0).getRoute());
    }

    /**
     * Asks DSPService for the assignment status under a Material Packing milestone (status id 18);
     * the last three flags are false, true, false, the pattern used for packing.
     */
    private void chkDeinstallation(String mrId) {
        Milestone milestone = new Milestone();
        milestone.setId(mrId);
        milestone.setStatus_id(18);
        milestone.setStatus("Material Packing");
        milestone.setRemark("NE");
        dspService.getAssignmentStatus(this, milestone, dspList, false, true, false);
    }

    /**
     * Same as chkDeinstallation but for the Takeover Material milestone (status id 24), with the
     * flags false, false, true.
     */
    public void chkTakoverMaterial(String mrId) {
        Milestone milestone = new Milestone();
        milestone.setId(mrId);
        milestone.setStatus_id(24);
        milestone.setStatus("Takeover Material");
        milestone.setRemark("NE");
        dspService.getAssignmentStatus(this, milestone, dspList, false, false, true);
    }

    /**
     * Prompts for an MR id and dispatches on the flags. An empty input does nothing. takeOver and
     * addMR act on the typed text without checking it against dspList. All other modes need the id
     * to match an entry in dspList, case ignored; the first match is acted on and the loop stops,
     * and no match shows a wrong-MR toast. If dspList is null or empty, nothing happens at all.
     */
    private void askMRIdToBeExecuted(boolean validateBeforeComplete, boolean addMR, boolean takeOver, boolean checkMaterial, boolean viewPlantSpecs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        final View layout = getLayoutInflater().inflate(R.layout.dialog_input_id, null);
        // Set up the input
        builder.setView(layout);
        final EditText input = layout.findViewById(R.id.txt_inputId);
        input.setHint(R.string.mr_id_header);

        // Set up the buttons
        builder.setMessage(R.string.enter_mr_message);
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            // The keyboard is hidden before work starts, since the next step may open another
            // screen.
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            String mr_location_id = input.getText().toString();
            if (TextUtils.isEmpty(mr_location_id) == false) {
                if (takeOver) {
                    builder.setTitle("Take Over MR from ASP");
                    new DSPService().getAspLocation(this, mr_location_id, String.valueOf(user.getAccount_id()));

                } else if (addMR) {
                    builder.setTitle(R.string.additional_mr);
                    newMR(mr_location_id);

                } else {
                    if (dspList != null && dspList.size() > 0) {
                        boolean isCorrect = false;
                        for (DSP dsp : dspList) {
                            if (dsp.getMr_id().equalsIgnoreCase(mr_location_id)) {
                                if (validateBeforeComplete) {
                                    // For validation, routes 2 and 3 go through the
                                    // assignment-status check. Otherwise country id 3 validates
                                    // that material was checked, and other countries validate
                                    // finishing the delivery.
                                    if ((dspList.get(0).getRoute() == 3) || (dspList.get(0).getRoute() == 2)) {
                                        Milestone milestone = new Milestone();
                                        milestone.setId(mr_location_id);
                                        dspService.getAssignmentStatus(this, milestone, dspList, true, false, false);
                                    } else if (user.getCountryId() == 3) {
                                        dspService.validateMaterialisChecked(getContext(), dsp, user.getAccount_id());
                                    } else {
                                        dspService.validateFinishDelivery(getContext(), dsp, user.getAccount_id());
                                    }
                                    dialog.dismiss();
                                } else if (takeOver) {
                                    chkTakoverMaterial(mr_location_id);
                                    dialog.dismiss();
                                } else if (checkMaterial) {
                                    openScanner();
                                } else if (viewPlantSpecs) {
                                    PlantspecFragment plantspecFragment = PlantspecFragment.newInstance(mr_location_id, mrId, false, false, null, true, false, true, null, false, 0.0, 0.0, null, null, null);
                                    FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), plantspecFragment, true);
                                } else {
                                    // With no flag set, the matched MR goes to the
                                    // material-packing check.
                                    chkDeinstallation(mr_location_id);
                                }

                                isCorrect = true;
                                break;
                            }
                        }
                        if (!isCorrect) {
                            Toast.makeText(getContext(), getResources().getText(R.string.wrong_mr_message), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }


    /**
     * Asks for an MR id with two actions: "Insert" opens ScanPlantspecActivity with scan_material
     * false, and "Check" opens it with true. Each entry in dspList whose MR id matches the input,
     * case ignored, starts the activity; input with no match does nothing and shows no message.
     */
    private void openScanner() {
        final View layout = getLayoutInflater().inflate(R.layout.dialog_input_id, null);
        final TextView input = layout.findViewById(R.id.txt_inputId);
        input.setHint(R.string.mr_id_header);

        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(getContext());
        final android.app.AlertDialog alert_dialog = alert.setView(layout)
                .setTitle(R.string.enter_mr)
                .setNegativeButton("Insert", (dialogInterface, i) -> {
                    if (dspList != null && dspList.size() > 0) {
                        for (DSP dsp : dspList) {
                            if (dsp.getMr_id().equalsIgnoreCase(input.getText().toString())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("mr_id", input.getText().toString());
                                bundle.putBoolean("scan_material", false);
                                Intent intent = new Intent(getActivity(), ScanPlantspecActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                })
                .setNeutralButton(android.R.string.cancel, null)
                .setPositiveButton("Check", (dialogInterface, i) -> {
                    if (dspList != null && dspList.size() > 0) {
                        for (DSP dsp : dspList) {
                            if (dsp.getMr_id().equalsIgnoreCase(input.getText().toString())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("mr_id", input.getText().toString());
                                bundle.putBoolean("scan_material", true);
                                Intent intent = new Intent(getActivity(), ScanPlantspecActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                })
                .create();

        alert_dialog.show();
    }
}
