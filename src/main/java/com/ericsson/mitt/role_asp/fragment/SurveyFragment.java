package com.ericsson.mitt.role_asp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.SurveyFragmentBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.SurveyChecklistAdapter;
import com.ericsson.mitt.role_asp.entity.SurveyCheckList;
import com.ericsson.mitt.role_asp.viewmodel.SurveyViewModel;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

/**
 * The L1/L2 survey checklist of one site. The ASP fills L1 (status and remarks per checkpoint) on the first submit,
 * then L2 (the sector remarks); a survey with both levels submitted is read-only.
 */
public class SurveyFragment extends Fragment {

    private User user;
    private String site_id, site_name;
    private double lat, lng;
    private SurveyFragmentBinding binding;
    private SurveyChecklistAdapter adapter;
    private SurveyViewModel viewModel;
    private String status;

    public static SurveyFragment newInstance(String siteId, String siteName, double lat, double lng) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        args.putString("site_name", siteName);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            site_id = getArguments().getString("site_id");
            site_name = getArguments().getString("site_name");
            lat = getArguments().getDouble("lat");
            lng = getArguments().getDouble("lng");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.survey_fragment, container, false);
        binding.setIsLoading(true);
        binding.setLoadingMsg("Loading checklist...");
        binding.setHasSubmitted(false);
        binding.tvSiteId.setText(site_id + " - " + site_name);
        binding.btnSubmitFme.setVisibility(View.GONE);
        binding.btnBackToAsp.setVisibility(View.GONE);

        adapter = new SurveyChecklistAdapter(binding.listSurveyChecklist, getContext(), user);
        binding.listSurveyChecklist.setAdapter(adapter);

        binding.btnSubmit.setOnClickListener(v -> submitSurvey());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new SurveyViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), user, site_id)).get(SurveyViewModel.class);
        viewModel.getCheckListLiveData().observe(this, this::showChecklist);
    }

    private void showChecklist(SurveyCheckList checkList) {
        if (checkList == null) {
            return;
        }
        boolean firstTime = checkList.getSubmitFirstTime() == null || checkList.getSubmitFirstTime();
        boolean levelOneDone = !firstTime && "L1".equalsIgnoreCase(checkList.getChecklist_status());
        status = firstTime ? "L1" : "L2";

        binding.setIsLoading(false);
        binding.setSurveyChecklist(checkList);
        binding.setHasSubmitted(!firstTime && !levelOneDone);

        adapter.setEnableL1(firstTime);
        adapter.setEnableL2(levelOneDone);
        adapter.setHasSubmitted(!firstTime && !levelOneDone);
        if (checkList.getParent() != null) {
            adapter.setParentList(checkList.getParent());
        }
        adapter.notifyDataSetChanged();
    }

    private void submitSurvey() {
        binding.getRoot().clearFocus();
        viewModel.setAsp_name(binding.etAspName.getText().toString());
        viewModel.setMobile_no(binding.etAspMobileNo.getText().toString());
        viewModel.setAsp_company_name(binding.etAspTeamName.getText().toString());
        viewModel.setLat(lat);
        viewModel.setLng(lng);
        viewModel.setStatus(status);

        if (viewModel.getSurveyData()) {
            binding.setHasSubmitted(true);
        } else {
            Toast.makeText(getContext(), R.string.failed_submit_L1L2, Toast.LENGTH_SHORT).show();
        }
    }
}
