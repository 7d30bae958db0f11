/*
 * Lists the progress entries of one assignment in a RecyclerView and passes a tapped entry to the
 * host activity. onCreateView binds the adapter to the details list and asks ASPProgressService
 * for the entries. notifyDataChanged refills that same list in place and switches the empty-state
 * text on or off. The adapter and the fragment share one details list object, which is why updates
 * copy into it instead of replacing it. itemClickListener reads entries from that list by
 * position, and the adapter is given this fragment.
 */
package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_asp.service.ASPProgressService;
import com.ericsson.mitt.role_project.adapter.ProjectProgressListAdapter;
import com.ericsson.mitt.role_project.listener.IProjectDetailActivityListener;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;

public class ProjectProgressListFragment extends Fragment {

    private static final String ARG_PARAM1 = "assignment_id";

    private String assignment_id;
    /**
     * Created once and never reassigned, because the adapter holds this exact instance.
     */
    private ArrayList<ProgressDetail> details = new ArrayList<>();
    private ProjectProgressListAdapter adapter;
    private TextView progressInfo;
    private User user;

    public ProjectProgressListFragment() {
        // Required empty public constructor
    }

    public static ProjectProgressListFragment newInstance(String param1) {
        ProjectProgressListFragment fragment = new ProjectProgressListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assignment_id = getArguments().getString(ARG_PARAM1);
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project_progress_list, container, false);
        progressInfo = (TextView) view.findViewById(R.id.txt_progress);

        RecyclerView progressList = (RecyclerView) view.findViewById(R.id.lst_progress);
        adapter = new ProjectProgressListAdapter(details, this);
        progressList.setLayoutManager(new LinearLayoutManager(getContext()));
        progressList.setAdapter(adapter);

        ASPProgressService service = new ASPProgressService();
        // The service is given the fragment itself; notifyDataChanged is the public method here
        // that accepts a list of ProgressDetail.
        service.getProgressList(this, assignment_id, user.getAccount_id());
        return view;
    }

    public void notifyDataChanged(ArrayList<ProgressDetail> list) {
        // Clearing and then adding keeps the adapter's reference valid. An empty result leaves the
        // list empty and shows the no-progress message.
        details.clear();
        details.addAll(list);
        if (details.size() > 0) {
            // INVISIBLE hides the text but keeps its space in the layout, unlike GONE.
            progressInfo.setVisibility(View.INVISIBLE);
        } else {
            progressInfo.setVisibility(View.VISIBLE);
            progressInfo.setText(R.string.no_progress_available);
        }
        adapter.notifyDataSetChanged();
    }

    public void itemClickListener(int position) {
        // The position indexes details directly, so it must come from the list's current contents.
        ProgressDetail pd = details.get(position);
        // The host is reached through the context and only when it implements
        // IProjectDetailActivityListener; otherwise the tap does nothing.
        if (getActivity() != null && getContext() instanceof IProjectDetailActivityListener) {
            ((IProjectDetailActivityListener) getContext()).showProjectProgressDetails(pd);
        }
    }



}
