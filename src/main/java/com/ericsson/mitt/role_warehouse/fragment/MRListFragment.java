/*
 * Lists MR entries for one status and site in a RecyclerView fed by an MRViewModel owned by this
 * fragment. Arguments from newInstance are read in onCreate. onCreateView builds the list, the
 * paging buttons for de-installation and the extra FME controls; onActivityCreated then creates
 * the view model and subscribes to its MR data. For de-installation, each page button sets the
 * view model's offset, re-subscribes and highlights the chosen page. FME users also get a
 * checklist button routed to the activity and a popup that starts or finishes an FME activity
 * through FmeService.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentAssignmentListBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_fme.listener.IFmeActivityListener;
import com.ericsson.mitt.role_fme.service.FmeService;
import com.ericsson.mitt.role_warehouse.adapter.MRListAdapter;
import com.ericsson.mitt.role_warehouse.viewmodel.MRViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class MRListFragment extends Fragment {

    private String mStatus;
    private User mUser;
    /**
     * Total number of entries, used only to size the page buttons at five entries per page.
     */
    private int mTotal;
    private String mSiteId, mSiteName, mSiteCircle;
    private int mStatusId;
    private boolean isDeinstallation;
    private MRListAdapter adapter;
    private FragmentAssignmentListBinding binding;
    private MRViewModel viewModel;
    private Button[] btns;
    private int noOfBtns;
    /**
     * Index of the last page button pressed; starts at the first page.
     */
    private int currentPage = 0;

    public static MRListFragment newInstance(int status_id, String status, int total, String site_id, String site_name, String site_circle, boolean isDeinstallation) {
        MRListFragment fragment = new MRListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("total", total);
        args.putInt("status_id", status_id);
        args.putString("site_id", site_id);
        args.putString("site_name", site_name);
        args.putString("site_circle", site_circle);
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
            mSiteId = getArguments().getString("site_id");
            mSiteName = getArguments().getString("site_name");
            mSiteCircle = getArguments().getString("site_circle");
            isDeinstallation = getArguments().getBoolean("isDeinstallation");
        }

        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignment_list, container, false);

        if (isDeinstallation) {
            // Paging applies only to de-installation lists. The buttons are created here, but
            // their clicks use viewModel, which onActivityCreated assigns after this method
            // returns.
            binding.layoutButtonPage.setVisibility(View.VISIBLE);
            initButtonPage();
        } else {
            binding.layoutButtonPage.setVisibility(View.GONE);
        }

        // The loading state stays on until the first emission from the MR live data.
        binding.setIsLoading(true);
        binding.setStatus(mStatus);

        binding.lstDeinstall.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstDeinstall.addItemDecoration(
                new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));
        adapter = new MRListAdapter();
        binding.lstDeinstall.setAdapter(adapter);

        // For FME users the status label is replaced by the site id, both extra buttons are shown
        // and the adapter is switched to its FME mode.
        if (mUser.getRole().equalsIgnoreCase("FME")) {
            binding.setStatus(mSiteId); //add site info for FME line tree node
            binding.btnOpenChecklist.setVisibility(View.VISIBLE);
            binding.btnNoMr.setVisibility(View.VISIBLE);

            // This cast requires the activity to implement IFmeActivityListener; it receives the
            // site id, name and circle, with null as the first argument.
            binding.btnOpenChecklist.setOnClickListener(v -> ((IFmeActivityListener) getActivity()).fmeLocationListener(null, mSiteId, false, true, mSiteName, mSiteCircle));
            binding.btnNoMr.setOnClickListener(v -> showPopUpChooseActivity());
            adapter.setFme(true);
        } else {
            binding.btnNoMr.setVisibility(View.GONE);
            binding.btnOpenChecklist.setVisibility(View.GONE);
            adapter.setFme(false);
        }
        return binding.getRoot();
    }

    private void showPopUpChooseActivity() {
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_fme_activity);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnStart = dialog.findViewById(R.id.btn_start);
        Button btnFinish = dialog.findViewById(R.id.btn_finish);

        // Start and Finish make the same validateAsg call with the literal "0" and the site id,
        // differing only in the fourth argument (true for start, false for finish). Each closes
        // the dialog afterwards.
        btnStart.setOnClickListener(v -> {
            new FmeService().validateAsg(getContext(), "0", mSiteId, true, true);
            dialog.dismiss();
        });

        btnFinish.setOnClickListener(v -> {
            new FmeService().validateAsg(getContext(), "0", mSiteId, false, true);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void initButtonPage() {
        // One button for every five entries, rounding up. For example, 12 entries give 12 / 5 = 2
        // with remainder 2, so 3 buttons; 10 entries give exactly 2; 0 entries give none, and
        // setBtnColor(0) then has nothing to colour.
        noOfBtns = (mTotal % 5 == 0) ? mTotal / 5 : (mTotal / 5) + 1;
        btns = new Button[noOfBtns];

        for (int i = 0; i < noOfBtns; i++) {
            btns[i] = new Button(getContext());
            btns[i].setText(String.valueOf(i+1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120);

            binding.btnList.addView(btns[i], params);

            // Copied to an effectively final local so each lambda keeps its own page index.
            int finalI = i;
            btns[i].setOnClickListener(v -> {
                // The offset passed is the page index, not an item count. The method then
                // subscribes to getMrLiveData again after changing the offset.
                viewModel.setOffset(finalI);
                observerViewModel(viewModel);
                setBtnColor(finalI);
                currentPage = finalI;
            });
        }
        setBtnColor(0);
    }

    /**
     * Highlights page n with the border drawable and white text, and resets every other button to
     * a transparent background and black text. An n outside 0 to noOfBtns - 1 just clears all
     * highlights.
     */
    private void setBtnColor(int n) {
        for (int i = 0; i < noOfBtns; i++) {
            if (i == n) {
                btns[i].setBackground(getResources().getDrawable(R.drawable.button_border));
                btns[i].setTextColor(getResources().getColor(android.R.color.white));
            } else {
                btns[i].setBackgroundColor(getResources().getColor(android.R.color.transparent));
                btns[i].setTextColor(getResources().getColor(android.R.color.black));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MRViewModel.Factory factory = new MRViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), mUser, mStatusId, mSiteId, isDeinstallation);

        // Scoped to this fragment, so each MRListFragment gets its own instance, unlike the
        // activity-scoped PSViewModel in the scanner fragment. The factory arguments only apply
        // when the instance is first created.
        viewModel = ViewModelProviders.of(this, factory).get(MRViewModel.class);
        observerViewModel(viewModel);
    }

    private void observerViewModel(MRViewModel viewModel) {
        viewModel.getMrLiveData().observe(this,
                mrVoList -> {
                    // A null list ends loading and shows the empty-site message, leaving whatever
                    // rows the adapter already holds.
                    if (mrVoList != null) {
                        binding.setIsLoading(false);
                        adapter.setMrList(mrVoList);
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.setIsLoading(false);
                        binding.loading.setText(getString(R.string.mr_on_site_empty));
                    }

                    // The FME setup from onCreateView is applied again on each emission.
                    if (mUser.getRole().equalsIgnoreCase("FME")) {
                        binding.setStatus(mSiteId); //add site info for FME line tree node
                        adapter.setFme(true);
                    } else {
                        adapter.setFme(false);
                    }
                });
    }
}
