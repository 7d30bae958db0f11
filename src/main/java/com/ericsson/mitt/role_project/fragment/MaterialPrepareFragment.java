package com.ericsson.mitt.role_project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.MaterialPrepareGridAdapter;
import com.ericsson.mitt.role_project.entity.MaterialPrepare;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class MaterialPrepareFragment extends Fragment {

    private User user;
    private int totalMR;
    private GridView materialView;
    private MaterialPrepareGridAdapter adapter;
    private IProjectActivityListener iProjectActivityListener;

    public static MaterialPrepareFragment newInstance(int totalMR) {
        MaterialPrepareFragment fragment = new MaterialPrepareFragment();
        Bundle args = new Bundle();
        args.putInt("totalMR", totalMR);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalMR = getArguments().getInt("totalMR");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_prepare, container, false);

        //--------- hide filter menu -----------
        iProjectActivityListener.hideFilterMenu();

        materialView = view.findViewById(R.id.grid_materialPrepare);
        materialView.setOnItemClickListener((adapterView, view1, position, id) -> {
            if (adapter.getCountStatus(position) > 0) {
                ProjectListFragment projectListFragment = ProjectListFragment.newInstance(adapter.getStatus(position), adapter.getCountStatus(position), false);
                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), projectListFragment, true);
            }
        });
        new ProjectService().getCountMaterialPrepare(this, user);

        return view;
    }

    public void populateGridView(MaterialPrepare materialPrepare) {
        materialPrepare.setTotalMR(totalMR);
        adapter = new MaterialPrepareGridAdapter(getContext(), materialPrepare);
        materialView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IProjectActivityListener) {
            iProjectActivityListener = (IProjectActivityListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IProjectActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iProjectActivityListener = null;
    }
}
