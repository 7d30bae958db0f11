/*
 * Shows a paged ListView of either projects or project issues for one status, chosen by the
 * isIssue flag. onAttach requires the host to implement IProjectActivityListener, which the list
 * uses to hide the filter menu and to open a tapped row. onCreateView fetches the first page
 * through ProjectService, and populateList appends each page it is given. Later pages are
 * requested from the scroll listener in steps of 15 rows, and the progress footer marks a request
 * that is still in flight.
 */
package com.ericsson.mitt.role_project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.ProjectListAdapter;
import com.ericsson.mitt.role_project.entity.ProjectDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProjectListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProjectListFragment extends Fragment {

    private String status;
    private User user;
    private ProjectService service;
    /**
     * Both lists are filled in place by populateList and are shared with the adapter, which also
     * receives isIssue and the user's role.
     */
    private ArrayList<ProjectIssueDetail> projectIssueDetails;
    private ArrayList<ProjectDetail> projectDetails;
    private IProjectActivityListener iProjectActivityListener;

    private ListView listView;
    private ProjectListAdapter listAdapter;
    private View footer;
    private int totalSite;
    /**
     * Zero-based index of the last requested page; onCreateView resets it to 0 whenever the view
     * is rebuilt.
     */
    private int page = 0;
    /**
     * Number of 15-row pages implied by totalSite, computed in onCreateView.
     */
    private int loopCount;
    private boolean isIssue;

    public static ProjectListFragment newInstance(String status, int totalSite, boolean isIssue){
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle args = new Bundle();
        args.putString("status",status);
        args.putInt("totalSite",totalSite);
        args.putBoolean("isIssue",isIssue);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            status = getArguments().getString("status");
            totalSite = getArguments().getInt("totalSite");
            isIssue = getArguments().getBoolean("isIssue");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_list, container, false);
        projectIssueDetails = new ArrayList<>();
        projectDetails = new ArrayList<>();
        // New lists and a page reset to 0 keep paging in step with a rebuilt view.
        page = 0;

        // Called without a null check because onAttach runs before this method and either sets the
        // listener or throws.
        iProjectActivityListener.hideFilterMenu();

        //noinspection ConstantConditions
        footer = ((LayoutInflater) Objects.requireNonNull(Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.progress_layout, null, false);

        listView = view.findViewById(R.id.lst_projectList);
        listAdapter = new ProjectListAdapter(getContext(),projectDetails, projectIssueDetails,isIssue,user.getRole());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            if(!isIssue)
                iProjectActivityListener.viewMRDetails(listAdapter.getProject(i).getMr_id(),listAdapter.getProject(i).getAssignment_id(),status);
            else
                iProjectActivityListener.showProjectIssueDetails(listAdapter.getIssue(i));
        });

        // Rounds totalSite / 15 up. totalSite 31 gives 2 + 1 = 3 pages, numbered 0 to 2. totalSite
        // 30 gives exactly 2.
        loopCount = totalSite/15 + (totalSite%15 == 0 ? 0 : 1);
        implementOnScrollListener();
        service = new ProjectService();

        // A status containing Notification_RTD must carry a '#'-separated suffix, because index 1
        // is read without a check: "Notification_RTD#7" becomes status "Notification_RTD" with
        // suffix "7". Any other status requests the normal list; page is 0 here, so the value
        // passed equals the later page * 15 offset.
        if(status.contains("Notification_RTD")){
            String[] status_suffix = status.split("#");
            status = status_suffix[0];
            String suffix = status_suffix[1];
            service.getListMRConfirmRtd(this,user, status, suffix);
        }
        else
            service.getListforProject(this,user,status,page, isIssue);

        return view;
    }

    /**
     * Removing the loading footer first allows the scroll listener to issue its next request. Both
     * lists are appended even when one of them is empty.
     */
    public void populateList(ArrayList<ProjectDetail> projectDetailList, ArrayList<ProjectIssueDetail> issueDetails) {
        if(listView.getFooterViewsCount()>0)
            listView.removeFooterView(footer);
        projectDetails.addAll(projectDetailList);
        projectIssueDetails.addAll(issueDetails);
        listAdapter.notifyDataSetChanged();
    }

    private void implementOnScrollListener(){
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Loads the next page only when a touch scroll begins, a later page exists (page
                // below loopCount - 1), no footer marks a pending request, and the last row is
                // visible. With loopCount 3 this fires at most twice, for pages 1 and 2.
                if(scrollState == SCROLL_STATE_TOUCH_SCROLL && (page < (loopCount - 1))
                        && listView.getFooterViewsCount() == 0
                        && absListView.getLastVisiblePosition() >= listAdapter.getCount() - 1){
                    page = page+1;
                    updateListView();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
        });
    }

    private void updateListView() {
        listView.addFooterView(footer);
        // Passes a row offset of page * 15, so page 2 asks for rows starting at 30.
        service.getListforProject(this,user,status, page*15, isIssue);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at once when the host lacks the listener, because onCreateView and the item click
        // call it without a check.
        if(context instanceof IProjectActivityListener)
            iProjectActivityListener = (IProjectActivityListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement IProjectActivityListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the detached activity.
        iProjectActivityListener = null;
    }
}
