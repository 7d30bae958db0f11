package com.ericsson.mitt.role_asp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentSurveyNotificationListBinding;
import com.ericsson.mitt.role_asp.adapter.SurveyNotificationListAdapter;
import com.ericsson.mitt.role_asp.entity.SurveyNotification;

import java.util.ArrayList;

/**
 * The L1/L2 survey notifications; a tap opens the survey of the notified site.
 */
public class SurveyNotificationListFragment extends Fragment {

    private ArrayList<SurveyNotification> notifications;

    public static SurveyNotificationListFragment newInstance(ArrayList<SurveyNotification> notifications) {
        SurveyNotificationListFragment fragment = new SurveyNotificationListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("notifications", notifications);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notifications = getArguments().getParcelableArrayList("notifications");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSurveyNotificationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_notification_list, container, false);

        RecyclerView list = binding.getRoot().findViewById(R.id.lst_notification);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new SurveyNotificationListAdapter(this, notifications));
        return binding.getRoot();
    }
}
