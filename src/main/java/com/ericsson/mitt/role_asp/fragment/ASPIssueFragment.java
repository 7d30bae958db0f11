/*
 * Android fragment that shows a paged list of assignments with issues and, below it, the issues of
 * the assignment the user taps. onCreate reads the total issue count and the session user, and
 * onCreateView builds both lists and the paging buttons before loading the first page with
 * ASPListTask. Results come back through populateIssueList and populateSubIssueList, and detail
 * screens open through the host listener. Paging state lives in currentPage and totalPage, and the
 * tapped assignment is kept in assignment for later sub-issue taps.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.ASPListTask;
import com.ericsson.mitt.asynctasks.IssueDetailTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.entity.IssueImage;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ASPIssueFragment extends Fragment{

    /**
     * Bundle key under which newInstance stores the issue count and onCreate reads it back.
     */
    private static final String totalIssueArgs = "totalIssue";
    /**
     * Host activity callback, set in onAttach and cleared in onDetach, so createNewFragment and
     * showIssueDetail only work while attached.
     */
    private IInstallationActivityListener IInstallationActivityListener;
    /**
     * Total number of issues passed in through the arguments; it only feeds the totalPage
     * calculation.
     */
    private int totalIssue;
    private ListViewAdapter issueViewAdapter;
    private ListViewAdapter issueDetailListViewAdapter;
    private ListView issueListView, issueDetailListView;
    /**
     * Assignment last tapped in the upper list; the sub-issue click handler reads its id, so a row
     * there must have been tapped first.
     */
    private Assignment assignment;
    private EditText searchAssignment;
    /**
     * Zero-based page index; the page button shows currentPage + 1.
     */
    private int currentPage = 0;
    private int totalPage;
    private ImageButton btnBack;
    private ImageButton btnNext;
    private Button btnPage;
    private String txtBtn;
    private User user;

    public ASPIssueFragment() {

    }

    /**
     * Passes the count through arguments rather than a constructor so it is restored when the
     * system recreates the fragment.
     */
    public static ASPIssueFragment newInstance(int totalIssue) {
        ASPIssueFragment fragment = new ASPIssueFragment();
        Bundle args = new Bundle();
        args.putInt(totalIssueArgs, totalIssue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalIssue = getArguments().getInt(totalIssueArgs);
        }
        // Session user whose account id goes with every request made here.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_aspissue, container, false);
        searchAssignment = rootView.findViewById(R.id.search_by_id);
        searchAssignment.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers an Enter key press as well as the keyboard's search action;
            // returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_NULL) {
                searchAssignment();
                return true;
            }
            return false;
        });

        // Ceiling of totalIssue / 15, with 15 issues per page: 31 gives 2 + 1 = 3 pages, 30 gives
        // exactly 2, and 0 gives 0 pages.
        totalPage = (totalIssue % 15 == 0) ? totalIssue / 15 : (totalIssue / 15) + 1;

        // Both list views must exist before getASPList hides the issue list, and initiateButton
        // needs totalPage already computed.
        initiateListView(rootView);
        initiateSubIssueList(rootView);
        getASPList();
        initiateButton(rootView);

        Button btnAdd = rootView.findViewById(R.id.btn_add);
        btnAdd.setOnClickListener((view) -> showInputIdDialog());

        return rootView;
    }

    /**
     * Prompts for an assignment id and hands the typed text to getAssignById, which does nothing
     * for an empty string.
     */
    private void showInputIdDialog(){
        AlertDialog.Builder inputIdDialog = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_input_id, null);
        inputIdDialog.setView(dialogView);
        EditText inputId = dialogView.findViewById(R.id.txt_inputId);

        inputIdDialog.setTitle(R.string.add_issue);
        inputIdDialog.setMessage(R.string.insert_asg_id);
        inputIdDialog.setPositiveButton(android.R.string.yes, (dialogInt, id) -> {
            String assignmentId = inputId.getText().toString();
            getAssignById(assignmentId);
        });
        inputIdDialog.setNegativeButton(android.R.string.cancel, (dialogInt,id) -> {});

        AlertDialog alertDialog = inputIdDialog.create();
        alertDialog.show();
    }

    private void getASPList(){
        // Stays hidden until populateIssueList receives a non-empty page.
        issueListView.setVisibility(View.INVISIBLE);
        new ASPListTask(this, user, currentPage).execute((Void) null);
    }

    /**
     * Volley method 1 is POST. The server reply must have Status "success"; then an assignment
     * whose asp_status is not "Installation Finish" starts ASPListTask with the extra true flag,
     * while a finished one only shows a toast.
     */
    private void getAssignById(String assignmentId) {
        if(!assignmentId.isEmpty()){
            Map<String, String> param = new HashMap<>();
            param.put("assignment_id", assignmentId);
            param.put("account_id", String.valueOf(user.getAccount_id()));
            new VolleyRequest().getStringResponse(getContext(),
                    1,
                    "https://api.example/apps/getter/getAssignmentStatus.php",
                    new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            try{
                                JSONObject data = new JSONObject(result);
                                if(data.getString("Status").equalsIgnoreCase("success")){
                                    data = data.getJSONObject("Result");
                                    if(!data.getString("asp_status").equalsIgnoreCase("Installation Finish")){
                                        new ASPListTask(ASPIssueFragment.this, user, assignmentId, true).execute((Void) null);
                                    } else if (getContext() != null) {
                                        Toast.makeText(getContext(), R.string.cannot_add_issue, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON or missing keys are only logged, and the user
                                // sees nothing.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (getContext() != null) Toast.makeText(getContext(), R.string.get_data_failed, Toast.LENGTH_SHORT).show();
                        }
                    },
                    param);
        }
    }

    private void initiateListView(View rootView){
        // Header row inflated without a parent; it sits at position 0 of the list.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        TextView firstHeader = view.findViewById(R.id.first_header);
        firstHeader.setText(R.string.assignment_id);
        TextView thirdHeader = view.findViewById(R.id.third_header);
        thirdHeader.setText(R.string.project_id_header);

        issueListView = rootView.findViewById(R.id.list_issue);

        ArrayList<HashMap<String,String>> issueData = new ArrayList<>();
        issueViewAdapter = new ListViewAdapter(rootView.getContext(), issueData);
        issueListView.setAdapter(issueViewAdapter);
        issueListView.addHeaderView(view);

        issueListView.setOnItemClickListener((parent, view1, position, id) -> {
            // Position 0 is the header, so data row n is item n - 1 in the adapter.
            if(position > 0){
                HashMap<String, String> clickedItem = issueViewAdapter.getMapItem(position-1);
                // Constructor arguments take the columns in the order first, third, second,
                // fourth, fifth, not in column order.
                assignment = new Assignment(clickedItem.get("first_data"),
                        clickedItem.get("third_data"),
                        clickedItem.get("second_data"),
                        clickedItem.get("fourth_data"),
                        clickedItem.get("fifth_data"));
                new IssueDetailTask(this, assignment.getAssignment_id(), user.getAccount_id()).execute((Void) null);
            }
        });
    }

    /**
     * Same setup as the upper list, with headers for issue id, type and creation date.
     */
    private void initiateSubIssueList(View rootView){
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        TextView firstHeader = view.findViewById(R.id.first_header);
        firstHeader.setText(R.string.issue_id);
        TextView thirdHeader = view.findViewById(R.id.third_header);
        thirdHeader.setText(R.string.date_created);
        TextView secondHeader = view.findViewById(R.id.second_header);
        secondHeader.setText(R.string.issue_type);

        issueDetailListView = rootView.findViewById(R.id.list_issue_detail);

        ArrayList<HashMap<String,String>> issueDetailData = new ArrayList<>();
        issueDetailListViewAdapter = new ListViewAdapter(rootView.getContext(), issueDetailData);
        issueDetailListView.setAdapter(issueDetailListViewAdapter);
        issueDetailListView.addHeaderView(view);

        issueDetailListView.setOnItemClickListener((parent, view1, position, id) -> {
            if(position > 0){
                HashMap<String, String> clickedItem = issueDetailListViewAdapter.getMapItem(position-1);
                String issueId = clickedItem.get("first_data");
                // Combines the stored assignment's id with the tapped issue's id to fetch one
                // issue's details.
                new IssueDetailTask(this, assignment.getAssignment_id(), issueId, user.getAccount_id()).execute((Void) null);
            }
        });
        // Kept hidden until populateSubIssueList fills it for a chosen assignment.
        issueDetailListView.setVisibility(View.INVISIBLE);
    }

    public void createNewFragment(Assignment asg){
        // Passing true with no issue or images is the path used after an assignment is accepted
        // for a new issue.
        IInstallationActivityListener.loadIssueDetailFragment(asg, true, false, null, null);
    }

    public void showIssueDetail(IssueDetail issue, List<IssueImage> images){
        // Opens the detail screen for an existing issue, tied to the assignment tapped in the
        // upper list.
        IInstallationActivityListener.loadIssueDetailFragment(assignment, false, false, issue, images);
    }

    public void initiateButton(View rootView){
        btnBack = rootView.findViewById(R.id.btn_back);
        // Starts disabled because paging begins on page 0.
        ButtonUtil.disable(rootView.getContext(), btnBack);
        btnBack.setOnClickListener((view) ->{
            // Both buttons change currentPage, reload and then refresh button states; CheckEnable
            // only touches the buttons, so its position relative to getASPList does not matter.
            currentPage--;
            getASPList();
            CheckEnable();
        });
        btnNext = rootView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener((view) -> {
            currentPage++;
            CheckEnable();
            getASPList();
        });
        btnPage = rootView.findViewById(R.id.btn_page);
        txtBtn = String.valueOf(currentPage+1);
        btnPage.setText(txtBtn);
        // The page button is a label only; it is never clickable.
        btnPage.setEnabled(false);
        // With one page or none there is nowhere to go forward; with zero issues the page label is
        // hidden altogether.
        if(totalPage<=1){
            ButtonUtil.disable(rootView.getContext(), btnNext);
        }
        if(totalPage == 0){
            btnPage.setVisibility(View.INVISIBLE);
        }
    }

    public void populateIssueList(ArrayList<HashMap<String,String>> issueData){
        // Swaps in a new adapter instead of updating the old one; the header view belongs to the
        // ListView, so it stays.
        issueViewAdapter = new ListViewAdapter(getContext(), issueData);
        txtBtn = String.valueOf(currentPage+1);
        btnPage.setText(txtBtn);
        issueListView.setAdapter(issueViewAdapter);
        // An empty result leaves the list hidden, as getASPList set it.
        if(issueData.size()>0) issueListView.setVisibility(View.VISIBLE);
    }

    public void populateSubIssueList(ArrayList<HashMap<String,String>> issueDetailData){
        issueDetailListViewAdapter = new ListViewAdapter(getContext(), issueDetailData);
        issueDetailListView.setAdapter(issueDetailListViewAdapter);
        // Shown even when the list is empty, so only the header appears.
        issueDetailListView.setVisibility(View.VISIBLE);
    }

    /**
     * Called only after a page change. With totalPage 3, moving to currentPage 2 hits the first
     * branch (last page), moving back to 0 hits the second, and page 1 enables both buttons.
     */
    private void CheckEnable(){
        if(totalPage==(currentPage+1)){
            ButtonUtil.disable(Objects.requireNonNull(getContext()), btnNext);
            ButtonUtil.enable(getContext(), btnBack);
        } else if(currentPage==0){
            ButtonUtil.enable(Objects.requireNonNull(getContext()), btnNext);
            ButtonUtil.disable(getContext(), btnBack);
        } else{
            ButtonUtil.enable(Objects.requireNonNull(getContext()), btnNext);
            ButtonUtil.enable(getContext(), btnBack);
        }
    }

    private void searchAssignment(){
        // Drops focus and hides the keyboard before the lookup, so the results are not covered.
        searchAssignment.clearFocus();
        InputMethodManager in = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if(in != null) in.hideSoftInputFromWindow(searchAssignment.getWindowToken(),0);
        String assgId = searchAssignment.getText().toString();
        getIssueById(assgId);
    }

    private void getIssueById(String assgId){
        // A non-empty id searches for that assignment; an empty one reloads the current page.
        if(!assgId.isEmpty()){
            new ASPListTask(this, user, assgId).execute((Void) null);
        }else{
            getASPList();
        }
        // The lower list showed issues of the previous selection, so it is hidden either way.
        issueDetailListView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching fails with a
        // RuntimeException.
        if (context instanceof IInstallationActivityListener){
            IInstallationActivityListener = (IInstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IWHActivityListener or IInstallationActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not keep the activity alive after
        // detaching.
        IInstallationActivityListener = null;
    }
}
