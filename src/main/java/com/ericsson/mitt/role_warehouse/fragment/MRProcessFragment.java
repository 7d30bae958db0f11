/*
 * Lets a warehouse, ASP or project user look up a material request by id and review its plant-spec
 * items, then either mark the process complete or move to the LOM screen. A search from the text
 * box or from the mr argument hides the form and starts a lookup, and the result arrives in
 * populatePlantSpecList. That method keeps the lists, gives each item a status and decides which
 * labels and buttons show. Scan updates come back through setPsStatusList, and aspSubmitSelfie
 * reveals the completion buttons once an ASP selfie is in. Lists, plant spec and site text are
 * saved with the instance state, so a recreated view can be rebuilt without a new lookup.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.PSListTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.service.InstallationService;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.WhPlantspecAdapter;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.PSParent;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.role_warehouse.service.MRProcessService;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MRProcessFragment extends Fragment {

    /**
     * Only one of the three host callbacks is set, by onAttach, and all three are cleared in
     * onDetach.
     */
    private IWHActivityListener IWHActivityListener;
    private IInstallationActivityListener IInstallationActivityListener;
    private IProjectActivityListener iProjectActivityListener;
    private Context mContext;
    /**
     * Read from the arguments; selects the ASP status rules and ASP string formatting, and makes
     * disabled buttons hidden instead of greyed.
     */
    private boolean isASP;
    /**
     * When true, an ASP must take a selfie before the complete and incomplete buttons appear; the
     * saved state overrides the argument value.
     */
    private boolean addSelfie;
    /**
     * Set in populatePlantSpecList when any ASP item was received short of its order, and passed
     * to the service on completion.
     */
    private boolean isLom;
    private User user;
    private String mrId;
    private EditText searchMR;
    private ExpandableListView psListView;
    /**
     * Item keys shown as list groups; the same strings key psDetailList, psStatusList and both
     * quantity maps.
     */
    private List<String> psParentList = new ArrayList<>();
    private HashMap<String, List<String>> psDetailList = new HashMap<>();
    /**
     * For each item key, one of SCANNED, NOT SCANNED or LOM, shown by the adapter.
     */
    private HashMap<String, String> psStatusList = new HashMap<>();
    private HashMap<String, Integer> psQuantityOrder = new HashMap<>();
    private HashMap<String, Integer> psQuantityScanned = new HashMap<>();
    private List<PSParent> psParents;
    private List<PSDetail> psDetails;
    private PlantSpec plantSpec;
    /**
     * Expected as a site id and site text joined by the first colon, e.g. S12:North yard shows as
     * Site ID: S12 and North yard.
     */
    private String siteInfo;
    private Button btnComplete;
    private Button btnIncomplete;
    private Button btnSelfie;
    private TextView psIdView;
    private TextView mrIdView;
    private TextView siteView;
    private WhPlantspecAdapter whPlantspecViewAdapter;

    public static MRProcessFragment newInstance (boolean isASP, boolean addSelfie) {
        MRProcessFragment fragment = new MRProcessFragment();
        Bundle args = new Bundle();
        args.putBoolean("isASP", isASP);
        args.putBoolean("addSelfie", addSelfie);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds an MR id, so onCreateView fills the search box and starts the lookup at once.
     */
    public static MRProcessFragment newInstance (boolean isASP, boolean addSelfie, String mrId) {
        MRProcessFragment fragment = new MRProcessFragment();
        Bundle args = new Bundle();
        args.putBoolean("isASP", isASP);
        args.putBoolean("addSelfie", addSelfie);
        args.putString("mr", mrId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mContext is the host activity at creation time and is used for the adapter, the dialogs
        // and button styling.
        mContext = getActivity();
        if (getArguments() != null) {
            isASP = getArguments().getBoolean("isASP");
            addSelfie = getArguments().getBoolean("addSelfie");
            mrId = getArguments().getString("mr");
        }
        // Restored values let onCreateView repopulate the list without a lookup; addSelfie from
        // saved state replaces the argument, so the state left by aspSubmitSelfie carries over.
        if (savedInstanceState != null) {
            psDetails = savedInstanceState.getParcelableArrayList("psDetailList");
            psParents = savedInstanceState.getParcelableArrayList("psParentList");
            plantSpec = savedInstanceState.getParcelable("plantspec");
            siteInfo = savedInstanceState.getString("siteInfo");
            addSelfie = savedInstanceState.getBoolean("addSelfie");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mrprocess, container, false);
        if (getContext() instanceof IInstallationActivityListener) {
            IInstallationActivityListener.setTitleBar(getResources().getString(R.string.mr_process));
        }

        searchMR = view.findViewById(R.id.search_mr);
        searchMR.setOnEditorActionListener((v, actionId, event) -> {
            // Search on the keyboard's search action or the enter key
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchMR();
                return true;
            }
            // Return true if you have consumed the action, else false.
            return false;
        });

        psListView = view.findViewById(R.id.list_plantspec);
        whPlantspecViewAdapter = new WhPlantspecAdapter(mContext, psParentList, psDetailList, psStatusList);
        psListView.setAdapter(whPlantspecViewAdapter);

        btnComplete = view.findViewById(R.id.btn_complete);
        btnComplete.setOnClickListener(v -> completePSProcess());

        btnIncomplete = view.findViewById(R.id.btn_incomplete);
        btnIncomplete.setOnClickListener(v -> incompletePSProcess());

        btnSelfie = view.findViewById(R.id.btn_asp_add_selfie);
        btnSelfie.setVisibility(View.INVISIBLE);
        btnSelfie.setOnClickListener(v -> {
            IInstallationActivityListener.startSelfie(plantSpec.getMr_id(),null,
                    false, false, 0.0, 0.0, null, null, null);
            btnSelfie.setVisibility(View.INVISIBLE);
        });

        psIdView = view.findViewById(R.id.txt_psId);
        mrIdView = view.findViewById(R.id.txt_mrId);
        siteView = view.findViewById(R.id.txt_site);
        // Everything starts hidden or greyed until a lookup result reaches populatePlantSpecList.
        disableForm();

        // A restore is used only when all four values are present; the ordered and scanned counts
        // are not saved, so they are derived again from the parents with the ASP or warehouse
        // getters.
        if (psParents != null && psDetails != null && plantSpec != null && siteInfo != null) {
            if (isASP) {
                psQuantityOrder = PSParent.getAspPSQuantity(psParents);
                psQuantityScanned = PSParent.getAspPSQtyScan(psParents);
            }
            else {
                psQuantityOrder = PSParent.getPSQuantity(psParents);
                psQuantityScanned = PSParent.getPSQtyScan(psParents);
            }
            populatePlantSpecList(psParents, psQuantityOrder, psQuantityScanned, psDetails, plantSpec, siteInfo);
        }

        // Runs after any restore, so an mr argument still triggers a fresh lookup.
        if (mrId != null) {
            searchMR.setText(mrId);
            searchMR();
        }

        return view;
    }

    /**
     * Called once the selfie has been submitted: clears the flag, which is then saved, and shows
     * the buttons that enableSelfieForm held back.
     */
    public void aspSubmitSelfie()
    {
        addSelfie = false;
        btnComplete.setVisibility(View.VISIBLE);
        btnIncomplete.setVisibility(View.VISIBLE);
    }

    private void lomCompleteDialog() {
        AlertDialog.Builder alertDialog;
        // On API 21 and above the material alert theme is applied; older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Dialog_Alert);
        }
        else {
            alertDialog = new AlertDialog.Builder(mContext);
        }

        // The OK button only dismisses the dialog.
        alertDialog
                .setTitle("Warning")
                .setMessage("Cannot complete the process. One or more materials is LOM.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> { })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Asks for confirmation first; only the yes button sends the request, with the MR id, the
     * plant-spec id as text, the user and the current isLom flag, while no does nothing.
     */
    private void completePSProcess() {
        AlertDialog.Builder alertDialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Dialog_Alert);
        }
        else {
            alertDialog = new AlertDialog.Builder(mContext);
        }

        alertDialog
                .setMessage(R.string.ask_complete_material)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    MRProcessService mrProcessService = new MRProcessService();
                    mrProcessService.completePSProcess(MRProcessFragment.this, isASP, plantSpec.getMr_id(),
                            String.valueOf(plantSpec.getPs_id()), user, isLom);
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private void incompletePSProcess() {
        // Hands the current plant spec, items and ASP flag to PSLomFragment and swaps it in
        // through FragmentUtil.
        PSLomFragment psLomFragment = PSLomFragment.newInstance(plantSpec, psParents, psDetails, isASP);
        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), psLomFragment, true);
    }

    /**
     * Clears focus and hides the soft keyboard before reading the box, so the result is not
     * covered.
     */
    private void searchMR() {
        searchMR.clearFocus();
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchMR.getWindowToken(), 0);
        }

        getMRById(searchMR.getText().toString());
    }

    /**
     * Callback for a finished lookup and for a restore. It stores the data and builds the group
     * and detail strings in ASP or warehouse format. It then gives each item a status, replaces
     * the adapter and shows the header and buttons that fit the plant spec's process state.
     */
    public void populatePlantSpecList(List<PSParent> psParents, HashMap<String, Integer> psQuantityOrder, HashMap<String, Integer> psQuantityScanned, List<PSDetail> psDetails, PlantSpec plantSpec, String siteInfo) {
        this.plantSpec = plantSpec;
        this.psQuantityOrder = psQuantityOrder;
        this.siteInfo = siteInfo;
        this.psParents = psParents;
        this.psDetails = psDetails;

        if (!isASP) {
            psParentList = PSParent.toStringList(psParents);
        }
        else {
            psParentList = PSParent.toAspStringList(psParents);
        }
        // Without details, each parent still gets an entry built from the parent strings, so the
        // expandable list has a child map for every group.
        if (psDetails != null) {
            if (isASP) {
                psDetailList = PSDetail.toAspStringList(psDetails, psQuantityOrder);
            }
            else {
                psDetailList = PSDetail.toStringList(psDetails, psQuantityOrder);
            }
        }
        else {
            psDetailList = PSDetail.createEmptyDetail(psParentList);
        }
        // Warehouse rule: an item is SCANNED once its scanned count reaches its ordered count;
        // e.g. ordered 5 and scanned 5 gives SCANNED, scanned 3 gives NOT SCANNED.
        if (!isASP) {
            this.psQuantityScanned = psQuantityScanned;
            for (String s : psParentList) {
                if (this.psQuantityScanned.get(s) >= this.psQuantityOrder.get(s)) {
                    psStatusList.put(s, "SCANNED");
                }
                else {
                    psStatusList.put(s, "NOT SCANNED");
                }
            }
        }
        else {
            // Items short of the ordered quantity are LOM; the ASP's own scan count starts at zero
            isLom = false;
            // The ASP rule is reversed. An item sent in full still needs the ASP's own scan and is
            // NOT SCANNED, while one short of its order, e.g. 3 of 5, is LOM and sets isLom. Both
            // maps need an entry for every key.
            for (String s : psParentList) {
                if (psQuantityScanned.get(s) >= this.psQuantityOrder.get(s)) {
                    psStatusList.put(s, "NOT SCANNED");
                }
                else {
                    isLom = true;
                    psStatusList.put(s, "LOM");
                }
                this.psQuantityScanned.put(s, 0);
            }

        }

        // A new adapter is built because psParentList and psDetailList were replaced by new
        // objects above.
        whPlantspecViewAdapter = new WhPlantspecAdapter(mContext, psParentList, psDetailList, psStatusList);
        psListView.setAdapter(whPlantspecViewAdapter);
        if (!isASP) {
            // An empty process or WAIT FOR COMPLETED means the warehouse can still act, so the
            // buttons are enabled; any other process shows the data read-only and leaves the
            // buttons greyed.
            if (plantSpec.getPs_process() == null || plantSpec.getPs_process().isEmpty() || plantSpec.getPs_process().toUpperCase().equalsIgnoreCase("WAIT FOR COMPLETED")) {
                psIdView.setText("Site ID: "+siteInfo.substring(0, siteInfo.indexOf(":")));
                mrIdView.setText("MR ID: "+plantSpec.getMr_id());
                siteView.setText(siteInfo.substring(siteInfo.indexOf(":") + 1));
                enableForm();
            }
            else {
                psListView.setVisibility(View.VISIBLE);
                psIdView.setVisibility(View.VISIBLE);
                mrIdView.setVisibility(View.VISIBLE);
                siteView.setVisibility(View.VISIBLE);
                psIdView.setText("Site ID: "+siteInfo.substring(0, siteInfo.indexOf(":")));
                mrIdView.setText("MR ID: "+plantSpec.getMr_id());
                siteView.setText(siteInfo.substring(siteInfo.indexOf(":") + 1));
            }
        }
        else {
            // An ASP goes on only when the process is COMPLETE or SENT WITH LOM and no handover
            // status is set; otherwise only a not-found message shows and the list stays hidden.
            if (TextUtils.isEmpty(plantSpec.getPs_process())
                    || !(plantSpec.getPs_process().equalsIgnoreCase("COMPLETE") || plantSpec.getPs_process().equalsIgnoreCase("SENT WITH LOM"))
                    || !TextUtils.isEmpty(plantSpec.getHo_status())) {
                psIdView.setVisibility(View.VISIBLE);
                psIdView.setText(R.string.ps_not_found_for_asp);
            } else {
                // Missing site text shows a dash in both site fields.
                if (!TextUtils.isEmpty(siteInfo)) {
                    psIdView.setText("Site ID: "+siteInfo.substring(0, siteInfo.indexOf(":")));
                } else {
                    psIdView.setText("Site ID: -");
                }
                mrIdView.setText("MR ID: "+plantSpec.getMr_id());
                siteView.setText(TextUtils.isEmpty(siteInfo) ? "-" : siteInfo.substring(siteInfo.indexOf(":") + 1));
                enableSelfieForm();
            }
        }
    }

    /**
     * Starts PSListTask with this fragment, the MR id, the ASP flag and the account id as text.
     */
    public void executePSTask(String mrId) {
        PSListTask psListTask = new PSListTask(MRProcessFragment.this, mrId, isASP, String.valueOf(user.getAccount_id()));
        psListTask.execute((Void) null);
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        // The first matching listener type wins; a host that implements none of the three stops
        // with a RuntimeException.
        if (context instanceof IWHActivityListener) {
            IWHActivityListener = (IWHActivityListener) context;
        }
        else if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        }
        else if (context instanceof IProjectActivityListener) {
            iProjectActivityListener = (IProjectActivityListener) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement IWHActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        IInstallationActivityListener = null;
        IWHActivityListener = null;
        iProjectActivityListener = null;
    }

    /**
     * Takes new scan counts, keeps them and marks each ordered item whose scan count has reached
     * its order as SCANNED; no status is moved back. Every key of psQuantityOrder needs an entry
     * in the new map.
     */
    public void setPsStatusList(HashMap<String, Integer> psQuantityScanned) {
        this.psQuantityScanned = psQuantityScanned;
        List<String> tempPs = new ArrayList<>(psQuantityOrder.keySet());
        for (String str : tempPs) {
            if (psQuantityOrder.get(str) <= this.psQuantityScanned.get(str)) {
                // replace, available from API 24, only updates keys already present; put is the
                // fallback on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    psStatusList.replace(str, "SCANNED");
                }
                else {
                    psStatusList.put(str, "SCANNED");
                }
            }
        }
        // The adapter built in populatePlantSpecList was given this same status map.
        whPlantspecViewAdapter.notifyDataSetChanged();
    }

    /**
     * ASP users get the buttons hidden; others get them greyed through ButtonUtil.
     */
    private void disableForm() {
        psListView.setVisibility(View.INVISIBLE);
        psIdView.setVisibility(View.INVISIBLE);
        mrIdView.setVisibility(View.INVISIBLE);
        siteView.setVisibility(View.INVISIBLE);
        if (isASP) {
            btnIncomplete.setVisibility(View.INVISIBLE);
            btnComplete.setVisibility(View.INVISIBLE);
        }
        else {
            ButtonUtil.disable(mContext, btnComplete);
            ButtonUtil.disable(mContext, btnIncomplete);
        }
    }

    private void enableForm() {
        psListView.setVisibility(View.VISIBLE);
        psIdView.setVisibility(View.VISIBLE);
        mrIdView.setVisibility(View.VISIBLE);
        siteView.setVisibility(View.VISIBLE);
        ButtonUtil.enable(mContext, btnComplete);
        ButtonUtil.enable(mContext, btnIncomplete);
    }

    /**
     * Shows the data and either the selfie button or the two completion buttons, depending on
     * addSelfie.
     */
    private void enableSelfieForm() {
        psListView.setVisibility(View.VISIBLE);
        psIdView.setVisibility(View.VISIBLE);
        mrIdView.setVisibility(View.VISIBLE);
        siteView.setVisibility(View.VISIBLE);
        if (!addSelfie) {
            btnComplete.setVisibility(View.VISIBLE);
            btnIncomplete.setVisibility(View.VISIBLE);
        }
        else {
            btnSelfie.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty id leaves the form hidden and sends nothing.
     */
    private void getMRById(String mrId) {
        disableForm();

        if (!mrId.isEmpty()) {
            // ASP users whose country id and account id are both 2 go through
            // InstallationService.getDSPLocation; all others go straight to the plant-spec task.
            if (isASP && user.getCountryId() == 2 && user.getAccount_id() == 2) {
                InstallationService.getDSPLocation(this, mrId, String.valueOf(user.getAccount_id()));
            } else {
                executePSTask(mrId);
            }
        }
    }

    @Override
    public void onSaveInstanceState (@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists must be ArrayList instances for these casts to succeed; the quantity maps are
        // not saved and are rebuilt in onCreateView.
        outState.putParcelableArrayList("psDetailList", (ArrayList<? extends Parcelable>) psDetails);
        outState.putParcelableArrayList("psParentList", (ArrayList<? extends Parcelable>) psParents);
        outState.putParcelable("plantspec", plantSpec);
        outState.putString("siteInfo", siteInfo);
        outState.putBoolean("addSelfie", addSelfie);
    }
}
