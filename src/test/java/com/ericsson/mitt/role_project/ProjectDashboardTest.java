package com.ericsson.mitt.role_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.role_customer.fragment.CustPOListFragment;
import com.ericsson.mitt.role_customer.fragment.OrderCreatedListFragment;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.activity.ProjectDetailActivity;
import com.ericsson.mitt.role_project.adapter.IssueDashboardAdapter;
import com.ericsson.mitt.role_project.adapter.MaterialPrepareGridAdapter;
import com.ericsson.mitt.role_project.adapter.ProjectDashboardGridAdapter;
import com.ericsson.mitt.role_project.entity.ProjectStatus;
import com.ericsson.mitt.role_project.fragment.MaterialPrepareFragment;
import com.ericsson.mitt.role_project.fragment.NotificationListFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDashboardFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDetailsFragment;
import com.ericsson.mitt.role_project.fragment.ProjectListFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ProjectDashboardTest extends ProjectTestBase {

    private static final String SEED = """
            {"users": [{"account_id": 1, "user_id": 5, "email": "pm@mitt.example", "role": "PM", "country_id": 1,
                        "project_group": "Group A", "password": "secret"}],
             "projects": [
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Customer Order"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Order Received", "mr_id": "1001", "status": "Order Received", "first_data": "MR #1001", "second_data": "JKT-001"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Order Received", "mr_id": "1002", "status": "Order Received", "first_data": "MR #1002", "second_data": "JKT-002"},
              {"account_id": 1, "project_group": "Group B", "dashboard_status": "Order Received", "mr_id": "2001", "status": "Order Received", "first_data": "MR #2001"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Material Preparation", "mr_id": "1003"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Material Preparation", "mr_id": "1004"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Ready To Deliver", "mr_id": "1003", "status": "Ready To Deliver", "first_data": "MR #1003", "rtd_confirmed": ""},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "SENT WITH LOM", "mr_id": "1004", "status": "Order Processing"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Site Issue", "issue_id": 7},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Site Issue", "issue_id": 8},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Mover Issue", "kind": "issue", "issue_id": 7, "mr_id": "1005",
               "issue_type": "Confirmation Required", "submit_by": "MOVER", "issue_description": "Truck broke down", "site_id": "SBY-001",
               "start_date": "2024-05-02", "first_data": "Mover Issue", "third_data": "SBY-001"},
              {"account_id": 1, "project_group": "Group A", "dashboard_status": "Permit Issue", "kind": "issue", "issue_id": 8, "mr_id": "1001",
               "issue_type": "N", "submit_by": "ASP", "issue_description": "No permit", "site_id": "JKT-001", "start_date": "2024-05-03"}
            ],
             "mr": [{"account_id": 1, "mr_id": 1003, "mr_status": "Ready To Deliver", "rtd_confirmed": ""}],
             "notifications": [
              {"account_id": 1, "user_id": "admin@mitt.example", "project_group": "Group A", "remark": "Notification_RTD", "mr_id": "1003"}]}
            """;

    @Before
    public void setUp() throws Exception {
        startBackend(SEED);
    }

    private static ProjectActivity start(Intent intent) {
        return Robolectric.buildActivity(ProjectActivity.class, intent).setup().get();
    }

    private static GridView grid(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static int position(String[] titles, String title) {
        return Arrays.asList(titles).indexOf(title);
    }

    private static ProjectDashboardGridAdapter dashboardWith(GridView grid, String[] titles, String title, int count) throws Exception {
        waitFor(title + " " + count, () -> grid.getAdapter() != null
                && ((ProjectDashboardGridAdapter) grid.getAdapter()).getCountStatus(position(titles, title)) == count);
        return (ProjectDashboardGridAdapter) grid.getAdapter();
    }

    @Test
    public void projectManagerLogsInToTheProjectScreen() throws Exception {
        UserSessionManager.getInstance(context).logoutUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("pm@mitt.example");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.email_sign_in_button).performClick();

        waitFor("the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ProjectActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("PM", UserSessionManager.getInstance(context).getUser().getRole());
    }

    @Test
    public void dashboardShowsTheCountsOfTheUsersProjectGroupAndKeepsThemInRoom() throws Exception {
        // material dispatched: 3 a day this month, and one last month
        LocalDate today = LocalDate.now();
        for (int i = 0; i <= 3 * today.getDayOfMonth(); i++) {
            LocalDate date = i == 0 ? today.minusMonths(1) : today;
            stub.table("projects").add(new HashMap<>(Map.of("account_id", 1, "project_group", "Group A",
                    "dashboard_status", "Material Dispatch", "start_date", date + " 08:00:00")));
        }
        login("PM", 1);
        ProjectActivity activity = start(new Intent());
        GridView grid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_projectDashboard);

        ProjectDashboardGridAdapter adapter = dashboardWith(grid, ConstantUtil.ID_ADM_STATUS_LIST, "Order Received", 2);
        View tile = adapter.getView(position(ConstantUtil.ID_ADM_STATUS_LIST, "Material Preparation"), null, grid);
        assertEquals("Material Preparation", ((TextView) tile.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("2", ((TextView) tile.findViewById(R.id.txt_totalMr)).getText().toString());
        assertEquals(10, adapter.getCount());
        tile = adapter.getView(position(ConstantUtil.ID_ADM_STATUS_LIST, "Material Dispatch"), null, grid);
        assertEquals("3/day", ((TextView) tile.findViewById(R.id.txt_totalPerDay)).getText().toString());

        List<ProjectStatus> stored = Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(context).adminStatusDao().getAdminByID(1874)).get();
        assertEquals(2, stored.get(0).getOrder_received());
        assertEquals(2, stored.get(0).getSite_issue());
    }

    @Test
    public void statusTileListsItsMrsAndARowOpensTheMrDetail() throws Exception {
        login("PM", 1);
        ProjectActivity activity = start(new Intent());
        GridView grid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_projectDashboard);
        int received = position(ConstantUtil.ID_ADM_STATUS_LIST, "Order Received");
        dashboardWith(grid, ConstantUtil.ID_ADM_STATUS_LIST, "Order Received", 2);

        grid.performItemClick(null, received, received);
        ListView list = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_projectList);
        waitFor("the MR list", () -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("MR #1002", ((TextView) row.findViewById(R.id.lbl_first_data)).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("mr_id"));
        assertEquals("Order Received", detail.getStringExtra("status"));
    }

    @Test
    public void rtdNotificationListsTheMrAndConfirmGoConfirmsItsDelivery() throws Exception {
        login("ADMIN", 1);
        ProjectActivity activity = start(new Intent().putExtra("remark", "Notification_RTD#1003"));
        Fragment listFragment = shown(activity, "ADMIN_TAG");
        assertTrue(listFragment instanceof ProjectListFragment);
        ListView list = listFragment.getView().findViewById(R.id.lst_projectList);
        waitFor("the MR to confirm", () -> list.getAdapter().getCount() == 1);

        View row = list.getAdapter().getView(0, null, list);
        Button confirm = row.findViewById(R.id.btn_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals("Confirm go", confirm.getText().toString());
        confirm.performClick();

        assertEquals("Confirmed", confirm.getText().toString());
        waitFor("the RTD confirmation", () -> "PROCEED TO DELIVER".equals(row("mr", "mr_id", 1003).get("rtd_confirmed")));
        assertEquals("admin@mitt.example", row("mr", "mr_id", 1003).get("confirmed_by"));
    }

    @Test
    public void issueTileShowsTheCountPerIssueTypeAndATypeListsItsIssues() throws Exception {
        login("PM", 1);
        ProjectActivity activity = start(new Intent());
        GridView grid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_projectDashboard);
        int issues = position(ConstantUtil.ID_ADM_STATUS_LIST, "Site Issue");
        dashboardWith(grid, ConstantUtil.ID_ADM_STATUS_LIST, "Site Issue", 2);

        grid.performItemClick(null, issues, issues);
        Fragment dashboard = shown(activity, "ADMIN_TAG");
        assertTrue(dashboard instanceof ProjectIssueDashboardFragment);
        GridView issueGrid = grid(dashboard, R.id.grid_issueDashboard);
        waitFor("the issue counts", () -> ((IssueDashboardAdapter) issueGrid.getAdapter()).getTotalIssue(0) == 1);
        IssueDashboardAdapter adapter = (IssueDashboardAdapter) issueGrid.getAdapter();
        assertEquals(1, adapter.getTotalIssue(7)); // Permit Issue
        assertEquals(0, adapter.getTotalIssue(1)); // CME Issue

        issueGrid.performItemClick(null, 7, 7);
        ListView list = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_projectList);
        waitFor("the permit issues", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("#8 for MR #1001", ((TextView) row.findViewById(R.id.lbl_second_data)).getText().toString());
    }

    @Test
    public void moverIssueWaitingForConfirmationIsConfirmedFromItsDetails() throws Exception {
        login("ADMIN", 1);
        ProjectActivity activity = start(new Intent());
        FragmentUtil.loadFragment(activity, ProjectIssueDashboardFragment.newInstance(), true);
        GridView issueGrid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_issueDashboard);
        waitFor("the issue counts", () -> ((IssueDashboardAdapter) issueGrid.getAdapter()).getTotalIssue(0) == 1);

        issueGrid.performItemClick(null, 0, 0); // Mover Issue
        ListView list = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_projectList);
        waitFor("the mover issues", () -> list.getAdapter().getCount() == 1);

        list.performItemClick(null, 0, 0);
        ProjectIssueDetailsFragment details = (ProjectIssueDetailsFragment) shown(activity, "issue_detail");
        TextView description = details.getView().findViewById(R.id.txt_description);
        waitFor("the issue details", () -> "Truck broke down".equals(description.getText().toString()));
        assertEquals("MR #1005", ((TextView) details.getView().findViewById(R.id.lbl_parentId)).getText().toString());

        Button confirm = details.getView().findViewById(R.id.btn_confirmIssue);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        assertFalse(confirm.isEnabled());
        waitFor("the confirmation", () -> "BACK TO WAREHOUSE".equals(row("projects", "issue_id", 7).get("status")));
        assertEquals("admin@mitt.example", row("projects", "issue_id", 7).get("confirm_by"));
    }

    @Test
    public void materialPreparationTileShowsTheBreakdownOfItsMrs() throws Exception {
        login("PM", 1);
        ProjectActivity activity = start(new Intent());
        GridView grid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_projectDashboard);
        int preparation = position(ConstantUtil.ID_ADM_STATUS_LIST, "Material Preparation");
        dashboardWith(grid, ConstantUtil.ID_ADM_STATUS_LIST, "Material Preparation", 2);

        grid.performItemClick(null, preparation, preparation);
        Fragment fragment = shown(activity, "ADMIN_TAG");
        assertTrue(fragment instanceof MaterialPrepareFragment);
        GridView prepareGrid = grid(fragment, R.id.grid_materialPrepare);
        waitFor("the breakdown", () -> prepareGrid.getAdapter() != null);
        MaterialPrepareGridAdapter adapter = (MaterialPrepareGridAdapter) prepareGrid.getAdapter();
        assertEquals(1, adapter.getCountStatus(1)); // Ready To Deliver
        assertEquals(1, adapter.getCountStatus(6)); // SENT WITH LOM
        assertEquals(0, adapter.getCountStatus(0)); // Order Processing
        View tile = adapter.getView(6, null, prepareGrid);
        assertEquals("25.00% from MR Received", ((TextView) tile.findViewById(R.id.lbl_percentageMR)).getText().toString());
    }

    @Test
    public void eachTileOpensItsOwnScreenAndAnEmptyTileNone() throws Exception {
        login("ADMIN", 2);
        ProjectActivity activity = start(new Intent());
        String[] titles = ConstantUtil.ADM_STATUS_LIST;
        GridView grid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_projectDashboard);
        dashboardWith(grid, titles, "Order Received", 2);

        Object[][] expected = {
                {"Customer Order", CustPOListFragment.class},
                {"Material Preparation", MaterialPrepareFragment.class},
                {"Site Issue", ProjectIssueDashboardFragment.class},
                {"Order Received", ProjectListFragment.class}};
        for (Object[] tile : expected) {
            int position = position(titles, (String) tile[0]);
            grid.performItemClick(null, position, position);
            assertEquals(tile[0].toString(), tile[1], shown(activity, "ADMIN_TAG").getClass());
            activity.getSupportFragmentManager().popBackStackImmediate();
            grid = grid(shown(activity, "ADMIN_TAG"), R.id.grid_projectDashboard);
            dashboardWith(grid, titles, "Order Received", 2);
        }

        int empty = position(titles, "Installation Finish");
        grid.performItemClick(null, empty, empty);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void dashboardFetchesNotificationsForAdminAndOrderCreatedMrsForCustomer() throws Exception {
        stub.table("mr").add(new HashMap<>(Map.of("account_id", 1, "mr_id", 1010, "mr_status", "Order Created", "site_flag", "green")));
        stub.table("mr").add(new HashMap<>(Map.of("account_id", 1, "mr_id", 1011, "mr_status", "Order Created", "site_flag", "red")));
        Object[][] cases = {{"ADMIN", "Notification (1)", NotificationListFragment.class},
                {"CUSTOMER", "Notification (2)", OrderCreatedListFragment.class}};
        for (Object[] role : cases) {
            login((String) role[0], 1);
            ProjectActivity activity = start(new Intent());
            BottomNavigationView navigation = activity.findViewById(R.id.navigation_project);
            MenuItem item = navigation.getMenu().findItem(R.id.navigation_project_notification);
            waitFor(role[0] + "'s notifications", () -> item.getTitle().toString().equals(role[1]));

            navigation.setSelectedItemId(R.id.navigation_project_notification);
            assertEquals(role[2], shown(activity, "ADMIN_TAG").getClass());
        }
    }
}
