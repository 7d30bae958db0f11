/*
 * Lets the user enter quantities against a plant spec's parent items and their detail items, then
 * submits them. Parents, details, an ASP flag and the plant spec travel as fragment arguments.
 * setPSList groups details under each parent key into PlantspecDetail entries, parsing each
 * detail's required quantity from its text, and hands that map to ListLomAdapter. On submit, a
 * confirmation dialog runs validateQuantity, which checks the entered quantities and builds the
 * PSLomParent and PSLomDetail lists in fields. Those lists are then passed to
 * MRProcessService.incompletePSProcess, so validation must run before that call.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.adapter.ListLomAdapter;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.PSLomDetail;
import com.ericsson.mitt.role_warehouse.entity.PSLomParent;
import com.ericsson.mitt.role_warehouse.entity.PSParent;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.service.MRProcessService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PSLomFragment extends Fragment {

    private List<PSParent> psParents;
    private List<PSDetail> psDetails;
    private List<PSLomParent> psLomParents;
    private List<PSLomDetail> psLomDetails;
    private HashMap<String, Integer> psQuantity;
    private ExpandableListView psListView;
    private LinkedHashMap<String, List<PlantspecDetail>> psList;
    private PlantSpec plantSpec;
    private User user;
    private boolean isASP;

    /**
     * The lists are cast to ArrayList for the bundle, so passing any other List implementation
     * throws ClassCastException.
     */
    public static PSLomFragment newInstance(PlantSpec plantSpec, List<PSParent> psParents, List<PSDetail> psDetails, boolean isASP) {
        PSLomFragment fragment = new PSLomFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("psParentList", (ArrayList<? extends Parcelable>) psParents);
        args.putParcelableArrayList("psDetailList", (ArrayList<? extends Parcelable>) psDetails);
        args.putBoolean("isASP", isASP);
        args.putParcelable("plantSpec", plantSpec);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields keep their defaults; newInstance is what sets them.
        if (getArguments() != null) {
            psParents = getArguments().getParcelableArrayList("psParentList");
            psDetails = getArguments().getParcelableArrayList("psDetailList");
            isASP = getArguments().getBoolean("isASP");
            plantSpec = getArguments().getParcelable("plantSpec");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pslom, container, false);
        psListView = view.findViewById(R.id.list_pslom);
        Button btnAdd = view.findViewById(R.id.btn_submitlom);
        btnAdd.setOnClickListener(v -> processLom());

        // Runs on every view creation and rebuilds psList with every entered quantity back at 0.
        setPSList();

        return view;
    }

    private void setPSList() {
        HashMap<String, List<PlantspecDetail>> psDetailList;

        // Both branches return maps keyed by parent key; ASP uses the scan-based quantities and
        // grouping.
        if (isASP) {
            psQuantity = PSParent.getAspPSQtyScan(psParents);
            psDetailList = PSDetail.getAspPSDetailList(psDetails, psQuantity);
        } else {
            psQuantity = PSParent.getPSQuantity(psParents);
            psDetailList = PSDetail.getPSDetailList(psDetails, psQuantity);
        }

        psList = new LinkedHashMap<>();
        // psDetailList.get(key) is dereferenced directly, so every key in psQuantity must have an
        // entry there, even an empty list.
        for (String key : psQuantity.keySet()) {
            if (psDetailList.get(key).size() > 0) {
                List<PlantspecDetail> psSelected = psDetailList.get(key);
                // Keys from keySet are unique and psList is new, so this is null and the list is
                // created on the first detail.
                List<PlantspecDetail> psDetail = psList.get(key);

                for (PlantspecDetail detail : psSelected) {
                    String psDetail1 = detail.getDetails();
                    // The text must end with a bracketed quantity: for "X [12 PCS]" this slice is
                    // "[12 PCS", and the next line takes from index 1 to the last space, giving
                    // 12. A missing bracket or space throws StringIndexOutOfBoundsException; a
                    // non-number throws NumberFormatException.
                    String strQuantity = psDetail1.substring(psDetail1.lastIndexOf("["), psDetail1.lastIndexOf("]"));
                    int qtyPlantspec = Integer.parseInt(strQuantity.substring(1, strQuantity.lastIndexOf(" ")));//one plantspec include qty required

                    PlantspecDetail psNew = new PlantspecDetail(psDetail1, qtyPlantspec, 0);
                    if (psDetail == null) {
                        psDetail = new ArrayList<>();
                        psDetail.add(psNew);
                    } else
                        psDetail.add(psNew);
                }
                psList.put(key, psDetail);
            } else { //plant spec not have details
                psList.put(key, new ArrayList<>());
                // A parent-only entry uses the key as its text and the parent quantity as its
                // required amount; validateQuantity recognises this shape.
                psList.get(key).add(new PlantspecDetail(key, psQuantity.get(key), 0));
            }
        }

        ListLomAdapter psLomAdapter = new ListLomAdapter(getContext(), psList);
        psListView.setAdapter(psLomAdapter);
    }

    private void processLom() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle(R.string.submit_lom)
                .setMessage(R.string.ask_submit_lom)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // Validation runs only after the user confirms; besides the result it fills
                    // psLomParents and psLomDetails, which are the lists handed to the service.
                    if (validateQuantity()) {
                        MRProcessService mr = new MRProcessService();
                        mr.incompletePSProcess(PSLomFragment.this, isASP, plantSpec, user, psLomDetails, psLomParents);
                    } else
                        Toast.makeText(getContext(), R.string.cannot_submit_lom, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private boolean validateQuantity() {
        // Recreated on each call so repeated submits do not accumulate entries.
        psLomParents = new ArrayList<>();
        psLomDetails = new ArrayList<>();
        // Stays false unless some entry has a quantity above 0, so submitting with nothing entered
        // is refused, as is any entry over its required amount.
        boolean isScanned = false;
        int qtyUsedParent;

        for (String key : psList.keySet()) {
            List<PlantspecDetail> plantspecDetailList = psList.get(key);
            if (plantspecDetailList.size() > 0)
                if (plantspecDetailList.size() == 1 && plantspecDetailList.get(0).getDetails().equalsIgnoreCase(key)) {
                    if (plantspecDetailList.get(0).getQty() > 0) {
                        if (plantspecDetailList.get(0).getQty() > plantspecDetailList.get(0).getQtyReq())//validation each plantspec not more than qty required
                            return false;
                        isScanned = true;
                    }
                    PSLomParent psLomParent = new PSLomParent(plantspecDetailList.get(0).getDetails(), plantspecDetailList.get(0).getQty());
                    // qty_scan is what remains: required 5 with 2 entered gives qty 2 and qty_scan
                    // 3.
                    psLomParent.setQty_scan(plantspecDetailList.get(0).getQtyReq() - plantspecDetailList.get(0).getQty());
                    psLomParents.add(psLomParent);

                } else {
                    // For a key with details, only one PSLomParent is kept. A later detail
                    // replaces it when its parent quantity is at least the current one, so it ends
                    // holding the largest value, the last one among ties.
                    boolean isAdded = false;
                    qtyUsedParent = 0;
                    for (PlantspecDetail psDetail : plantspecDetailList) {
                        if (psDetail.getQty() > 0) {
                            if (psDetail.getQty() > psDetail.getQtyReq())//validation each plantspec not more than qty required
                                return false;
                            isScanned = true;
                        }

                        int qtyPlantspec = psQuantity.get(key);
                        int qtyParent;
                        if (qtyPlantspec > 0) {
                            // Ceiling division: parent quantity 2 and detail requirement 10 give 5
                            // per parent; 7 entered gives 7/5 = 1, remainder 2 adds 1, so 2
                            // parents. Exactly 5 entered gives 1.
                            int qtyPerParent = psDetail.getQtyReq() / qtyPlantspec;//convert detail qty max to parent qty used
                            // A requirement below the parent quantity (1 / 2 = 0) yields 0 here,
                            // which also keeps the modulo from dividing by zero.
                            if (qtyPerParent > 0) {//determine parent qty (if 0 then parent qty = 0)
                                int addQty = 0;
                                if (psDetail.getQty() % qtyPerParent != 0) addQty = 1;
                                qtyParent = (psDetail.getQty() / qtyPerParent) + addQty;
                            } else
                                qtyParent = 0;
                        } else if (isASP)
                            qtyParent = 1;
                        else
                            qtyParent = 0;

                        if (qtyParent >= qtyUsedParent) {
                            PSLomParent psLomParent = new PSLomParent(key, qtyParent);
                            // qty_scan is the parent quantity minus the parents used, e.g. 2 − 2 =
                            // 0.
                            psLomParent.setQty_scan(qtyPlantspec - qtyParent);
                            if (!isAdded) {
                                psLomParents.add(psLomParent);
                                qtyUsedParent = qtyParent;
                                isAdded = true;
                            } else {
                                psLomParents.set(psLomParents.size() - 1, psLomParent);
                                qtyUsedParent = qtyParent;
                            }
                        }

                        // Every detail gets a record, even one with nothing entered, whose
                        // qty_scan then equals its full requirement.
                        PSLomDetail psLomDetail = new PSLomDetail(psDetail.getDetails(), key, psDetail.getQty());
                        psLomDetail.setQty_scan(psDetail.getQtyReq() - psDetail.getQty());
                        psLomDetails.add(psLomDetail);
                    }
                }
        }

        return isScanned;
    }

    /**
     * Class untuk mengecek berapa banyak MAT detail yang discan per plantspec
     */
    public static class PlantspecDetail {
        /**
         * Holds either the detail's full text with its bracketed quantity, or the parent key for a
         * parent-only entry; qty is the entered count and qtyReq the limit checked against it.
         */
        private String details;
        private int qty;
        private int qtyReq;

        /**
         * The required quantity comes before the entered quantity here, unlike the field order;
         * setPSList passes (text, required, 0).
         */
        public PlantspecDetail(String details, int qtyReq, int qty) {
            this.details = details;
            this.qty = qty;
            this.qtyReq = qtyReq;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public int getQtyReq() {
            return qtyReq;
        }

        public void setQtyReq(int qtyReq) {
            this.qtyReq = qtyReq;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }
    }
}
