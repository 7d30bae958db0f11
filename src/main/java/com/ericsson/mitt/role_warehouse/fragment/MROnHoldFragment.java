/*
 * Shows a list of on-hold records fetched in pages of fifteen, with numbered footer buttons to
 * switch pages, a search box, and an expandable detail list under it. Picking a page or searching
 * starts a PSOnHoldTask and hides both lists. The task later calls populatePSListView, which makes
 * the list visible again. Tapping a row starts a PSLomDetailTask, which answers through
 * populateDetailView. The host activity must implement one of two listener interfaces, which
 * onAttach enforces.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.PSLomDetailTask;
import com.ericsson.mitt.asynctasks.PSOnHoldTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.role_warehouse.adapter.WhPlantspecAdapter;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.PSLom;
import com.ericsson.mitt.role_warehouse.entity.PSParent;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MROnHoldFragment extends Fragment {
    private ListView psOnHoldView;
    private ExpandableListView lomDetailView;
    private ListViewAdapter psOnHoldAdapter;
    private WhPlantspecAdapter lomDetailViewAdapter;
    private IWHActivityListener IWHActivityListener;
    private IInstallationActivityListener IInstallationActivityListener;
    private User user;
    private Button[] btns;
    private EditText searchMr;
    /**
     * totalPSLom comes from the arguments and sets the number of footer buttons; currentPage is a
     * zero-based page index shared by the footer and the search.
     */
    private int totalPSLom,noOfBtns, currentPage = 0;
    /**
     * Holds the second_data value of the row tapped most recently, which is the key sent to the
     * detail task.
     */
    private String ps_id;
    private boolean isASP;

    /**
     * The "total" and "isASP" keys must match the ones read back in onCreate.
     */
    public static MROnHoldFragment newInstance(int total, boolean isASP) {
        MROnHoldFragment fragment = new MROnHoldFragment();
        Bundle bundle =  new Bundle();
        bundle.putInt("total", total);
        bundle.putBoolean("isASP", isASP);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, totalPSLom stays 0 and isASP stays false, so onCreateView builds no
        // footer and starts no first fetch.
        if (getArguments() != null) {
            totalPSLom = getArguments().getInt("total");
            isASP = getArguments().getBoolean("isASP");
        }
        // The user is read once here and passed to every task this fragment starts.
        this.user = UserSessionManager.getInstance(this.getContext()).getUser();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mronhold, container, false);
        initListView(view);
        initDetailView(view);

        searchMr = view.findViewById(R.id.search_by_id);
        searchMr.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            // IME_NULL is the action id reported for the Enter key, so a hardware Enter also runs
            // the search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                searchMR();
                handled = true;
            }
            return handled;
        });

        // Only non-ASP mode with at least one record gets a footer and an automatic load of page
        // 0. Otherwise the page label is hidden and nothing loads until a search.
        if (!isASP && totalPSLom > 0){
            initBtnFooter(view);
            executePSOnHoldTask("", currentPage);
        }
        else {
            TextView tv_page = view.findViewById(R.id.text_page);
            tv_page.setVisibility(View.INVISIBLE);
        }

        // IInstallationActivityListener was assigned in onAttach whenever the host implements it,
        // so it is non-null inside this branch.
        if (getActivity() instanceof IInstallationActivityListener){
            IInstallationActivityListener.setTitleBar(getResources().getString(R.string.mr_lom));
        }
        return view;
    }

    private void searchMR(){
        searchMr.clearFocus();
        // requireNonNull throws if the fragment is no longer attached to an activity.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchMr.getWindowToken(), 0);
        getMRById(searchMr.getText().toString());
    }

    private void executePSOnHoldTask(String keyword, int page){
        // An empty keyword in non-ASP mode uses the page-only constructor. Any keyword, or ASP
        // mode even with an empty keyword, uses the constructor that also takes the keyword and
        // isASP.
        PSOnHoldTask psOnHoldTask = (keyword.isEmpty()) && !isASP
                ? new PSOnHoldTask(user, this, page) : new PSOnHoldTask(user, this, keyword, page, isASP);
        psOnHoldTask.execute((Void) null);
        // Both lists stay hidden until a task callback makes its view visible again.
        psOnHoldView.setVisibility(View.INVISIBLE);
        lomDetailView.setVisibility(View.INVISIBLE);
    }

    private void initListView(View view){
        this.psOnHoldView = view.findViewById(R.id.list_ps_onhold);

        ArrayList<HashMap<String, String>> mapList = new ArrayList<>();
        View header = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        ((TextView) header.findViewById(R.id.first_header)).setText(R.string.mr_id_header);
        ((TextView) header.findViewById(R.id.second_header)).setText(R.string.ps_id);
        ((TextView) header.findViewById(R.id.third_header)).setText(R.string.status);

        // The empty adapter is a placeholder; populatePSListView replaces it with a filled one.
        this.psOnHoldAdapter = new ListViewAdapter(getContext(), mapList);
        psOnHoldView.setAdapter(psOnHoldAdapter);
        // The header becomes list position 0, so every data row's list position is one more than
        // its adapter index.
        psOnHoldView.addHeaderView(header);

        this.psOnHoldView.setOnItemClickListener((parent, view1, position, id) -> {
            //skip header listview
            if (position > 0)
            {
                // position - 1 turns the list position back into the adapter index. For example,
                // tapping the first data row (position 1) reads map item 0.
                ps_id = this.psOnHoldAdapter.getMapItem(position - 1).get("second_data");
                new PSLomDetailTask(this, ps_id, this.user.getAccount_id()).execute((Void) null);
            }
        });

        psOnHoldView.setVisibility(View.INVISIBLE);
    }

    private void initDetailView(View view){
        this.lomDetailView= view.findViewById(R.id.list_lomdetail);
        this.lomDetailViewAdapter = new WhPlantspecAdapter(getContext(), new ArrayList<>(), new HashMap<>(), new HashMap<>());
        this.lomDetailView.setAdapter(lomDetailViewAdapter);
        this.lomDetailView.setVisibility(View.INVISIBLE);
    }

    private void initBtnFooter(View view) {
        // With 31 records, 31 / 15 = 2 and the remainder adds 1, giving 3 buttons. With 30 records
        // the remainder is 0, giving 2 buttons.
        int modResult = (totalPSLom % 15 == 0) ? 0 : 1;
        noOfBtns = (totalPSLom / 15) + (modResult);

        LinearLayout btnList = view.findViewById(R.id.btn_list);

        btns = new Button[noOfBtns];
        for (int i = 0; i < noOfBtns; i++) {
            // The loop index is copied into a final local so each click lambda keeps its own page
            // number.
            final int page = i;
            btns[i] = new Button(view.getContext());
            btns[i].setBackgroundColor(getResources().getColor(R.color.colorGray));
            btns[i].setText(i + 1 + "");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120);

            btnList.addView(btns[i], params);
            btns[i].setOnClickListener(view1 -> {
                // A click highlights its button, remembers the page for later searches, and
                // fetches that page with no keyword.
                setBtnColor(page);
                currentPage = page;
                executePSOnHoldTask("", currentPage);
            });
        }

        // Page 0 is highlighted first, matching the fetch of page 0 that onCreateView starts right
        // after this.
        setBtnColor(0);
    }

    /**
     * The parameter hides the field of the same name. btns must already be filled by
     * initBtnFooter, since the loop runs over noOfBtns entries.
     */
    private void setBtnColor(int currentPage){
        for(int i = 0; i < noOfBtns; i++) {
            if (i == currentPage) {
                btns[i].setBackground(Objects.requireNonNull(this.getContext()).getResources().getDrawable(R.drawable.button_border));
                btns[i].setTextColor(getResources().getColor(android.R.color.white));
            } else {
                btns[i].setBackground(Objects.requireNonNull(this.getContext()).getResources().getDrawable(R.drawable.button_gray_border));
                btns[i].setTextColor(getResources().getColor(android.R.color.black));
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        super.onAttach(context);
        // The warehouse interface is checked first, so a host implementing both only sets
        // IWHActivityListener. A host implementing neither makes attachment fail with an
        // exception.
        if (context instanceof IWHActivityListener) {
            this.IWHActivityListener = (IWHActivityListener) context;
        }
        else if (context instanceof IInstallationActivityListener){
            this.IInstallationActivityListener = (IInstallationActivityListener) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement IWHActivityListener or IInstallationActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are cleared so the fragment keeps no link to the activity it has left.
        this.IInstallationActivityListener = null;
        this.IWHActivityListener = null;
    }

    private void getMRById(String search){
        psOnHoldView.setVisibility(View.INVISIBLE);
        lomDetailView.setVisibility(View.INVISIBLE);

        // The search reuses currentPage, which is the page last picked in the footer or 0 if none
        // was picked.
        executePSOnHoldTask(search, currentPage);
    }

    public void populatePSListView(ArrayList<PSLom> psLoms) {
        ArrayList<HashMap<String, String>> mapList = new ArrayList<>();
        // convertFromListToMapList fills mapList in place rather than returning a new list.
        PSLom.convertFromListToMapList(psLoms, mapList);
        // A new adapter replaces the old one each time; the header view stays because it belongs
        // to the ListView, not to the adapter.
        this.psOnHoldAdapter = new ListViewAdapter(getContext(), mapList);
        psOnHoldView.setAdapter(this.psOnHoldAdapter);

        psOnHoldView.setVisibility(View.VISIBLE);
    }

    public void populateDetailView(ArrayList<PSParent> psParents, ArrayList<PSDetail> psDetails) {
        HashMap<String, Integer> psQuantity = PSParent.getPSQuantity(psParents);
        List<String> parents = PSParent.toStringList(psParents);
        // When no details arrive, createEmptyDetail builds an entry from the parent names alone,
        // so the adapter still gets a detail map.
        HashMap<String, List<String>> details = psDetails != null ? PSDetail.toStringList(psDetails, psQuantity) :
                                                                    PSDetail.createEmptyDetail(parents);

        HashMap<String, String> parentStatus = new HashMap<>();

        // Every parent starts as "NOT SCANNED"; parent names that repeat share a single map key.
        for (String str:parents){
            parentStatus.put(str,"NOT SCANNED");
        }

        lomDetailViewAdapter = new WhPlantspecAdapter(getContext(), parents, details, parentStatus);
        lomDetailView.setAdapter(lomDetailViewAdapter);

        lomDetailView.setVisibility(View.VISIBLE);
    }
}
