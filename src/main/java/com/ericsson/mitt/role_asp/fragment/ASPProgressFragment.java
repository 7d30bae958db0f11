/*
 * Shows a paged list of assignments for the user's ASP company and, under it, the progress entries
 * of the assignment that is tapped; tapping an entry opens its detail screen. The fragment never
 * loads data itself: every search, page change, row tap or dialog entry calls ASPProgressService
 * with this fragment, and the public populate, add and load methods take the results to display.
 * currentPage and totalPage, worked out from the "total" argument, decide which of the back and
 * next buttons are enabled. The assignment field keeps the last tapped row, so the later progress
 * lookups, messages and detail screen all refer to it.
 */
package com.ericsson.mitt.role_asp.fragment;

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

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_asp.entity.ProgressImage;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.service.ASPProgressService;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ASPProgressFragment extends Fragment {

    private ListView assignmentListView, progressList;

    private ListViewAdapter assignmentListAdapter, progressListAdapter;
    private EditText mSearch;
    /**
     * Context taken in onCreate and read again by the dialog, the toasts and the adapters built
     * when results arrive.
     */
    private WeakReference<Context> mContext;
    private ASPProgressService aspProgressService;

    private List<Assignment> assignmentList;
    /**
     * Last assignment tapped in the upper list; it stays null until the first tap, and
     * populateProgressList and the progress click handler both read its ID.
     */
    private Assignment assignment;

    private IInstallationActivityListener IInstallationActivityListener;

    /**
     * Number of assignments, from the "total" argument; it only sets the page count.
     */
    private int totalProgress;
    /**
     * Zero-based page index, starting at 0; the button label shows it plus one.
     */
    private int currentPage;
    private int totalPage;

    // paging button
    private Button btnPage;
    private ImageButton btnBack, btnNext;
    private String txtPage;

    public ASPProgressFragment() {
    }

    /**
     * Stores the count in the arguments Bundle so that onCreate can read it back, including when
     * the framework recreates the fragment.
     */
    public static ASPProgressFragment newInstance(int total) {
        ASPProgressFragment fragment = new ASPProgressFragment();
        Bundle args = new Bundle();
        args.putInt("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalProgress = getArguments().getInt("total");
        }
        aspProgressService = new ASPProgressService();
        // User read once; its company ID and account ID go with every service request.
        user = UserSessionManager.getInstance(this.getContext()).getUser();
        mContext = new WeakReference<>(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_aspprogress, container, false);
        initView(view);
        // add new button + assignment id
        Button addProgress = view.findViewById(R.id.btn_add_progress);
        addProgress.setOnClickListener(v -> showInputIdDialog());

        return view;
    }

    private void initView(View view) {
        // Total pages, 15 assignments per page
        int isRemain = totalProgress % 15 == 0 ? 0 : 1;
        totalPage = (totalProgress / 15) + isRemain;

        // Search area
        mSearch = view.findViewById(R.id.search_by_id);
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // IME_NULL is what an Enter key press reports, so both the search action and Enter run
            // the search and consume the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_NULL) {
                searchAssignment();
                handled = true;
            }
            return handled;
        });

        // header
        View header = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        ((TextView) header.findViewById(R.id.first_header)).setText(R.string.assignment_id);
        ((TextView) header.findViewById(R.id.third_header)).setText(R.string.project_id_header);

        assignmentListView = view.findViewById(R.id.list_progress);
        assignmentListView.addHeaderView(header);
        // Placeholder adapter that is never attached; the list stays invisible until
        // populateAssignmentList sets a real adapter.
        assignmentListAdapter = new ListViewAdapter(getContext(), new ArrayList<>());
        assignmentListView.setVisibility(View.INVISIBLE);
        assignmentListView.setOnItemClickListener((parent, view1, position, id) -> {
            // Row 0 is the added header, so data rows are shifted by one; the tap is ignored on
            // the header and item n is read at position n.
            if (position > 0) {
                HashMap<String, String> item = assignmentListAdapter.getMapItem(position - 1);
                // Rebuilds the assignment from the row map; the keys go to the constructor in this
                // order, which is not column order.
                assignment = new Assignment(item.get("first_data"), item.get("third_data"),
                        item.get("second_data"), item.get("fourth_data"), item.get("fifth_data"));

                // set status
                for (Assignment assignment : assignmentList) {
                    if (assignment.getAssignment_id().equalsIgnoreCase(this.assignment.getAssignment_id())) {
                        this.assignment.setAsp_status(assignment.getAsp_status());
                        break;
                    }
                }

                aspProgressService.getProgressList(this, String.valueOf(assignment.getAssignment_id()), user.getAccount_id());
            }
        });
        //load the first time to all assignment
        aspProgressService.getAssignmentProgressList(this, null, user.getAsp_company_id(), String.valueOf(user.getAccount_id()), currentPage);

        // header
        View headerProg = getLayoutInflater().inflate(R.layout.header_mr_list, null);
        ((TextView) headerProg.findViewById(R.id.first_header)).setText(R.string.progress_id);
        ((TextView) headerProg.findViewById(R.id.third_header)).setText(R.string.date_created);
        ((TextView) headerProg.findViewById(R.id.second_header)).setText(R.string.description);
        progressList = view.findViewById(R.id.list_progress_detail);
        progressList.addHeaderView(headerProg);
        progressListAdapter = new ListViewAdapter(getContext(), new ArrayList<>());
        progressList.setVisibility(View.INVISIBLE);
        progressList.setOnItemClickListener((parent, view1, position, id) -> {
            if (position > 0) {
                final HashMap<String, String> item = progressListAdapter.getMapItem(position - 1);
                String progress_id = item.get("first_data");
                // Needs the assignment set by a tap in the upper list; the progress rows only
                // appear after such a tap.
                aspProgressService.getProgressDetail(ASPProgressFragment.this, assignment.getAssignment_id(), progress_id, user.getAccount_id());
            }
        });

        // binding
        btnBack = view.findViewById(R.id.btn_back_prog);
        btnPage = view.findViewById(R.id.btn_page_prog);
        btnNext = view.findViewById(R.id.btn_next_prog);
        btnPage = view.findViewById(R.id.btn_page_prog);

        // Page 0 has nothing before it, so back starts disabled.
        ButtonUtil.disable(view.getContext(), btnBack);

        btnBack.setOnClickListener(v -> {
            // The page index changes and the buttons are updated before the fetch; a null query
            // asks for the unfiltered list.
            currentPage--;
            CheckEnable();
            aspProgressService.getAssignmentProgressList(this, null, user.getAsp_company_id(), String.valueOf(user.getAccount_id()), currentPage);
        });

        btnNext.setOnClickListener(v -> {
            currentPage++;
            CheckEnable();
            aspProgressService.getAssignmentProgressList(this, null, user.getAsp_company_id(), String.valueOf(user.getAccount_id()), currentPage);
        });

        // Label is one-based: page index 0 shows "1".
        txtPage = String.valueOf(currentPage + 1);
        btnPage.setText(txtPage);
        btnPage.setEnabled(false);
        // With at most one page there is no next page; with none the label is hidden as well.
        if (totalPage <= 1) {
            ButtonUtil.disable(view.getContext(), btnNext);
        }
        if (totalPage == 0) {
            btnPage.setVisibility(View.INVISIBLE);
        }
    }

    private void searchAssignment() {
        // Hides progress rows that belong to an earlier selection before the list is reloaded.
        progressList.setVisibility(View.INVISIBLE);
        mSearch.clearFocus();
        InputMethodManager in = (InputMethodManager) Objects.requireNonNull(getActivity())
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (in != null) {
            in.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
        }
        // An empty search does nothing; otherwise the text is sent as the filter together with the
        // current page index.
        if (!mSearch.getText().toString().isEmpty()) {
            aspProgressService.getAssignmentProgressList(this, mSearch.getText().toString(), user.getAsp_company_id(), String.valueOf(user.getAccount_id()), currentPage);
        }
    }

    /**
     * With 3 pages: index 2 is the last page, so next is disabled and back enabled; index 0
     * enables next and disables back; index 1 enables both. The last-page test runs first.
     */
    private void CheckEnable() {
        if (currentPage + 1 == totalPage) {
            ButtonUtil.disable(Objects.requireNonNull(getContext()), btnNext);
            ButtonUtil.enable(getContext(), btnBack);
        } else if (currentPage == 0) {
            ButtonUtil.enable(Objects.requireNonNull(getContext()), btnNext);
            ButtonUtil.disable(getContext(), btnBack);
        } else {
            ButtonUtil.enable(Objects.requireNonNull(getContext()), btnNext);
            ButtonUtil.enable(getContext(), btnBack);
        }
    }

    private void showInputIdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.get());

        View view = getLayoutInflater().inflate(R.layout.dialog_input_id, null);
        builder.setView(view);
        EditText assignment_id = view.findViewById(R.id.txt_inputId);
        builder.setTitle(R.string.add_progress);
        builder.setMessage(R.string.insert_asg_id);
        // Yes passes the typed ID to getAssignById; cancel only closes the dialog.
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> getAssignById(assignment_id.getText().toString()));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            // do nothing
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void getAssignById(String assignment_id) {
        // An empty ID is ignored without any message.
        if (!assignment_id.isEmpty()) {
            aspProgressService.getAssignmentInfo(this, assignment_id, user.getAsp_company_id(), String.valueOf(user.getAccount_id()));
        }
    }

    // populate assignment list views.
    public void populateAssignmentList(List<Assignment> assignmentList) {
        // On an empty result the previous list and adapter stay on screen and only a toast is
        // shown.
        if (assignmentList.size() > 0) {
            this.assignmentList = assignmentList;
            ArrayList<HashMap<String, String>> assignmentMapList = new ArrayList<>();
            // The cast requires the caller to pass an ArrayList; any other List type throws
            // ClassCastException.
            Assignment.convertListToMap((ArrayList<Assignment>) assignmentList, assignmentMapList);
            // Replaces the adapter field too, so the row click handler reads from the newly shown
            // data.
            assignmentListAdapter = new ListViewAdapter(mContext.get(), assignmentMapList);
            assignmentListView.setAdapter(assignmentListAdapter);
            assignmentListView.setVisibility(View.VISIBLE);
            // The page label is refreshed only when results arrived.
            txtPage = String.valueOf(currentPage + 1);
            btnPage.setText(txtPage);
        } else {
            Toast.makeText(mContext.get(), mContext.get().getResources().getString(R.string.no_assignment_progress), Toast.LENGTH_SHORT).show();
        }
    }

    // populate progress list views for assignment.
    public void populateProgressList(ArrayList<ProgressDetail> progressList) {
        if (progressList.size() > 0) {
            ArrayList<HashMap<String, String>> progressMapList = new ArrayList<>();
            ProgressDetail.convertFromListToMapList(progressList, progressMapList);
            progressListAdapter = new ListViewAdapter(mContext.get(), progressMapList);
            this.progressList.setAdapter(progressListAdapter);
            this.progressList.setVisibility(View.VISIBLE);
        } else {
            // The message ends with the selected assignment's ID, so it needs assignment to be
            // set.
            Toast.makeText(mContext.get(), mContext.get().getResources().getString(R.string.could_not_find_progress) + assignment.getAssignment_id(), Toast.LENGTH_SHORT).show();
        }
    }

    public void addNewProgress(List<Assignment> assignments) {
        if (assignments != null && assignments.size() > 0) {
            // Only the first assignment is checked; its ASP status must be "Installation Start",
            // ignoring case, before the detail screen opens in add mode with no progress or
            // images.
            if (assignments.get(0).getAsp_status().equalsIgnoreCase("Installation Start")) {
                Fragment fragment = ASPProgressDetailFragment.newInstance(assignments.get(0), null, null, true);
                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
            } else {
                Toast.makeText(mContext.get(), R.string.asg_should_be_installation_start, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext.get(), R.string.cannot_find_asg, Toast.LENGTH_SHORT).show();
        }
    }

    public void loadDetailFragment(ProgressDetail progress, ArrayList<ProgressImage> imageProgressList) {
        // Opens the tapped progress entry and its images for the selected assignment, with the add
        // flag false.
        Fragment fragment = ASPProgressDetailFragment.newInstance(assignment, progress, imageProgressList, false);
        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IInstallationActivityListener, otherwise attaching
        // throws RuntimeException; the reference is dropped again in onDetach.
        if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IInstallationActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        IInstallationActivityListener = null;
    }
}
