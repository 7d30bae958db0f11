/*
 * Shows the issues of one MR assignment in a vertical RecyclerView and passes a tapped issue to
 * the hosting activity. onCreate reads both ids from the arguments bundle and the session user
 * once. onCreateView builds the adapter over the shared issueList, empties the list, and asks
 * ProjectMRService for the issues, passing the fragment itself. notifyDataChanged then appends the
 * list it is given and refreshes the placeholder text and the adapter.
 */
package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.ProjectIssueListAdapter;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.listener.IProjectDetailActivityListener;
import com.ericsson.mitt.role_project.service.ProjectMRService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProjectIssueListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProjectIssueListFragment extends Fragment {

    private String mr_id;
    private String assignment_id;
    /**
     * Created in onCreate and shared by reference with the adapter, so it is changed in place and
     * never replaced; a new list would not reach the adapter.
     */
    private ArrayList<ProjectIssueDetail> issueList;
    private User user;
    private ProjectIssueListAdapter adapter;
    private TextView txtIssueInfo;

    /**
     * Stores both ids under the keys that onCreate reads back; a fragment built without this
     * factory keeps them null.
     */
    public static ProjectIssueListFragment newInstance(String mr_id, String assignment_id){
        ProjectIssueListFragment fragment = new ProjectIssueListFragment();
        Bundle args = new Bundle();
        args.putString("mr_id",mr_id);
        args.putString("assignment_id",assignment_id);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            mr_id = getArguments().getString("mr_id");
            assignment_id = getArguments().getString("assignment_id");
        }

        user = UserSessionManager.getInstance(getContext()).getUser();
        issueList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_issue_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.lst_issue);
        adapter = new ProjectIssueListAdapter(issueList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        txtIssueInfo = view.findViewById(R.id.txt_issueInfo);
        // The list outlives the view because it is made in onCreate, and notifyDataChanged only
        // appends, so it is emptied before each request.
        issueList.clear();
        new ProjectMRService().getIssueList(this,mr_id,assignment_id,user.getAccount_id(),user.getEmail());
        return view;
    }

    /**
     * Appends and does not replace. The info text is hidden when the combined list has any item;
     * otherwise it shows the no-issue message, which is what an empty delivery into an empty list
     * produces. It needs onCreateView to have run, since it uses the adapter and the text view.
     */
    public void notifyDataChanged(ArrayList<ProjectIssueDetail> issues) {
        issueList.addAll(issues);
        if(issueList.size()>0)
            txtIssueInfo.setVisibility(View.INVISIBLE);
        else {
            txtIssueInfo.setVisibility(View.VISIBLE);
            txtIssueInfo.setText(R.string.no_issue_available);
        }
        adapter.notifyDataSetChanged();
    }

    public void itemClickListener(int position) {
        ProjectIssueDetail detail = issueList.get(position);
        // When the context implements both listener interfaces, the detail-activity listener wins.
        // When the fragment has no activity or the context implements neither, the tap does
        // nothing. position indexes issueList directly, so it must come from the adapter built
        // over this list.
        if(getActivity() != null && getContext() instanceof IProjectDetailActivityListener)
            ((IProjectDetailActivityListener) getContext()).showProjectIssueDetails(detail);
        else if(getActivity() != null && getContext() instanceof IProjectActivityListener)
            ((IProjectActivityListener) getContext()).showProjectIssueDetails(detail);
    }
}
