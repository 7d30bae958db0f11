/*
 * Searches by an id the user types, lists the matching rows, and on a tap either opens a milestone
 * screen or fetches details for the host. The host that attaches decides a lot: installation,
 * warehouse or deinstallation sets the hint text, the header label, the request parameters, the
 * detail endpoint and how the detail results are parsed. Search results are written into a list
 * that the ListViewAdapter also holds, so clearing and refilling it and then notifying the adapter
 * refreshes the screen. Network calls go through VolleyRequest, and each response is handled in a
 * callback.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.listener.IDeinstallationActivityListener;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchIdFragment extends Fragment {
    /**
     * This field has the same name as its interface. In expression positions such as "!= null" the
     * name means this field, and in type positions such as instanceof it means the interface.
     */
    private IInstallationActivityListener IInstallationActivityListener;
    private IWHActivityListener iwhActivityListener;
    private IDeinstallationActivityListener iDeinstallationActivityListener;
    private EditText searchBox;

    private ListView resultListView;
    private View listHeader;
    /**
     * Each row is a map with the keys first_data, second_data and third_data, plus fourth_data for
     * country 2. The adapter holds this same list instance.
     */
    private ArrayList<HashMap<String, String>> list;
    private ListViewAdapter listViewAdapter;
    private static final String IS_DEINSTALLATION = "isDeinstallation";
    private boolean isDeinstallation;

    private User user;

    public static SearchIdFragment newInstance(boolean isDeinstallation) {
        SearchIdFragment fragment = new SearchIdFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_DEINSTALLATION, isDeinstallation);
        fragment.setArguments(args);
        return fragment;
    }

    public SearchIdFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is retained across configuration changes, so the search results
        // survive. The listeners are still cleared in onDetach and set again in onAttach.
        setRetainInstance(true);
        if (getArguments() != null) {
            isDeinstallation = getArguments().getBoolean(IS_DEINSTALLATION);
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_id, container, false);
        searchBox = (EditText) view.findViewById(R.id.search_mr);
        // A search starts on the keyboard's search action or an Enter key event. Returning true
        // marks the event as handled.
        searchBox.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                doSearch();
                handled = true;
            }
            return handled;
        });

        // The hint depends on country: 2 searches site ids, 3 searches MRF ids, and others search
        // assignment ids unless a warehouse host is attached. A deinstallation host also gets the
        // search title.
        if (user.getCountryId() == 2) {
            searchBox.setHint(Objects.requireNonNull(getContext()).getResources().getString(R.string.search_site_id));
        } else if (user.getCountryId() == 3) {
            searchBox.setHint(Objects.requireNonNull(getContext()).getResources().getString(R.string.search_mrf_id));
        } else {
            if (iwhActivityListener == null) {
                searchBox.setHint(Objects.requireNonNull(getContext()).getResources().getString(R.string.search_assignment_id));
            }
            if (iDeinstallationActivityListener != null) {
                iDeinstallationActivityListener.setTitleBar(R.string.search);
            }
        }

        list = new ArrayList<>();
        listViewAdapter = new ListViewAdapter(getContext(), list);
        resultListView = (ListView) view.findViewById(R.id.lst_mr_search);
        resultListView.setAdapter(listViewAdapter);

        // The header is inflated without a parent because it is added to the list as a header view
        // below. Only an installation host relabels the first column.
        listHeader = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        ((TextView) listHeader.findViewById(R.id.second_header)).setText(R.string.status);
        ((TextView) listHeader.findViewById(R.id.third_header)).setText(R.string.last_update);
        if (IInstallationActivityListener != null) {
            ((TextView) listHeader.findViewById(R.id.first_header)).setText(R.string.assignment_id);
        }

        // Both the list and its header stay invisible until a successful search makes them
        // visible.
        resultListView.addHeaderView(listHeader);
        resultListView.setVisibility(View.INVISIBLE);
        listHeader.setVisibility(View.INVISIBLE);
        resultListView.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Position 0 is the header, so adapter rows start at position 1. For example, tapping
            // position 1 reads list item 0.
            if (i > 0) {
                HashMap<String, String> item = listViewAdapter.getMapItem(i - 1);

                if (isDeinstallation) {
                    // fourth_data is filled only for country 2 users. When it is absent the site
                    // type is NE without asking; otherwise a dialog lets the user pick NE or FE.
                    if (item.get("fourth_data") == null) {
                        showMilestoneFragment(item.get("first_data"), "NE");
                    } else {
                        new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                                .setTitle(R.string.select_site_type)
                                .setPositiveButton("NE", (dialogInterface, i1) -> showMilestoneFragment(item.get("first_data"), "NE"))
                                .setNeutralButton("FE", (dialogInterface, i12) -> showMilestoneFragment(item.get("first_data"), "FE"))
                                .show();
                    }

                } else {
                    // Outside deinstallation, a tap fetches details for the row instead of opening
                    // a screen.
                    getList(item);
                }
            }
        });
        return view;
    }

    /**
     * The row's first_data is sent as both mr_id and assignment_id, and its second_data as both
     * mr_status and asp_status. The endpoint chosen below reads whichever field it needs.
     */
    private void getList(final HashMap<String, String> item) {
        VolleyRequest volleyRequest = new VolleyRequest();
        JSONObject param = new JSONObject();
        try {
            param.put("mr_id", item.get("first_data"));
            param.put("assignment_id", item.get("first_data"));
            param.put("id", item.get("third_data"));
            param.put("mr_status", item.get("second_data"));
            param.put("asp_status", item.get("second_data"));
            param.put("asp_company_id", user.getAsp_company_id());
            param.put("account_id", user.getAccount_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An installation host queries the assignment endpoint, and any other non-deinstallation
        // host queries the MR endpoint.
        String url = "https://tracker.example/apps/";
        if (!isDeinstallation)
            url = IInstallationActivityListener != null ? url + "getter/getAssignmentListById.php" :
                    url + "getter/getMRById.php";
        volleyRequest.getJSONObjectRequest(getContext(), url, param, new VolleyCallback() {

            @Override
            public void onSuccessResponse(String response) {
                if (!isDeinstallation) {
                    // The tapped row's status travels with the parsed results to the host.
                    handleListResult(response, item.get("second_data"));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures are only printed, so the user sees no feedback.
                error.printStackTrace();
            }
        });
    }

    /**
     * Starts MilestoneActivity with the row's id and the chosen site type as extras.
     */
    private void showMilestoneFragment(String assignment_id, String siteType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", assignment_id);
        bundle.putString("site_type", siteType);
        Intent intent = new Intent(getContext(), MilestoneActivity.class);
        intent.putExtras(bundle);
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    /**
     * Parses a detail response whose "Status" is "success" (any case). Each element of "Result" is
     * filled into an Assignment for an installation host or an MR for a warehouse host, and the
     * list is handed to that host. Any other host receives nothing. The local variable named
     * JSONUtil hides the class name inside this method.
     */
    private void handleListResult(String response, String status) {
        JSONUtil JSONUtil = new JSONUtil();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                JSONArray result = jsonObject.getJSONArray("Result");
                if (IInstallationActivityListener != null) {
                    List<Assignment> assignmentList = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        Assignment assignment = new Assignment();
                        JSONUtil.toObj(assignment, result.getJSONObject(i));
                        assignmentList.add(assignment);
                    }
                    IInstallationActivityListener.globalSearchListener(assignmentList, status);
                } else if (iwhActivityListener != null) {
                    List<MR> mrList = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        MR mr = new MR();
                        JSONUtil.toObj(mr, result.getJSONObject(i));
                        mrList.add(mr);
                    }
                    iwhActivityListener.globalSearchListener(mrList, status);
                }
            }

        } catch (JSONException | IllegalAccessException | ParseException e1) {
            // A parse or mapping failure on any element is printed, and the host receives no list.
            e1.printStackTrace();
        }
    }

    /**
     * The soft keyboard is hidden before the request, and the raw text is sent as typed, even when
     * empty.
     */
    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        }
        getListResult(searchBox.getText().toString());
    }

    /**
     * Earlier results are hidden while the new request is pending. The asp_company_id filter is
     * sent only for an installation host.
     */
    private void getListResult(String searchid) {
        VolleyRequest volleyRequest = new VolleyRequest();
        JSONObject param = new JSONObject();
        resultListView.setVisibility(View.INVISIBLE);
        listHeader.setVisibility(View.INVISIBLE);
        try {
            param.put(IS_DEINSTALLATION, isDeinstallation);
            param.put("id", searchid);
            param.put("account_id", user.getAccount_id());
            if (IInstallationActivityListener != null) {
                param.put("asp_company_id", user.getAsp_company_id());
            }
            volleyRequest.getJSONObjectRequest(getContext(), "https://tracker.example/apps/getter/getGlobalSearchById.php", param, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    handleSearchResult(response);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-success status shows a toast and leaves the list hidden. A row missing any expected
     * key throws JSONException after the list has been cleared, so the results also stay hidden.
     */
    private void handleSearchResult(String response) {
        HashMap<String, String> map;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                JSONArray result = jsonObject.getJSONArray("Result");
                // The list is cleared in place rather than replaced because the adapter holds this
                // same instance.
                list.clear();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject mrObject = result.getJSONObject(i);
                    map = new HashMap<>();
                    map.put("first_data", mrObject.getString("first_data"));
                    map.put("second_data", mrObject.getString("second_data"));
                    map.put("third_data", mrObject.getString("third_data"));
                    if (user.getCountryId() == 2) {
                        map.put("fourth_data", mrObject.getString("fourth_data"));
                    }
                    list.add(map);
                }
                listViewAdapter.notifyDataSetChanged();
                resultListView.setVisibility(View.VISIBLE);
                listHeader.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getContext(), R.string.no_results_found, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The interfaces are checked in order, so a host that implements several is stored only under
     * the first match. A host that implements none makes attaching fail.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        } else if (context instanceof IWHActivityListener) {
            iwhActivityListener = (IWHActivityListener) context;
        } else if (context instanceof IDeinstallationActivityListener) {
            iDeinstallationActivityListener = (IDeinstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        IInstallationActivityListener = null;
        iwhActivityListener = null;
        iDeinstallationActivityListener = null;
    }
}
