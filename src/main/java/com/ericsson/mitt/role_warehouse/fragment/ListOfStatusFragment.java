/*
 * Shows one page of records that share a status, either material requests or installation
 * assignments, and lets the user act on a chosen record through its milestone list. Arguments from
 * newInstance choose the record kind and the status. The list is paged 15 records at a time
 * through footer buttons, and a search box can narrow it. Tapping a row stores that record in the
 * fields id, assignment and selectedMR, then starts a MilestoneTask. Tapping a milestone sends the
 * user, by country id and label, to a status-update task, a scanner, a PlantspecFragment or the
 * host activity listener. The public methods are called with results by the tasks and services,
 * which are handed this fragment.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.ASPListTask;
import com.ericsson.mitt.asynctasks.ASPStatusUpdateTask;
import com.ericsson.mitt.asynctasks.MRListTask;
import com.ericsson.mitt.asynctasks.MRStatusUpdateTask;
import com.ericsson.mitt.asynctasks.MilestoneTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.IxtInstallationAdapter;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.IxtIntegrationStatus;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.service.ASPService;
import com.ericsson.mitt.role_asp.service.InstallationService;
import com.ericsson.mitt.role_asp.service.IxtInstallService;
import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.adapter.FourColumnListAdapter;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.role_warehouse.adapter.MilestoneViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.role_warehouse.service.MRService;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.LocationUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The host activity must implement IWHActivityListener or IInstallationActivityListener, or
 * onAttach throws. Milestone actions read the fields set by the last row tap, so a row must be
 * tapped before they run.
 */
public class ListOfStatusFragment extends Fragment {

    /**
     * Name of the private SharedPreferences file. onResume reads the tracking flag and the
     * assignment id from it, and onPause writes them back.
     */
    private static final String PREFS_NAME = "TrackingPref";
    private ListViewAdapter listViewAdapter;
    private FourColumnListAdapter rtdAdapter;
    private ListView statusListView;
    /**
     * Comes from the arguments first. For assignment lists, populateMilestoneView replaces it with
     * the status returned by the server. A value of "Ready To Deliver", in any letter case,
     * switches the list to the four-column adapter.
     */
    private String currentStatus;
    /**
     * countStatus is the total number of records and sets how many page buttons exist. currentPage
     * is the zero-based page last chosen, and searches reuse it.
     */
    private int countStatus, currentPage = 0;
    private List<Assignment> assignmentList;
    private List<MR> mrList;
    private User user;
    /**
     * Each field has the same name as its interface type. onAttach sets at most one of the two, so
     * the other stays null.
     */
    private IWHActivityListener IWHActivityListener;
    private IInstallationActivityListener IInstallationActivityListener;
    /**
     * Starts as an empty MR in onCreate, so the "Order Processing" check can read it before any MR
     * row has been tapped.
     */
    private MR selectedMR;
    /**
     * Filled from preferences in onResume and saved again in onPause.
     */
    private Boolean isTracked = false;
    private EditText searchBox;
    private LinearLayout layoutBtn;
    private Button btns[];
    private ListView milestoneView;
    LatLng latLng;
    GoogleMap googleMap;
    private MapView mapView;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * assignmentId is restored from preferences. id holds the first_data value of the last tapped
     * row, and every milestone action works on it.
     */
    private String assignmentId, id;
    /**
     * True when the arguments carried an MR list. Adapters, headers, hints and milestone handling
     * all branch on it.
     */
    private Boolean isMR;
    public Context mContext;
    private TextView txtPage;
    private int noOfBtns;
    private Intent assignmentTrackingIntent;
    private Assignment assignment;
    private boolean isSearch;
    /**
     * Last position received from the location broadcast. Both stay 0.0 until the first broadcast
     * arrives, and several dialogs treat a zero coordinate as "no location yet".
     */
    private double aspLat, aspLng;
    /**
     * Kept so onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver locationReceiver;

    /* static method to instatiate this fragment */
    public static ListOfStatusFragment newInstance(String status, int count, List<MR> mrlist, List<Assignment> assignmentList, boolean IsSearch) {
        ListOfStatusFragment fragment = new ListOfStatusFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("count_status", count);
        if (mrlist != null) {
            args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) mrlist);
            args.putBoolean("isMR", true);
        } else {
            args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) assignmentList);
            args.putBoolean("isMR", false);
        }
        args.putBoolean("isSearch", IsSearch);
        fragment.setArguments(args);
        return fragment;
    }

    /* Lifecycle callback method */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentStatus = getArguments().getString("status");
            countStatus = getArguments().getInt("count_status");
            isMR = getArguments().getBoolean("isMR");
            // The Boolean is unboxed here, so the flag decides which of the two list fields gets
            // the parcelled list.
            if (isMR)
                mrList = getArguments().getParcelableArrayList("list");
            else
                assignmentList = getArguments().getParcelableArrayList("list");
            isSearch = getArguments().getBoolean("isSearch");
        }
        user = UserSessionManager.getInstance(getActivity()).getUser();
        mContext = getActivity();
        // Empty placeholder that a row tap on an MR list later replaces.
        selectedMR = new MR();
        // The location permission check runs before the receiver starts listening for location
        // updates.
        LocationUtil.checkLocationPermission(getActivity());
        // Registered with the local broadcast manager for
        // LocationTrackService.ACTION_LOCATION_BROADCAST. Each broadcast overwrites aspLat and
        // aspLng, and onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // These fallback coordinates apply only when an intent lacks the latitude or
                // longitude extra.
                aspLat = intent.getDoubleExtra("latitude", 6.080791);
                aspLng = intent.getDoubleExtra("longitude", 106.871991);
            }
        }, new IntentFilter(LocationTrackService.ACTION_LOCATION_BROADCAST));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_listofstatus,
                container, false);
        //initiate search box
        searchBox = rootView.findViewById(R.id.search_by_id);
        // The hint is chosen by country first and by record kind second. Country 2 gets the site
        // id hint and country 3 the MRF id hint. Other countries get the assignment id hint for
        // assignment lists, while MR lists keep the layout's own hint.
        if (user.getCountryId() == 2) {
            searchBox.setHint(R.string.search_site_id);
        } else if (user.getCountryId() == 3) {
            searchBox.setHint(R.string.search_mrf_id);
        } else if (!isMR) {
            searchBox.setHint(R.string.search_assignment_id);
        }

        //search listener
        searchBox.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                getList(searchBox.getText().toString());
                handled = true;
            }
            return handled;
        });
        //page button footer
        initBtnFooter(rootView);
        initListView(rootView);
        initMilestoneView(rootView);
        //hide page if this is fragment from search
        if (isSearch) {
            txtPage = rootView.findViewById(R.id.txt_page);
            txtPage.setVisibility(View.INVISIBLE);
            layoutBtn.setVisibility(View.INVISIBLE);
        }
        return rootView;
    }

    /*
    * initiate listview
    * argument : current view object
    */
    private void initListView(View rootView) {
        // The converter methods fill this list in place. Rows use keys such as first_data and
        // second_data rather than field names.
        ArrayList<HashMap<String, String>> MRList = new ArrayList<HashMap<String, String>>();
        View header = getLayoutInflater().inflate(R.layout.header_mr_list, null);

        //set header and list table
        if (isMR) {
            // Country 3 uses its own converter and relabels three header columns. Other countries
            // relabel only the first and third columns.
            if (user.getCountryId() == 3) {
                MR.convertToMapListForPH((ArrayList<MR>) mrList, MRList);
                TextView headerFirst = header.findViewById(R.id.first_header);
                TextView headerSecond = header.findViewById(R.id.second_header);
                TextView headerThird = header.findViewById(R.id.third_header);
                headerThird.setText(R.string.site_name_header);
                headerFirst.setText(R.string.mitt_mr_id_header);
                headerSecond.setText(R.string.mrf_id_header);
            } else {
                MR.convertFromListToMapList((ArrayList<MR>) mrList, MRList);
                TextView headerFirst = header.findViewById(R.id.first_header);
                TextView headerThird = header.findViewById(R.id.third_header);
                headerThird.setText(R.string.project_id_header);
                headerFirst.setText(getString(R.string.mr_id_header));
            }
        } else {
            Assignment.convertListToMap((ArrayList<Assignment>) assignmentList, MRList);
            TextView headerFirst = header.findViewById(R.id.first_header);
            TextView headerThird = header.findViewById(R.id.third_header);
            headerFirst.setText(R.string.assignment_id);
            headerThird.setText(R.string.project_id_header);
        }
        statusListView = rootView.findViewById(R.id.list_mr);
        // The Ready To Deliver status replaces the header built above with a four-column header,
        // and it uses FourColumnListAdapter in place of ListViewAdapter.
        if (currentStatus.equalsIgnoreCase("Ready To Deliver")) {
            View headerRTD = getLayoutInflater().inflate(R.layout.header_four_column, null);
            TextView headerFirstRTD = headerRTD.findViewById(R.id.first_header);
            TextView headerSecondRTD = headerRTD.findViewById(R.id.second_header);
            TextView headerThirdRTD = headerRTD.findViewById(R.id.third_header);
            headerFirstRTD.setText(R.string.mitt_mr_id_header);
            headerSecondRTD.setText(R.string.mrf_id_header);
            headerThirdRTD.setText(R.string.site_name_header);
            rtdAdapter = new FourColumnListAdapter(rootView.getContext(), MRList);
            statusListView.setAdapter(rtdAdapter);
            statusListView.addHeaderView(headerRTD);
        } else {
            listViewAdapter = new ListViewAdapter(rootView.getContext(), MRList);
            statusListView.setAdapter(listViewAdapter);
            statusListView.addHeaderView(header);
        }

        // Position 0 is the header view, so data rows start at 1 and the adapter index is position
        // - 1. Tapping the first data row gives position 1, which reads map 0. A tap on the header
        // does nothing.
        statusListView.setOnItemClickListener((parent, view12, position, arg3) -> {
            if (position > 0) {
                HashMap<String, String> map;
                // The adapter to read from follows the same status check that chose it in
                // initListView.
                if (currentStatus.equalsIgnoreCase("Ready To Deliver"))
                    map = rtdAdapter.getMapItem(position - 1);
                else
                    map = listViewAdapter.getMapItem(position - 1);

                //get selected mr/assignment
                if (!isMR) {
                    // Builds the assignment from the row map with keys in the order first, third,
                    // second, fourth, fifth. The RSA checker, MR id and assignment id are copied
                    // on separately for later milestone checks.
                    assignment = new Assignment(map.get("first_data"), map.get("third_data"), map.get("second_data"), map.get("fourth_data"), map.get("fifth_data"));
                    assignment.setRSA_checkby(map.get("rsa_check"));
                    assignment.setMr_id(map.get("seventh_data"));
                    assignment.setAssignment_id(map.get("first_data"));
                } else {
                    // For country 3 the map's second_data goes into the MR's second argument. For
                    // other countries that argument is null and the remaining keys shift down by
                    // one.
                    if (user.getCountryId() == 3) {
                        selectedMR = new MR(map.get("first_data"), map.get("second_data"), map.get("third_data"), map.get("fifth_data"), map.get("fourth_data"), map.get("sixth_data"));
                    } else {
                        selectedMR = new MR(map.get("first_data"), null, map.get("second_data"), map.get("third_data"), map.get("fourth_data"), map.get("fifth_data"));
                    }
                }
                // first_data is the record id for both kinds. The MilestoneTask then fetches the
                // milestone details for that id.
                id = map.get("first_data");
                //task to get detailed mr/assignment
                new MilestoneTask(this, id, isMR, user).execute((Void) null);
            }
        });

    }

    /*
    * initiate page button
    * argument : current view object
    */

    private void initBtnFooter(View rootView) {
        int fragment;
        if (countStatus % 15 == 0){
            fragment = 0;
        }else{
            fragment = 1;
        }
        noOfBtns = (countStatus / 15) + fragment;
        layoutBtn = rootView.findViewById(R.id.btnList);
        btns = new Button[noOfBtns];

        for (int i = 0; i < btns.length; i++) {

            //create button text
            btns[i] = new Button(rootView.getContext());
            String pgnumber = String.valueOf(i + 1);
            btns[i].setText(pgnumber);
            // Every button gets a fixed size of 120 by 120 pixels, because LayoutParams take raw
            // pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    120,
                    120
            );
            layoutBtn.addView(btns[i], params);
            //button listener
            final int page = i;
            // A click fetches that page for the current status with the task that matches the
            // record kind. It also hides the milestone view, which belongs to the old selection,
            // and highlights the button. The page is stored so later searches ask for it.
            btns[i].setOnClickListener(view -> {
                if (isMR)
                    new MRListTask(ListOfStatusFragment.this,user, page, currentStatus,false).execute((Void) null);
                else
                    new ASPListTask(ListOfStatusFragment.this, user ,currentStatus, null, page).execute((Void) null);
                //hide milestone view
                milestoneView.setVisibility(View.INVISIBLE);
                setBtnColor(page);

                //track current page
                currentPage = page;
            });
        }
        // The first page is highlighted at start. With zero buttons the color loop simply runs no
        // times.
        setBtnColor(0);

    }

    /*
    * change page button color and text color when clicked
    * argument : current page
    */

    private void setBtnColor(int pgno) {
        for (int j = 0; j < noOfBtns; j++) {
            if (j == pgno) {
                btns[j].setBackground(mContext.getResources().getDrawable(R.drawable.button_border));
                btns[j].setTextColor(getResources().getColor(android.R.color.white));
            } else {
                btns[j].setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                btns[j].setTextColor(getResources().getColor(android.R.color.black));
            }
        }
    }

    /*
    * initiate milestone view
    * argument : current view object
    */

    private void initMilestoneView(View rootView) {
        //empty milestone texts
        String defaultText[] = new String[6];
        //use default value before update
        MilestoneViewAdapter adapter = new MilestoneViewAdapter(this, ConstantUtil.MR_STATUS_LIST, defaultText, user.getRole(), 0);
        milestoneView = rootView.findViewById(R.id.history_mr);
        View mstnHeader = getLayoutInflater().inflate(R.layout.header_milestone, null);
        // Assignment lists show the ASP status title instead of the layout's default header text.
        if(!isMR){
            TextView headerTitle = mstnHeader.findViewById(R.id.header_title);
            headerTitle.setText(R.string.asp_status);
        }
        milestoneView.setAdapter(adapter);
        milestoneView.addHeaderView(mstnHeader);
        milestoneView.setVisibility(View.INVISIBLE);
    }

    /*
    * update milestone view with current data
    * argument : current data from network, asp activity
    */

    public void populateMilestoneView(String[] text, String httpStatus, boolean IsMultiSite) {
        MilestoneViewAdapter adapter;
        int countryId;
        // For MR lists, country 3 uses the PH list and country 5 the Vietnam list. Countries 1 and
        // 2 use the generic list with country 0, and any other country uses the generic list with
        // its real id.
        if (isMR) {
            countryId = user.getCountryId();
            switch (countryId) {
                case 3:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.PH_MR_MILESTONE_LIST, text,user.getRole(), user.getCountryId());
                    break;
                case 1:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.MR_MILESTONE_LIST, text, user.getRole(), 0);
                    break;
                case 2:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.MR_MILESTONE_LIST, text, user.getRole(), 0);
                    break;
                case 5:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.VIET_MR_MILESTONE_LIST, text, user.getRole(), user.getCountryId());
                    break;
                default:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.MR_MILESTONE_LIST, text, user.getRole(), user.getCountryId());
                    break;
            }
        } else {
            // For assignments the server status becomes currentStatus, which showPopUpDialog later
            // passes as the status being left. "Assignment Start" and "Material Received" go to
            // the installation listener's location handler. "Issue" opens the issue detail, but
            // only when a row has set assignment.
            if (httpStatus != null){
                currentStatus = httpStatus;
                if (httpStatus.equalsIgnoreCase("Assignment Start") ||
                        httpStatus.equalsIgnoreCase("Material Received")){
                    IInstallationActivityListener.aspLocationListener(httpStatus, id);
                }else if(httpStatus.equalsIgnoreCase("Issue")){
                    if(assignment != null){
                        IInstallationActivityListener.loadIssueDetailFragment(assignment, true, false, null, null);
                    }
                }
            }
            // For assignment lists, countries 1 and 7 share the MS status list, country 2 uses the
            // India list and country 5 the Vietnam list. Any other country uses the default list.
            countryId = user.getCountryId();
            switch (countryId) {
                case 2:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.INDIA_ASP_STATUS_LIST, text, user.getRole(), 0);
                    break;
                case 1:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.ASP_STATUS_MS_LIST, text, user.getRole(), 0);
                    break;
                case 5:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.VIET_ASP_STATUS_LIST, text, user.getRole(), user.getCountryId());
                    break;
                case 7:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.ASP_STATUS_MS_LIST, text, user.getRole(), 0);
                    break;
                default:
                    adapter = new MilestoneViewAdapter(this, ConstantUtil.ASP_STATUS_LIST, text, user.getRole(), user.getCountryId());
                    break;
            }
        }
        milestoneView.setAdapter(adapter);
        milestoneView.setVisibility(View.VISIBLE);
    }

    /*
    * update list view with current data
    * argument : current data from network
    */

    public void populateListView(ArrayList<HashMap<String, String>> MRList) {
        if (currentStatus.equalsIgnoreCase("Ready To Deliver")) {
            rtdAdapter = new FourColumnListAdapter(mContext, MRList);
            statusListView.setAdapter(rtdAdapter);
        } else {
            listViewAdapter = new ListViewAdapter(mContext, MRList);
            statusListView.setAdapter(listViewAdapter);
        }

    }

    /*
    * validate and send task to update mr list
    * argument : inputstring
    */

    private void getList(String input) {
        searchBox.clearFocus();
        InputMethodManager in = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);

        if(isMR){
            getMRById(input);
        }else{
            getAssignById(input);
        }

        //turn on page button
        if (isSearch) {
            layoutBtn.setVisibility(View.VISIBLE);
            txtPage.setVisibility(View.VISIBLE);
        }
    }

    private void getMRById(String input){
        // Empty input reloads the current page without a filter (last flag false). Any other text
        // searches by that id on the current page (last flag true).
        if (input.isEmpty()) {
            new MRListTask(this, user, currentPage, currentStatus, false).execute((Void) null);
        } else {
            new MRListTask(this, user, currentPage, input, currentStatus, true).execute((Void) null);
        }
    }

    private void getAssignById(String input){
        // The input is passed even when empty, so ASPListTask alone decides how a blank search
        // behaves.
        new ASPListTask(this, user,currentStatus, input, currentPage).execute((Void) null);
    }

    /**
     * Maps the tapped milestone position to a label from the same country list that
     * populateMilestoneView shows. For MR lists the label just before it is sent as the current
     * status, so position 3 sends list[3] as the new status and list[2] as the current one. The
     * local currentStatus hides the field of the same name.
     */
    public void showPopUpDialog(int position) {
        //handle the tapped milestone
        int countryId;
        String status, currentStatus;
        if (isMR) {
            countryId = user.getCountryId();
            switch (countryId) {
            case 3:
                status  = ConstantUtil.PH_MR_MILESTONE_LIST[position];
                currentStatus  = ConstantUtil.PH_MR_MILESTONE_LIST[position - 1];
                break;
            case 5:
                status  = ConstantUtil.VIET_MR_MILESTONE_LIST[position];
                currentStatus  = ConstantUtil.VIET_MR_MILESTONE_LIST[position - 1];
                break;
            default:
                status  = ConstantUtil.MR_MILESTONE_LIST[position];
                currentStatus  = ConstantUtil.MR_MILESTONE_LIST[position - 1];
                break;
            }
            // "Serial Number" opens the scanner straight away for countries 3 and 1. Other
            // countries get a choice between scanning and manual entry in a PlantspecFragment. For
            // country 3, cd_id comes from the first MR in mrList.
            if (status.equalsIgnoreCase("Serial Number")) {
                if(user.getCountryId() == 3 || user.getCountryId() == 1){
                    Bundle args = new Bundle();
                    args.putString("mr_id", id);
                    if(user.getCountryId() == 3)
                        args.putString("cd_id", mrList.get(0).getCd_id());
                    args.putBoolean("scan_material",false);
                    Intent intent = new Intent(getActivity(), ScanPlantspecActivity.class);
                    intent.putExtras(args);
                    startActivity(intent);
                }else {
                    new AlertDialog.Builder(getActivity())
                            .setMessage("Scan Serial Number")
                            .setPositiveButton("Scan", (dialog, which) -> {
                                        Bundle args = new Bundle();
                                        args.putString("mr_id", id);
                                        if(user.getCountryId() == 3)
                                            args.putString("cd_id", mrList.get(0).getCd_id());
                                        args.putBoolean("scan_material",false);
                                        Intent intent = new Intent(getActivity(), ScanPlantspecActivity.class);
                                        intent.putExtras(args);
                                        startActivity(intent);
                                    }
                            )
                            .setNegativeButton("Manual", (dialog, which) -> {
                                        PlantspecFragment planfrag = PlantspecFragment.newInstance(id,null, true, false, null, false, false, false, "", false, 0, 0, null, null, null);
                                        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), planfrag, true);
                                    }
                            )
                            .create()
                            .show();
                }
            } else if (status.equalsIgnoreCase("Order Processing")) {
                if (!TextUtils.isEmpty(selectedMR.getPs_id())) {
                    if(user.getCountryId() == 3){
                        if(!TextUtils.isEmpty(selectedMR.getDsp_company_id())){
                            new MRStatusUpdateTask(this, this.id, status, currentStatus, user).execute((Void) null);
                        }else{
                            Toast.makeText(getContext(), "This MR is not yet confirmed by LDM", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        //update mr using service
                        new MRService().updateMRStatus(getContext(), id, status, user.getEmail(), String.valueOf(user.getAccount_id()), false);
                        PlantspecFragment planfrag = PlantspecFragment.newInstance(id, null, false, false, null, false, false, false, "", false, 0, 0, null, null, null);
                        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), planfrag, true);
                    }
                } else {
                    Toast.makeText(getContext(), R.string.ps_not_uploaded, Toast.LENGTH_SHORT).show();
                }
            } else if (status.equalsIgnoreCase("Joint Check")) {
                if(user.getCountryId() == 3){
                    AlertDialog.Builder alertDialog;
                    if(Build.VERSION.SDK_INT >= 21)
                        alertDialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
                    else
                        alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("Joint Check")
                            .setMessage(R.string.can_not_check_joint_check)
                            .setNeutralButton("Ok", null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }else{
                    new MRStatusUpdateTask(this, this.id, status, currentStatus, user).execute((Void) null);
                }
            } else if (status.equalsIgnoreCase("View Plantspec")) {
                PlantspecFragment planfrag = PlantspecFragment.newInstance(id, id, false, false, null, true, false, true, "", false, 0, 0, null, null, null);
                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), planfrag, true);
            } else {
                new MRStatusUpdateTask(this, this.id, status, currentStatus, user).execute((Void) null);
            }
        } else {
            countryId = user.getCountryId();
            switch (countryId) {
                case 1:
                    status  = ConstantUtil.ASP_STATUS_MS_LIST[position];
                    break;
                case 2:
                    status = ConstantUtil.INDIA_ASP_STATUS_LIST[position];
                    break;
                case 5:
                    status  = ConstantUtil.VIET_ASP_STATUS_LIST[position];
                    break;
                case 7:
                    status  = ConstantUtil.ASP_STATUS_MS_LIST[position];
                    break;
                default:
                    status  = ConstantUtil.ASP_STATUS_LIST[position];
                    break;
            }
            // For assignments the status being left is the field, taken from the arguments or the
            // last server status, not the label before the tapped one.
            currentStatus  = this.currentStatus;
            // A switch on a String compares with equals, so these labels must match in exact
            // letter case, unlike the equalsIgnoreCase checks in the MR branch.
            switch (status) {
                case "Material Received":
                    // "Material Received", "Assignment Start" and "Reached on Site" run only when
                    // the GPS check passes.
                    if(LocationUtil.checkGSPActivated(Objects.requireNonNull(getActivity())))
                        IInstallationActivityListener.receiveMaterialListener(status, id);
                    break;
                case "Assignment Start":
                    if(LocationUtil.checkGSPActivated(Objects.requireNonNull(getActivity())))
                        showAspAsDspDialogForIndia();
                    break;
                case "Reached on Site":
                    if(LocationUtil.checkGSPActivated(Objects.requireNonNull(getActivity())))
                        IInstallationActivityListener.showPopUpASPAttendance(id);
                    break;
                case "Issue":
                    if(assignment != null){
                        IInstallationActivityListener.loadIssueDetailFragment(assignment, true, false, null, null);
                    }
                    break;
                // For country 1, "Installation Start" needs an RSA checker: with one it shows a
                // toast and updates, and without one it shows a warning. Country 2 needs a
                // non-zero position before it checks today's attendance. Other countries update at
                // once. Each branch reads assignment, which a row tap sets.
                case "Installation Start":
                    if(user.getCountryId() == 1){
                        if(!TextUtils.isEmpty(assignment.getRSA_checkby())){
                            Toast.makeText(mContext, "checked by " + assignment.getRSA_checkby(), Toast.LENGTH_SHORT).show();
                            new ASPStatusUpdateTask(this, id, status, currentStatus, user).execute((Void) null);
                        }else{
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Warning Assignment: "+assignment.getAssignment_id())
                                    .setMessage("Material should be checked by RSA Team before start Installation. Please contact RSA Team")
                                    .setNeutralButton("Ok", null)
                                    .create()
                                    .show();
                        }
                    }else if(user.getCountryId() == 2){
                        // If either coordinate is still 0.0, the user sees the raw values and may
                        // open Google Maps to get a fix.
                        if(aspLat != 0.0 && aspLng != 0.0){
                            new InstallationService().checkTodayAttendance(this, aspLat, aspLng, id);
                        }else{
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Error!")
                                    .setMessage("Your Location:\nLat: "+aspLat+"\nLong: "+aspLng+". \nPlease calibrate your gps. Do you want to open Google Maps?")
                                    .setPositiveButton(android.R.string.ok,
                                            (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"))))
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .create()
                                    .show();
                        }
                    }else{
                        new ASPStatusUpdateTask(this, id, status, currentStatus, user).execute((Void) null);
                    }
                    break;
                // "Installation Finish" needs both an activity id and a project group. Country 1
                // then fetches the config types through IxtInstallService. Other countries move
                // straight from "Installation Start" to "Installation Finish".
                case "Installation Finish":
                    if(assignment.getActivity_id() == null || assignment.getProject_group() == null){
                        Toast.makeText(mContext, R.string.no_project_id_asg_message, Toast.LENGTH_SHORT).show();
                    }else{
                        if(user.getCountryId() == 1){
                            IxtInstallService.getConfigType(this, assignment.getActivity_id(), user.getAccount_id(), assignment.getProject_group(), assignment.getAssignment_id());
                        }else{
                            new ASPStatusUpdateTask(this, id, "Installation Finish", "Installation Start", user).execute((Void) null);
                        }
                    }
                    break;
                // "Additional MR" goes to the same listener as "Material Received", but without
                // the GPS check.
                case "Additional MR":
                    IInstallationActivityListener.receiveMaterialListener(status, id);
                    break;
                // Opens the scanner for the current id with scan_material false. cd_id is added
                // only for country 3.
                case "Input Serial Number":
                    Bundle args = new Bundle();
                    args.putString("mr_id", id);
                    if(user.getCountryId() == 3)
                        args.putString("cd_id", mrList.get(0).getCd_id());
                    args.putBoolean("scan_material",false);
                    Intent intent = new Intent(getActivity(), ScanPlantspecActivity.class);
                    intent.putExtras(args);
                    startActivity(intent);
                    break;
                case "View Plantspec":
                    PlantspecFragment planfrag = PlantspecFragment.newInstance(id, id, false, false, null, true, false, true, "", false, 0, 0, null, null, null);
                    FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), planfrag, true);
                    break;
                // Any other assignment milestone moves from the current status field to the tapped
                // label.
                default:
                    new ASPStatusUpdateTask(this, this.id, status, currentStatus, user).execute((Void) null);
                    break;
            }
        }
    }

    /**
     * Shows a dialog with an embedded map centred on the device's location. Submit closes the
     * dialog and sends the latLng field's coordinates as the installation start position for
     * assignmentId, so latLng must hold a position by then.
     */
    private void showInstallStartMaps(String assignmentId) {
        final Dialog installStart = new Dialog(getActivity());
        installStart.requestWindowFeature(Window.FEATURE_NO_TITLE);
        installStart.setContentView(R.layout.dialog_install_start);

        installStart.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        installStart.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Button btnSubmit = installStart.findViewById(R.id.btn_submit);
        mapView = installStart.findViewById(R.id.map_view);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
        // A MapView does not follow the fragment lifecycle on its own, so onCreate and onResume
        // are forwarded by hand. The dialog's saved state serves as the bundle.
        mapView.onCreate(installStart.onSaveInstanceState());
        mapView.onResume();

        mapView.getMapAsync(googleMap -> {
            ListOfStatusFragment.this.googleMap = googleMap;
            LocationUtil.checkLocationPermission(Objects.requireNonNull(getActivity()));
            ListOfStatusFragment.this.googleMap.setMyLocationEnabled(true);
            ListOfStatusFragment.this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            if (ListOfStatusFragment.this.googleMap != null) {
                try {
                    // The last known location is requested only after the map is ready. A
                    // SecurityException from a missing permission is logged.
                    mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(new LocationCompleteListener(this));
                } catch (SecurityException e) {
                    Log.e("Exception: %s", e.getMessage());
                }
            }
        });

        try {
            // Any failure in map initialisation is printed and otherwise ignored.
            MapsInitializer.initialize(Objects.requireNonNull(getActivity()).getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                installStart.dismiss();
                new InstallationService().setInstallationStartLoc(ListOfStatusFragment.this, latLng.latitude, latLng.longitude, assignmentId);
            }
        });

        installStart.show();
    }

    /**
     * Countries 1 and 5 update the status at once. Other countries first ask whether material was
     * picked up: yes opens the pickup dialog, and no runs the same update.
     */
    private void showAssignmentOptions(String status, String currentStatus){
        if(user.getCountryId() == 1 || user.getCountryId() == 5) {
            new ASPStatusUpdateTask(this, id, status, currentStatus, user).execute((Void) null);
        }else{
            new AlertDialog.Builder(mContext)
                    .setMessage(R.string.is_material_pickup)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        showAspAsDspDialogForIndia();
                    })
                    .setNegativeButton(R.string.no, (dialog, which) -> {
                        new ASPStatusUpdateTask(this, id, status, currentStatus, user).execute((Void) null);
                    })
                    .show();
        }
    }



    /**
     * Asks ASPService for the delivery details of the selected id under the user's account,
     * handing over this fragment.
     */
    public void getDSPDeliveryInfo() {
        new ASPService().getDeliveryDetails(this, String.valueOf(user.getAccount_id()),id);
    }

    /**
     * Fills the delivery dialog with each value after a leading space. The positive button starts
     * maps navigation to the site coordinates, the negative button to the DSP coordinates, and the
     * neutral button just closes the dialog.
     */
    public void showPopUpDSPInfo(DeliveryInfo deliveryInfo) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_delivery_details, null);

        // set text
        TextView txtMRId = layout.findViewById(R.id.tv_mr_id);
        TextView txtMRStatus = layout.findViewById(R.id.tv_mr_status);
        TextView txtCompanyId = layout.findViewById(R.id.tv_company_id);
        TextView txtDriverName = layout.findViewById(R.id.tv_driver_name);
        TextView txtDriverPhone = layout.findViewById(R.id.tv_driver_phone);

        txtMRId.setText(" " + deliveryInfo.getMr_id());
        txtMRStatus.setText(" " + deliveryInfo.getMr_status());
        txtCompanyId.setText(" " + deliveryInfo.getCompany_id());
        txtDriverName.setText(" " + deliveryInfo.getName());
        txtDriverPhone.setText(" " + deliveryInfo.getPhone());

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(layout)
                .setPositiveButton(R.string.btn_site_loc, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + deliveryInfo.getSite_lat() + "," + deliveryInfo.getSite_lng()))));
        builder.setNegativeButton(R.string.btn_dsp_loc, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + deliveryInfo.getLat() + "," + deliveryInfo.getLng()))));
        builder.setNeutralButton(R.string.back, null)
                .show();
    }

    /**
     * Opens the standard PlantspecFragment for the last tapped id.
     */
    public void openPlantspec(){
        PlantspecFragment planfrag = PlantspecFragment.newInstance(id, null, false, false, null, false, false, false, "", false, 0, 0, null, null, null);
        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), planfrag, true);
    }

    /**
     * && binds tighter than ||, so the check reads (lat != 0 and lng != 0) or country 1. Country 1
     * therefore skips the location check. With lat 0, lng 5 and country 2, the error dialog
     * appears. On submit, the first and second fields are required and the third may be blank, and
     * all three are passed with the position to PlantspecFragment.
     */
    private void showAspAsDspDialogForIndia(){
        if(aspLat != 0.0 && aspLng != 0.0 || user.getCountryId() == 1){
            View view = getLayoutInflater().inflate(R.layout.dialog_material_pickup, null);
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
            EditText firstET = view.findViewById(R.id.et_1);
            EditText secondET = view.findViewById(R.id.et_2);
            EditText thirdET = view.findViewById(R.id.et_3);
            builder.setView(view)
                    .setPositiveButton("Submit", (dialog, which) -> {
                        if(secondET.getText().toString().isEmpty() || firstET.getText().toString().isEmpty()){
                            Toast.makeText(mContext, R.string.error_fill_all_field, Toast.LENGTH_SHORT).show();
                        }else{
                            PlantspecFragment frag = PlantspecFragment.newInstance(id, id, false, false, null, true, true, false, "", false, aspLat, aspLng, firstET.getText().toString(), secondET.getText().toString(), thirdET.getText().toString());
                            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), frag, true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setCancelable(false)
                    .create();
            builder.show();
        }else{
            new AlertDialog.Builder(mContext)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: "+aspLat+"\nLong: "+aspLng+". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }
    }

    /**
     * Builds the pickup form in code. The MR id field is added only for country 1, receiver name
     * only for country 2, and phone and truck number always. The truck hint and the title also
     * depend on country, and the same location check as showAspAsDspDialogForIndia applies.
     */
    private void showAspAsDspDialog() {


        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText mrId = new EditText(mContext);
        mrId.setHint(R.string.mr_id_header);
        mrId.setInputType(InputType.TYPE_CLASS_NUMBER);
        if(user.getCountryId() == 1)
            layout.addView(mrId);
        final EditText receiverName = new EditText(mContext);
        receiverName.setHint("RECEIVER NAME");
        if(user.getCountryId() == 2)
            layout.addView(receiverName);
        final EditText phoneNo = new EditText(mContext);
        phoneNo.setHint(R.string.phone);
        phoneNo.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(phoneNo);
        final EditText truckNo = new EditText(mContext);
        if(user.getCountryId() == 2)
            truckNo.setHint("DELIVERY TRUCK NUMBER");
        else
            truckNo.setHint(R.string.truck);
        layout.addView(truckNo);
        String dialogTitle;
        if(user.getCountryId() == 2)
            dialogTitle = "Receiver Details";
        else
            dialogTitle = "Input Detail Material PickUp";
        if(aspLat != 0.0 && aspLng != 0.0 || user.getCountryId() == 1){
            new AlertDialog.Builder(mContext)
                    .setView(layout)
                    .setTitle(dialogTitle)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // OK proceeds only when phone and receiver name are filled, and also the
                        // MR id when the country is 1 and the truck number when the country is 2.
                        // Otherwise a fill-all-fields toast appears.
                        if(!phoneNo.getText().toString().isEmpty() && !receiverName.getText().toString().isEmpty() && (user.getCountryId() != 1 || !mrId.getText().toString().isEmpty()) && (user.getCountryId() != 2 || !truckNo.getText().toString().isEmpty())){
                            PlantspecFragment frag;
                            // Country 1 passes the typed MR id as the first argument. Other
                            // countries pass the selected id.
                            if(user.getCountryId() == 1)
                                frag = PlantspecFragment.newInstance(mrId.getText().toString(), id, false, false, null, true, true, false, "Assignment Start", false, aspLat, aspLng, receiverName.getText().toString(), truckNo.getText().toString(), phoneNo.getText().toString());
                            else
                                frag = PlantspecFragment.newInstance(id, id, false, false, null, true, true, false, "Assignment Start", false, aspLat, aspLng, receiverName.getText().toString(), truckNo.getText().toString(), phoneNo.getText().toString());
                            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), frag, true);
                        }else{
                            Toast.makeText(mContext, R.string.error_fill_all_field, Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setCancelable(false)
                    .create()
                    .show();
        }else {
            new AlertDialog.Builder(mContext)
                    .setTitle("Error!")
                    .setMessage("Your Location:\nLat: "+aspLat+"\nLong: "+aspLng+". \nPlease calibrate your gps. Do you want to open Google Maps?")
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map"))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }
    }

    /**
     * Restores the tracking state and starts LocationTrackService on every resume. Starting a
     * service that is already running just sends it one more start command.
     */
    @Override
    public void onResume() {
        super.onResume();
        {
            SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            isTracked = prefs.getBoolean("isTracking", false);
            assignmentId = prefs.getString("assignmentId", null);
            assignmentTrackingIntent = new Intent(mContext, LocationTrackService.class);
            mContext.startService(assignmentTrackingIntent);
        }
    }

    /**
     * Saves the tracking flag and assignment id with apply, which writes to disk in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putBoolean("isTracking", isTracked);
            editor.putString("assignmentId", assignmentId);
            editor.apply();
        }
    }

    /**
     * Unregisters the receiver before super.onDestroy. Setting the field to null lets a repeat
     * call skip the unregister.
     */
    @Override
    public void onDestroy() {
        if (locationReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * With config entries, the OK button works out three things. isAssignmentCompleted is true
     * only if every entry's boolean status is true. selectedConfig holds entries that are true and
     * updated. allAssignment is true only if every entry has an assignment id. Example: statuses
     * true,true,false and updated true,false,false give one selected entry and completed false, so
     * setConfigType runs.
     */
    public void showConfigType(ArrayList<IxtIntegrationStatus> ixtStatusList, String activityID) {
        if(ixtStatusList.size() > 0){
            final View dialogContent = Objects.requireNonNull((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_check_ixt,null,false);
            ListView lv = dialogContent.findViewById(R.id.lst_filter);
            IxtInstallationAdapter adapter  = new IxtInstallationAdapter(ixtStatusList);
            lv.setAdapter(adapter);
            new AlertDialog.Builder(getActivity())
                    .setView(dialogContent)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        ArrayList<IxtIntegrationStatus> selectedConfig = new ArrayList<>();
                        boolean isAssignmentCompleted = true, allAssignment = true;
                        for (IxtIntegrationStatus config: ixtStatusList) {
                            if(!config.getBooleanStatus())
                                isAssignmentCompleted = false;
                            if(config.getBooleanStatus() && config.isUpdated())
                                selectedConfig.add(config);
                            // allAssignment stays true only while every entry so far has a
                            // non-empty assignment id, and once false it never becomes true again.
                            if(allAssignment && !TextUtils.isEmpty(config.getM_assignment_id()))
                                allAssignment = true;
                            else
                                allAssignment = false;
                        }
                        // Selected configs are pushed. With none selected, the finish update runs
                        // only when every entry already has an assignment id.
                        if(selectedConfig.size() > 0){
                            //push assignment
                            IxtInstallService.setConfigType(this, selectedConfig, assignment, user, isAssignmentCompleted);
                        }else{
                            //update assignment status if passed
                            if(allAssignment)
                                new ASPStatusUpdateTask(this, assignment.getAssignment_id(), "Installation Finish", "Installation Start", user).execute((Void) null);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }else{
            // With no config entries, countries 1 and 2 show a warning, using empty text for a
            // null id or activity id. Other countries mark the installation finished directly.
            if(user.getCountryId() == 1 || user.getCountryId() == 2){
                String a_id = id, a_activity = "";
                if(id == null)
                    a_id = "";
                if(activityID != null)
                    a_activity = activityID;
                new AlertDialog.Builder(getActivity())
                        .setTitle("Warning Assignment: "+a_id)
                        .setMessage("Config Type/SOW for activity "+a_activity+" not found. Please contact project coordinator.")
                        .setPositiveButton(android.R.string.ok,null)
                        .create()
                        .show();
            }else{
                new ASPStatusUpdateTask(this, id, "Installation Finish", "Installation Start", user).execute((Void) null);
            }
        }
    }

    /**
     * IWHActivityListener is checked first, so a host that implements both keeps
     * IInstallationActivityListener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IWHActivityListener) {
            IWHActivityListener = (IWHActivityListener) context;
        } else if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IWHActivityListener or IInstallationActivityListener");
        }
    }

    /**
     * Clears both listener references so the fragment does not hold the detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        IInstallationActivityListener = null;
        IWHActivityListener = null;
    }

    /**
     * Asks for an MR id. OK opens the PlantspecFragment for the typed id, and "scan" launches the
     * scanner with scan_material true. The cast of mContext needs the host to be a
     * FragmentActivity.
     */
    private void openScanner() {
        //opening confirmation window
        View inputTextView = getLayoutInflater().inflate(R.layout.dialog_input_id, null);
        TextView inputText = inputTextView.findViewById(R.id.txt_inputId);
        inputText.setHint(R.string.mr_id_header);

        AlertDialog inputDialog = new AlertDialog.Builder(getActivity())
                .setView(inputTextView)
                .setTitle(R.string.enter_mr)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Bundle args = new Bundle();
                    args.putString("mr_id", inputText.getText().toString());

                    PlantspecFragment planfrag = PlantspecFragment.newInstance(inputText.getText().toString(), null, false, false, null, false, false, false, "", false, 0, 0, null, null, null);
                    FragmentUtil.loadFragment((FragmentActivity) mContext, planfrag, true);
                })
                .setNeutralButton(android.R.string.cancel, null)
                .setNegativeButton("scan", (dialog, which) -> {
                    Bundle args = new Bundle();
                    args.putString("mr_id", inputText.getText().toString());
                    args.putBoolean("scan_material",true);
                    Intent intent = new Intent(getActivity(), ScanPlantspecActivity.class);
                    intent.putExtras(args);
                    startActivity(intent);
                })
                .create();
        inputDialog.show();
    }

    /**
     * Dialog that records whether installation finish has remarks. Checking "yes" shows the
     * remarks field and a non-empty remark is then required. Otherwise, including when neither box
     * is checked, the plain finish update runs.
     */
    private void showPopUpInstallFinishRemarks(){
        Dialog dialog = new Dialog(Objects.requireNonNull(getContext()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_install_finish);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        CheckBox yes = dialog.findViewById(R.id.cb_yes);
        CheckBox no = dialog.findViewById(R.id.cb_no);
        EditText etInput = dialog.findViewById(R.id.et_input);
        Button btnSubmit = dialog.findViewById(R.id.button_submit);
        Button btnCancle = dialog.findViewById(R.id.button_cancel);
        // Each box unchecks the other when checked, so at most one stays selected.
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etInput.setVisibility(View.VISIBLE);
                    no.setChecked(false);
                } else {
                    etInput.setVisibility(View.GONE);
                }

            }
        });
        // Unchecking "no" leaves the field as it is. Only "yes" being checked decides which update
        // submit sends.
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etInput.setVisibility(View.GONE);
                    yes.setChecked(false);
                }
            }
        });
        btnSubmit.setOnClickListener(view -> {
            ASPStatusUpdateTask task;
            if(yes.isChecked()){
                // Reset errors.
                etInput.setError(null);

                // Read the entered remarks.
                String inputString = etInput.getText().toString();

                boolean cancel = false;
                View focusView = null;

                if(inputString.isEmpty()) {
                    etInput.setError(getString(R.string.error_field_required));
                    focusView = etInput;
                    cancel = true;
                }

                if (cancel) {
                    // Remarks are required; focus the field with the error.
                    focusView.requestFocus();
                } else {
                    etInput.clearFocus();
                    // The remarks form of the task is built before the dialog closes and runs only
                    // once the remark passes the check.
                    task = new ASPStatusUpdateTask(this, assignment.getAssignment_id(), "Installation Finish", "Installation Start", user, etInput.getText().toString());
                    dialog.dismiss();
                    // perform the remarks task
                    task.execute((Void) null);
                }
            } else{
                task = new ASPStatusUpdateTask(this, assignment.getAssignment_id(), "Installation Finish", "Installation Start", user);
                // perform the ASP status update task
                task.execute((Void) null);
            }
        });
        btnCancle.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
