/*
 * Fetches plant-spec parents and details for one MR and assignment, groups them, and shows one of
 * two groups under a pair of toggle buttons. onCreateView wires the buttons and asks
 * ProjectMRService for the data. getPlantspecList then receives a parent list and a detail list,
 * attaches each detail to its matching parent, splits the parents into importList and lcmList
 * keyed by system, and shows importList. The two maps are shared between getPlantspecList and the
 * button listeners. populateView rebuilds rootLayout from scratch on each call, adding one bold
 * heading and one list per system key.
 */
package com.ericsson.mitt.role_project.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.ProjectPlantspecAdapter;
import com.ericsson.mitt.role_project.service.ProjectMRService;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.view_utility.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ProjectPlantspecFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM_1 = "mr_id";
    private static final String ARG_PARAM_2 = "assignment_id";
    private static final String ARG_PARAM_3 = "status";

    private String mrId;
    private String assignmentId;
    private String status;
    private User user;
    private Context mContext;
    private LinearLayout rootLayout;
    /**
     * Both maps start empty, so a button tap before any data arrives draws an empty layout;
     * getPlantspecList replaces both maps when data comes in.
     */
    private HashMap<String, ArrayList<ParentPlantspec>> importList = new HashMap<>();
    private HashMap<String, ArrayList<ParentPlantspec>> lcmList = new HashMap<>();

    public AlertDialog loadingDialog;


    public ProjectPlantspecFragment() {
        // Required empty public constructor
    }

    public static ProjectPlantspecFragment newInstance(String mrId, String assignmentId, String status) {
        ProjectPlantspecFragment fragment = new ProjectPlantspecFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_1, mrId);
        args.putString(ARG_PARAM_2, assignmentId);
        args.putString(ARG_PARAM_3, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrId = getArguments().getString(ARG_PARAM_1);
            assignmentId = getArguments().getString(ARG_PARAM_2);
            status = getArguments().getString(ARG_PARAM_3);
        }

        user = UserSessionManager.getInstance(getContext()).getUser();
        // Kept for the view-building code and the click listeners, which use it for resources and
        // to construct views.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project_plantspec, container, false);
        Button btnImport = (Button) view.findViewById(R.id.btn_import);
        Button btnLcm = (Button) view.findViewById(R.id.btn_lcm);

        // The initial colors mark the import button as selected (white on dark blue) and the other
        // as unselected (dark blue on transparent), matching the import group that
        // getPlantspecList shows first.
        btnImport.setTextColor(mContext.getResources().getColor(R.color.white));
        btnImport.setBackgroundColor(mContext.getResources().getColor(R.color.colorDarkBlue));
        btnLcm.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        btnLcm.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));

        // Each listener swaps the two color schemes and redraws from its own map, so the
        // highlighted button stays in step with the content shown.
        btnImport.setOnClickListener(v -> {
            btnImport.setTextColor(mContext.getResources().getColor(R.color.white));
            btnImport.setBackgroundColor(mContext.getResources().getColor(R.color.colorDarkBlue));
            btnLcm.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            btnLcm.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));
            populateView(importList);
        });

        btnLcm.setOnClickListener(v -> {
            btnLcm.setTextColor(mContext.getResources().getColor(R.color.white));
            btnLcm.setBackgroundColor(mContext.getResources().getColor(R.color.colorDarkBlue));
            btnImport.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            btnImport.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));
            populateView(lcmList);
        });

        rootLayout = (LinearLayout) view.findViewById(R.id.layout_root);

        ProjectMRService service = new ProjectMRService();
        // With no session user, no request is made and the layout stays empty.
        if (user != null) {
            service.getProjectPlantspec(this, user.getAccount_id(), mrId, assignmentId);
        }
        return view;
    }

    public void getPlantspecList(ArrayList<ParentPlantspec> pplist, ArrayList<PSDetail> psdlist) {
        // Fresh maps on each delivery, so a repeated call does not append to the previous
        // grouping.
        importList = new HashMap<>();
        lcmList = new HashMap<>();

        for (ParentPlantspec parent : pplist) {
            ArrayList<PSDetail> childlist = new ArrayList<>();
            // Matched details are removed from psdlist, so each detail goes only to the first
            // parent it matches, later parents scan a shorter list, and the caller's list loses
            // those entries. Example: details A (matches P1) and B (matches P2); P1 takes A and
            // removes it, so P2 sees only B.
            Iterator<PSDetail> iterator = psdlist.iterator();
            while (iterator.hasNext()) {
                PSDetail child = iterator.next();
                // A detail belongs to a parent only when parent id, system and type all match,
                // each compared without regard to case.
                if (child.getPs_parent_id().equalsIgnoreCase(parent.getPs_parent_id())
                        && child.getPs_system().equalsIgnoreCase(parent.getPs_system())
                        && child.getPs_type().equalsIgnoreCase(parent.getPs_type())) {
                    childlist.add(child);
                    iterator.remove();
                }
            }
            parent.setDetails(childlist);

            // The type label that marks an import-side parent depends on the user's country id:
            // "Import" when the id is 1 and "Site A" otherwise. Every parent with any other type
            // goes to lcmList.
            String import_type = "";
            if (user.getCountryId() == 1) {
                import_type = "Import";
            } else {
                import_type = "Site A";
            }
            if (parent.getPs_type().equalsIgnoreCase(import_type)) {
                ArrayList<ParentPlantspec> items = null;
                // Get or create the list for this system key, so parents that share a system end
                // up together in arrival order. Example: parents p1, p2, p3 with systems X, Y, X
                // give {X: [p1, p3], Y: [p2]}.
                if (importList.get(parent.getPs_system()) == null) {
                    items = new ArrayList<>();
                    importList.put(parent.getPs_system(), items);
                } else {
                    items = importList.get(parent.getPs_system());
                }
                items.add(parent);
            } else {
                ArrayList<ParentPlantspec> items = null;
                if (lcmList.get(parent.getPs_system()) == null) {
                    items = new ArrayList<>();
                    lcmList.put(parent.getPs_system(), items);
                } else {
                    items = lcmList.get(parent.getPs_system());
                }
                items.add(parent);
            }

        }

        // The import group is shown by default, matching the initial button colors.
        populateView(importList);
    }


    private void populateView(HashMap<String, ArrayList<ParentPlantspec>> socMap) {
        // HashMap key order is unspecified, so the system sections may appear on screen in an
        // order different from the server's.
        Set<String> socList = socMap.keySet();

        //To avoid multiple view appended after changing
        rootLayout.removeAllViews();

        LinearLayout subRoot = new LinearLayout(mContext);
        subRoot.setOrientation(LinearLayout.VERTICAL);

        for (String soc : socList) {
            TextView soctext = new TextView(mContext);
            soctext.setText(soc);
            soctext.setTypeface(Typeface.DEFAULT_BOLD);
            soctext.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are 6 raw pixels, not scaled by screen density.
            params.setMargins(0, 6, 0, 6);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            soctext.setTextSize(15);
            soctext.setLayoutParams(params);

            // create a new ExpandableListView
            CustomExpandableListView listview = new CustomExpandableListView(mContext);
            // A view created in code usually has no layout params until it is added to a parent,
            // so the else branch is the common path; both branches give full width and
            // wrap-content height.
            ViewGroup.LayoutParams layoutParams = listview.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            listview.setLayoutParams(layoutParams);
            listview.setExpanded(true);
            // Each system's parents get their own adapter, which also receives the MR status.
            listview.setAdapter(new ProjectPlantspecAdapter(socMap.get(soc), status));
            listview.requestLayout();
            subRoot.addView(soctext);
            subRoot.addView(listview);
        }

        // The whole tree is built in subRoot before it is attached, then added to the screen with
        // a single addView.
        rootLayout.addView(subRoot);
    }
}
