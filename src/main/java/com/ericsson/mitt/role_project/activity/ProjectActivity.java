package com.ericsson.mitt.role_project.activity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ProjectGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_customer.fragment.OrderCreatedListFragment;
import com.ericsson.mitt.role_project.entity.Notification;
import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;
import com.ericsson.mitt.role_project.entity.ProjectDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.entity.SiteVisitStatus;
import com.ericsson.mitt.role_project.fragment.AdvancedFilterFragment;
import com.ericsson.mitt.role_project.fragment.NotificationListFragment;
import com.ericsson.mitt.role_project.fragment.ProjectDashboardFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDetailsFragment;
import com.ericsson.mitt.role_project.fragment.ProjectListFragment;
import com.ericsson.mitt.role_project.fragment.ProjectSiteVisitFragment;
import com.ericsson.mitt.role_project.fragment.ReportSiteVisitFragment;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Main screen of the project roles (ADMIN, PM) and of CUSTOMER: the dashboard, the site visits and the
 * notifications (order-created MRs for CUSTOMER), with the search, the filter and the project group in the menu.
 */
public class ProjectActivity extends AppCompatActivity implements IProjectActivityListener {

    private ActionBar toolbar;
    private User user;
    private ProjectService projectService;
    private BottomNavigationView navigation;
    private Menu menu;
    private boolean isFilterVisible = false;
    private ArrayList<Notification> notifications = new ArrayList<>();
    private ArrayList<MR> orderCreatedList = new ArrayList<>();

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_project_home:
                toolbar.setTitle(R.string.project_dashboard);
                FragmentUtil.loadFragment(this, ProjectDashboardFragment.newInstance(ConstantUtil.PROJECT_DAILY_DASH), true);
                return true;
            case R.id.navigation_project_site_visit:
                toolbar.setTitle(R.string.site_visit);
                hideFilterMenu();
                FragmentUtil.loadFragment(this, ProjectSiteVisitFragment.newInstance(), true);
                return true;
            case R.id.navigation_project_notification:
                toolbar.setTitle(R.string.notification);
                hideFilterMenu();
                if (user.getRole().equalsIgnoreCase(ConstantUtil.ROLE_CUSTOMER)) {
                    FragmentUtil.loadFragment(this, OrderCreatedListFragment.newInstance(orderCreatedList), true);
                } else {
                    FragmentUtil.loadFragment(this, NotificationListFragment.newInstance(notifications), true);
                }
                return true;
            case R.id.navigation_project_logout:
                ActivityUtil.showLogoutDialog(this, user);
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);

        toolbar = getSupportActionBar();
        toolbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorDarkBlue)));
        toolbar.setTitle(R.string.project_dashboard);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        projectService = new ProjectService();

        FragmentUtil.loadFragment(this, ProjectDashboardFragment.newInstance(ConstantUtil.PROJECT_DAILY_DASH), false);

        navigation = findViewById(R.id.navigation_project);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // ASP and DSP companies offered on the RTD confirmation of an MR
        projectService.getAspDspMasterList(this);

        handleNotification(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNotification(intent);
    }

    /**
     * Opens what a push notification (or a row of the notification list) points to
     */
    private void handleNotification(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null || bundle.getString("remark") == null) {
            return;
        }
        String remark = bundle.getString("remark");

        if (remark.contains(ConstantUtil.NOTIFICATION_RTD)) {
            // "Notification_RTD#<mr_id>": the MR waiting for the RTD confirmation
            toolbar.setTitle(R.string.rtd);
            FragmentUtil.loadFragment(this, ProjectListFragment.newInstance(remark, 1, false), true);
        } else if (remark.equalsIgnoreCase(ConstantUtil.NOTIFICATION_SITE_VISIT)) {
            navigation.setSelectedItemId(R.id.navigation_project_site_visit);
        } else if (remark.equalsIgnoreCase(ConstantUtil.NOTIFICATION_MATERIAL_CHECKING)) {
            viewMRDetails(bundle.getString("mr_id"), null, ConstantUtil.JOINT_CHECK);
        } else if (bundle.getString("issue_id") != null) {
            projectService.getProjectIssueDetails(this, bundle.getString("submit_by"), bundle.getString("issue_id"), user.getAccount_id());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        getMenuInflater().inflate(R.menu.project_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(Objects.requireNonNull(searchManager).getSearchableInfo(new ComponentName(this, SearchResultsActivity.class)));
        searchView.setQueryHint("MITT");

        this.menu = menu;
        menu.findItem(R.id.action_filter).setVisible(isFilterVisible);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                AdvancedFilterFragment.newInstance().show(getSupportFragmentManager(), "advanced_filter");
                return true;
            case R.id.action_project_group:
                projectService.getProjectGroupList(this, user.getAccount_id());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitleBar(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setProjectGroup(List<String> groupList) {
        String[] groups = groupList.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(R.string.project_group)
                .setItems(groups, (dialog, which) -> {
                    projectService.setProjectGroup(this, user.getEmail(), groups[which]);
                    UserSessionManager.getInstance(getApplicationContext()).updateUserDetailString("project_group", groups[which]);
                    user = UserSessionManager.getInstance(getApplicationContext()).getUser();

                    toolbar.setTitle(R.string.project_dashboard);
                    FragmentUtil.loadFragment(this, ProjectDashboardFragment.newInstance(ConstantUtil.PROJECT_DAILY_DASH), false);
                })
                .show();
    }

    @Override
    public void confirmRTD(ProjectDetail projectDetail) {
        projectService.confirmMrRtd(this, user, projectDetail.getMr_id());
    }

    @Override
    public void showProjectIssueDetails(ProjectIssueDetail projectIssueDetail) {
        ProjectIssueDetailsFragment
                .newInstance(projectIssueDetail, null)
                .show(getSupportFragmentManager(), "issue_detail");
    }

    @Override
    public void viewMRDetails(String mrId, String assignment_id, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("mr_id", mrId);
        bundle.putString("assignment_id", assignment_id);
        bundle.putString("status", status);
        Intent intent = new Intent(this, ProjectDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getNotification(ArrayList<Notification> arrayList) {
        notifications = arrayList;
        setNotificationCount(arrayList.size());

        // A refresh of the shown list
        if (getSupportFragmentManager().findFragmentByTag("ADMIN_TAG") instanceof NotificationListFragment) {
            FragmentUtil.loadFragment(this, NotificationListFragment.newInstance(notifications), false);
        }
    }

    @Override
    public void getOrderCreatedNotification(ArrayList<MR> mrList) {
        orderCreatedList = mrList;
        setNotificationCount(mrList.size());

        // A refresh of the shown list
        if (getSupportFragmentManager().findFragmentByTag("ADMIN_TAG") instanceof OrderCreatedListFragment) {
            FragmentUtil.loadFragment(this, OrderCreatedListFragment.newInstance(orderCreatedList), false);
        }
    }

    private void setNotificationCount(int count) {
        navigation.getMenu().findItem(R.id.navigation_project_notification)
                .setTitle(getString(R.string.notification) + " (" + count + ")");
    }

    @Override
    public void refreshSiteVisitCount() {
        new RefreshSiteVisitTask().execute((Void) null);
    }

    @Override
    public void showFilterMenu() {
        isFilterVisible = true;
        if (menu != null) {
            menu.findItem(R.id.action_filter).setVisible(true);
        }
    }

    @Override
    public void hideFilterMenu() {
        isFilterVisible = false;
        if (menu != null) {
            menu.findItem(R.id.action_filter).setVisible(false);
        }
    }

    @Override
    public void siteVisitStatusFragmentListener(String status) {
        toolbar.setTitle(status);
        FragmentUtil.loadFragment(this, ReportSiteVisitFragment.newInstance(status), true);
    }

    private class RefreshSiteVisitTask extends AsyncTask<Void, Void, Boolean> {
        private User mUser;

        RefreshSiteVisitTask() {
            mUser = UserSessionManager.getInstance(getApplicationContext()).getUser();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            ProjectGetService service = new ProjectGetService();
            SiteVisitStatus siteVisitStatus = service.getSiteVisitStatus(String.valueOf(mUser.getAccount_id()));
            PlanSiteVisitStatus planSiteVisitStatus = service.getPlanSiteVisitStatus(String.valueOf(mUser.getAccount_id()));

            DatabaseUtil databaseUtil = new DatabaseUtil(getApplicationContext());
            if (siteVisitStatus != null) {
                databaseUtil.addSiteVisitStatus(siteVisitStatus);
            }
            if (planSiteVisitStatus != null) {
                databaseUtil.addPlanSiteVisitStatus(planSiteVisitStatus);
            }
            return siteVisitStatus != null && planSiteVisitStatus != null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (!aBoolean) {
                Toast.makeText(ProjectActivity.this, R.string.failed_refresh_status, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
