/*
 * Lists the assignments of one status in a RecyclerView, filled from an AssignmentListViewModel
 * through data binding. The arguments carry the status ID, its label, a total count and a
 * deinstallation flag; the view model is built from the user, the status ID and that flag. In
 * deinstallation mode numbered page buttons, five assignments per page, set the view model's
 * offset and observe again; otherwise the offset is set to 0 once. The loading state ends when the
 * first non-null list arrives.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentAssignmentListBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.AssignmentListAdapter;
import com.ericsson.mitt.role_asp.viewmodel.AssignmentListViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

/**
 *
 * Fragment for showing Assignment List.
 */

public class AssignmentListFragment extends Fragment {

    private String mStatus;
    private int mStatusId;
    private int mTotal;
    private User mUser;
    private int noOfBtns;
    private Button[] btns;

    private AssignmentListAdapter adapter;
    private AssignmentListViewModel viewModel;
    private FragmentAssignmentListBinding binding;

    /**
     * Turns the page buttons on and decides whether onActivityCreated sets the offset.
     */
    private boolean isDeinstallation;

    // index of the selected page
    private int currentPage = 0;

    public static AssignmentListFragment newInstance(int statusId, String status, int total, boolean isDeinstallation) {
        AssignmentListFragment fragment = new AssignmentListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("total", total);
        args.putInt("status_id", statusId);
        args.putBoolean("isDeinstallation", isDeinstallation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getString("status");
            mTotal = getArguments().getInt("total");
            mStatusId = getArguments().getInt("status_id");
            isDeinstallation = getArguments().getBoolean("isDeinstallation");
        }
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignment_list, container, false);
        // Loading stays true until the observer receives a non-null list.
        binding.setIsLoading(true);
        binding.setStatus(mStatus);

        // The page buttons are built here, but their click handlers use viewModel, which
        // onActivityCreated assigns after onCreateView returns.
        if (isDeinstallation) {
            binding.layoutButtonPage.setVisibility(View.VISIBLE);
            initButtonPage();
        } else {
            binding.layoutButtonPage.setVisibility(View.GONE);
        }

        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.lstDeinstall.setLayoutManager(layoutManager);
        binding.lstDeinstall.addItemDecoration(
                new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));

        adapter = new AssignmentListAdapter();
        binding.lstDeinstall.setAdapter(adapter);

        return binding.getRoot();
    }

    private void initButtonPage() {
        // 5 assignments per page
        int isRemain = mTotal % 5 == 0 ? 0 : 1;
        noOfBtns = (mTotal / 5) + isRemain;

        btns = new Button[noOfBtns];
        for (int index = 0; index < noOfBtns; ++index) {
            btns[index] = new Button(getContext());
            String str = String.valueOf(index + 1);
            btns[index].setText(str);
            // Fixed 120 by 120 size, in pixels as LayoutParams use.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120);
            binding.btnList.addView(btns[index], params);
            // Copy of the loop index, since the lambda can only capture an effectively final
            // value.
            int pos = index;
            btns[index].setOnClickListener(v -> {
                // The zero-based button index is the offset passed to the view model, and the list
                // is observed again for the new page.
                viewModel.setOffset(pos);
                observerViewModel(viewModel);
                setBtnColor(pos);
                currentPage = pos;

            });
        }
        setBtnColor(0);
    }

    /**
     * The button at index gets the bordered drawable with white text; every other button is
     * transparent with black text.
     */
    private void setBtnColor(int index) {
        for (int i = 0; i < noOfBtns; ++i) {
            if (i == index) {
                btns[i].setBackground(getResources().getDrawable(R.drawable.button_border));
                btns[i].setTextColor(getResources().getColor(android.R.color.white));
            } else {
                btns[i].setBackgroundColor(getResources().getColor(android.R.color.transparent));
                btns[i].setTextColor(getResources().getColor(android.R.color.black));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through the factory, so the same view model is returned while
        // the fragment's scope lives.
        viewModel = ViewModelProviders.of(this, new AssignmentListViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), mUser, mStatusId, isDeinstallation)).get(AssignmentListViewModel.class);
        // Without paging the offset is fixed at 0; in deinstallation mode it is not set here and
        // only the page buttons change it.
        if (!isDeinstallation) {
            viewModel.setOffset(0);
        }

        observerViewModel(viewModel);
    }

    private void observerViewModel(AssignmentListViewModel viewModel) {
        // Update the list when the data changes
        viewModel.getAssignmentLiveData().observe(this, assignments -> {
            // Null values are ignored, so the loading state stays until real data arrives.
            if (assignments != null) {
                binding.setIsLoading(false);
                adapter.setAssignments(assignments);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
