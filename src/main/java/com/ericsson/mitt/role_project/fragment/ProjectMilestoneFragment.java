/*
 * Shows the milestones of one MR in a list. newInstance stores the MR id, assignment id and status
 * in the argument Bundle, and onCreate reads them back along with the session user. onCreateView
 * inflates the list and asks ProjectMRService for the milestones, passing this fragment and the
 * user's account id. populateView installs an adapter over a given list, so it relies on
 * onCreateView having run first, because milestoneView is only set there.
 */
package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.ProjectMilestoneAdapter;
import com.ericsson.mitt.role_project.entity.ProjectMilestone;
import com.ericsson.mitt.role_project.service.ProjectMRService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;

public class ProjectMilestoneFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate; if only one side is renamed, the matching
     * field is read back as null.
     */
    private static final String ARG_PARAM1 = "mr_id";
    private static final String ARG_PARAM2 = "assignment_id";
    private static final String ARG_PARAM3 = "status";

    private String mrId;
    private String assignmentId;
    private ListView milestoneView;
    private String status;
    private User user;

    public ProjectMilestoneFragment() {
        // Required empty public constructor
    }

    /**
     * Build the fragment here rather than through a constructor with arguments: the system
     * recreates fragments with the empty constructor, and onCreate then reads these values from
     * the Bundle.
     */
    public static ProjectMilestoneFragment newInstance(String mrId, String assignmentId, String status) {
        ProjectMilestoneFragment fragment = new ProjectMilestoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mrId);
        args.putString(ARG_PARAM2, assignmentId);
        args.putString(ARG_PARAM3, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrId = getArguments().getString(ARG_PARAM1);
            assignmentId = getArguments().getString(ARG_PARAM2);
            status = getArguments().getString(ARG_PARAM3);
        }
        // Read from the session at creation; onCreateView dereferences it to get the account id.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project_milestone, container, false);
        milestoneView = (ListView) view.findViewById(R.id.lst_project_milestone);
        ProjectMRService service = new ProjectMRService();
        // The request is sent on every view creation, so coming back to this fragment from the
        // back stack fetches the milestones again.
        service.getMRMilestone(this, mrId, assignmentId, user.getAccount_id(), status);
        return view;
    }

    public void populateView(ArrayList<ProjectMilestone> list) {

        // Each call builds a fresh adapter over the given list, replacing whatever the list showed
        // before.
        ProjectMilestoneAdapter adapter = new ProjectMilestoneAdapter(getContext(), list);
        milestoneView.setAdapter(adapter);

    }




}
