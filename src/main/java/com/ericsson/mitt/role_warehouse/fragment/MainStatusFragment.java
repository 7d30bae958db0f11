/*
 * Shows a grid of status counts for the signed-in user, read from the local Room database, and
 * passes taps on non-zero tiles to the host activity. onCreateView picks the warehouse set for the
 * WAREHOUSE or LDM role and the ASP set for the ASP role; any other role gets no data source or
 * click handler. Each setup registers a LiveData observer that rebuilds the adapter whenever the
 * status table changes. A swipe asks the host to refresh the data.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.StatusViewAdapter;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.UserSessionManager;

public class MainStatusFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private IWHActivityListener IWHActivityListener;
    private IInstallationActivityListener IInstallationActivityListener;
    private GridView statusView;
    private MRStatus mrStatus;
    private InstallationStatus installationStatus;
    private SwipeRefreshLayout swipeLayout;
    private User user;
    private StatusViewAdapter statusAdapter;
    private AppDatabase database;
    /**
     * Counts as strings, in the same order as the ConstantUtil status list used on click; each
     * must parse as an integer.
     */
    private String[] countStatus;

    public static MainStatusFragment newInstance() {
        return new MainStatusFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = UserSessionManager.getInstance(getContext()).getUser();
        database = AppDatabase.getDatabase(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainstatus, container, false);

        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark),
                getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark));

        statusView = view.findViewById(R.id.grid_main_status);

        // Role names are compared without regard to case.
        if (user.getRole().equalsIgnoreCase("WAREHOUSE") || user.getRole().equalsIgnoreCase("LDM")) {
            initiateWHStatus(view);
        }
        else if (user.getRole().equalsIgnoreCase("ASP")) {
            initiateASPStatus(view);
        }


        // Only an installation host gets the ASP title bar.
        if (getActivity() instanceof IInstallationActivityListener) {
            IInstallationActivityListener.setTitleBar(getResources().getString(R.string.asp_assignment_status));
        }


        return view;
    }

    private void initiateWHStatus(View view) {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreated views do not pile up observers.
        database.mrStatusDao().getMRStatus().observe(getViewLifecycleOwner(), statusList -> {
            // An empty table still yields tiles, because the counts come from a new MRStatus; only
            // the first row replaces them when a row exists.
            if (statusList != null) {
                mrStatus = new MRStatus();
                countStatus = mrStatus.getMRStatusToString();
                if (statusList.size() > 0) {
                    mrStatus = statusList.get(0);
                    countStatus = mrStatus.getMRStatusToString();
                }
                statusAdapter = new StatusViewAdapter(view.getContext(), countStatus, "WAREHOUSE", user.getCountryId());
                statusView.setAdapter(statusAdapter);
            }

        });

        // A tile whose count is zero or less is ignored; otherwise the host gets the status key at
        // the same position and its count, e.g. position 2 with count 7 sends MR_STATUS_LIST[2]
        // and 7.
        statusView.setOnItemClickListener((parent, view1, position, id) -> {
            if (statusAdapter.getStatusValue(position) > 0) {
                if (IWHActivityListener != null) {
                    IWHActivityListener.mrStatusFragmentListener(ConstantUtil.MR_STATUS_LIST[position], Integer.parseInt(countStatus[position]));
                }
            }
        });
    }

    /**
     * Same flow as initiateASPStatus, but the counts and keys come from the India-specific lists.
     */
    private void iniateASPStatusforIndia(View view) {
        database.aspStatusDao().getASPStatus().observe(getViewLifecycleOwner(), statusList -> {
            if (statusList != null) {
                installationStatus = new InstallationStatus();
                countStatus = installationStatus.getASPStatusforIndia();
                if (statusList.size() > 0) {
                    installationStatus = statusList.get(0);
                    countStatus = installationStatus.getASPStatusforIndia();
                }
                statusAdapter = new StatusViewAdapter(view.getContext(), countStatus, "ASP", user.getCountryId());
                statusView.setAdapter(statusAdapter);
            }
        });

        statusView.setOnItemClickListener((parent, view1, position, id) -> {
            if (statusAdapter.getStatusValue(position) > 0) {
                if (IInstallationActivityListener != null) {
                    IInstallationActivityListener.aspStatusFragmentListener(ConstantUtil.INDIA_DASHBOARD_ASP_STATUS_LIST[position], Integer.parseInt(countStatus[position]));
                }
            }
        });
    }

    private void initiateASPStatus(View view) {
        database.aspStatusDao().getASPStatus().observe(getViewLifecycleOwner(), statusList -> {
            if (statusList != null) {
                installationStatus = new InstallationStatus();
                countStatus = installationStatus.getASPStatus();
                if (statusList.size() > 0) {
                    installationStatus = statusList.get(0);
                    countStatus = installationStatus.getASPStatus();
                }
                statusAdapter = new StatusViewAdapter(view.getContext(), countStatus, "ASP", user.getCountryId());
                statusView.setAdapter(statusAdapter);
            }
        });

        // Clicks are passed on only while an installation host is attached.
        statusView.setOnItemClickListener((parent, view1, position, id) -> {
            if (statusAdapter.getStatusValue(position) > 0) {
                if (IInstallationActivityListener != null) {
                    IInstallationActivityListener.aspStatusFragmentListener(ConstantUtil.ASP_STATUS_LIST[position], Integer.parseInt(countStatus[position]));
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The warehouse listener is checked first; a host that implements neither interface stops
        // with a RuntimeException.
        if (context instanceof IWHActivityListener) {
            IWHActivityListener = (IWHActivityListener) context;
        }
        else if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement IWHActivityListener or IInstallationActivityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        IWHActivityListener = null;
        IInstallationActivityListener = null;
    }

    /**
     * Asks the host to refresh the status that matches its listener type and stops the spinner at
     * once; updated counts reach the grid through the database observer when the table changes.
     */
    @Override
    public void onRefresh() {
        if (getContext() instanceof IWHActivityListener) {
            IWHActivityListener.refreshMRStatus();
        }
        else if (getContext() instanceof IInstallationActivityListener) {
            IInstallationActivityListener.refreshASPStatus();
        }
        swipeLayout.setRefreshing(false);
    }

}
