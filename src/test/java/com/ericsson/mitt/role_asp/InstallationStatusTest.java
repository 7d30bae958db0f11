package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.activity.MainActivity;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_warehouse.adapter.StatusViewAdapter;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MROnHoldFragment;
import com.ericsson.mitt.role_warehouse.fragment.SearchIdFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class InstallationStatusTest extends InstallationFixture {

    private static String seed(int countryId) {
        return "{\"users\": [" + aspUser(countryId) + "], \"fcm_registrations\": [], \"assignments\": ["
                + "{\"assignment_id\": \"5001\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Assignment Received\","
                + " \"site_name\": \"Bandung Kota\", \"site_info\": \"BDG-001\", \"project_group\": \"Group A\", \"activity_id\": \"ACT-1\","
                + " \"mr_id\": \"1003\", \"asp_ms01\": \"2026-12-01 08:00:00\"},"
                + "{\"assignment_id\": \"5002\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Material Received\","
                + " \"site_name\": \"Bandung Timur\", \"site_info\": \"BDG-002\", \"project_group\": \"Group A\", \"activity_id\": \"ACT-2\","
                + " \"mr_id\": \"1004\", \"asp_ms01\": \"2026-12-01 08:00:00\", \"asp_ms02\": \"2026-12-02 08:00:00\","
                + " \"asp_ms03\": \"2026-12-03 08:00:00\"},"
                + "{\"assignment_id\": \"5003\", \"account_id\": 1, \"asp_company_id\": \"999\", \"asp_status\": \"Assignment Received\"},"
                + "{\"assignment_id\": \"5005\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Assignment Start\","
                + " \"site_id\": \"BDG-005\", \"site_name\": \"Cimahi\", \"mr_id\": \"1005\", \"asp_ms01\": \"2026-12-01 08:00:00\","
                + " \"asp_ms02\": \"2026-12-04 09:00:00\"},"
                + "{\"assignment_id\": \"5011\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Installation Start\","
                + " \"site_name\": \"Cianjur\", \"site_info\": \"CJR-011\", \"project_group\": \"Group A\", \"activity_id\": \"ACT-11\","
                + " \"asp_ms01\": \"2026-12-01 08:00:00\", \"asp_ms02\": \"2026-12-02 08:00:00\", \"asp_ms03\": \"2026-12-03 08:00:00\","
                + " \"asp_ms04\": \"2026-12-04 08:00:00\"}],"
                + " \"ixt_configs\": [{\"m_id\": \"M1\", \"m_assignment_id\": \"5011\", \"m_activity_id\": \"ACT-11\", \"m_data_sow\": \"RAN\","
                + " \"m_mitapp_install_finish\": 0}, {\"m_id\": \"M2\", \"m_assignment_id\": \"5011\", \"m_activity_id\": \"ACT-11\","
                + " \"m_data_sow\": \"MW\", \"m_mitapp_install_finish\": 0}], \"asp_issues\": [],"
                + " \"delivery_info\": [{\"assignment_id\": \"5005\", \"account_id\": 1, \"mr_id\": \"1005\", \"mr_status\": \"Dispatch\","
                + " \"company_id\": \"201\", \"name\": \"Dewi Putri\", \"phone\": \"0811000003\"}],"
                + " \"plantspecs\": [{\"mr_id\": \"1003\", \"ps_id\": \"77\", \"account_id\": 1, \"ps_process\": \"ON HOLD\"}],"
                + " \"ps_parents\": [{\"ps_parent_id\": \"P1\", \"ps_id\": 77, \"denomination\": \"Antenna\", \"qty\": 2,"
                + " \"qty_scan\": 1, \"uom\": \"pcs\", \"ps_parent_ai\": 1}], \"ps_details\": []}";
    }

    private static StatusViewAdapter dashboard(InstallationActivity activity) {
        GridView grid = activity.findViewById(R.id.grid_main_status);
        return (StatusViewAdapter) grid.getAdapter();
    }

    @Test
    public void dashboardShowsTheCompanysCountsAndRefreshReadsThemAgain() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        waitFor(() -> dashboard(activity) != null && dashboard(activity).getStatusValue(0) == 1);
        assertEquals(1, dashboard(activity).getStatusValue(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation_install).getVisibility()); // no ASP details outside India

        Map<String, Object> arrived = new HashMap<>(stub.table("assignments").get(0));
        arrived.put("assignment_id", "5004");
        stub.table("assignments").add(arrived);
        ((SwipeRefreshLayout.OnRefreshListener) shown(activity)).onRefresh(); // the dashboard pulled down

        waitFor(() -> dashboard(activity).getStatusValue(0) == 2);
        assertEquals(activity.getString(R.string.install_refresh), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the status list of a dashboard tile, then the milestones of the list's first assignment. */
    private static ListOfStatusFragment openMilestones(InstallationActivity activity, int tile) throws Exception {
        waitFor(() -> dashboard(activity) != null && dashboard(activity).getStatusValue(tile) > 0);
        tap(activity.findViewById(R.id.grid_main_status), tile);
        waitFor(() -> shown(activity) instanceof ListOfStatusFragment && shown(activity).getView() != null);
        ListOfStatusFragment list = (ListOfStatusFragment) shown(activity);
        tap(list.getView().findViewById(R.id.list_mr), 0);
        waitFor(() -> list.getView().findViewById(R.id.history_mr).getVisibility() == View.VISIBLE);
        return list;
    }

    private static String milestoneDate(ListOfStatusFragment list, int i) {
        ListView milestones = list.getView().findViewById(R.id.history_mr);
        return (String) ((HeaderViewListAdapter) milestones.getAdapter()).getWrappedAdapter().getItem(i);
    }

    private InstallationStatus counters() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(context).aspStatusDao().getASPStatusByID(1875).get(0)).get();
    }

    @Test
    public void statusTileListsThatStatusAssignmentsOfTheCompany() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        waitFor(() -> dashboard(activity) != null && dashboard(activity).getStatusValue(0) == 1);

        tap(activity.findViewById(R.id.grid_main_status), 0);

        waitFor(() -> shown(activity) instanceof ListOfStatusFragment && shown(activity).getView() != null);
        View list = shown(activity).getView();
        assertEquals(1, rows(list, R.id.list_mr).getCount());
        assertEquals("5001", rows(list, R.id.list_mr).getMapItem(0).get("first_data"));
        assertEquals("Bandung Kota", rows(list, R.id.list_mr).getMapItem(0).get("second_data"));
    }

    @Test
    public void assignmentShowsItsMilestoneDates() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);

        ListOfStatusFragment list = openMilestones(activity, 2);

        assertEquals("2026-12-01 08:00:00", milestoneDate(list, 0));
        assertEquals("2026-12-03 08:00:00", milestoneDate(list, 2));
        assertNull(milestoneDate(list, 3));
    }

    @Test
    public void onlyTheNextMilestoneAdvancesTheAssignmentAndMovesTheCounters() throws Exception {
        MainActivity hub = logInAndOpen(seed(3), MainActivity.class);
        hub.findViewById(R.id.btn_asp_dash).performClick();
        Intent toInstallation = shadowOf(hub).getNextStartedActivity();
        InstallationActivity activity = Robolectric.buildActivity(InstallationActivity.class, toInstallation).setup().get();
        ListOfStatusFragment list = openMilestones(activity, 2);

        // Installation Finish before Installation Start: refused on the screen, nothing sent
        milestoneButton(list, 4).performClick();
        assertEquals(activity.getString(R.string.cannot_update_milestone),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Material Received", stub.table("assignments").get(1).get("asp_status"));

        milestoneButton(list, 3).performClick();

        waitFor(() -> activity.getString(R.string.asg_update).equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> row = stub.table("assignments").get(1);
        assertEquals("Installation Start", row.get("asp_status"));
        assertEquals(row.get("asp_ms04"), milestoneDate(list, 3));
        assertEquals(0, counters().getMaterial_received());
        assertEquals(2, counters().getInstallation_start());
    }

    @Test
    public void startedAssignmentShowsItsDspDeliveryDetails() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        ListOfStatusFragment list = openMilestones(activity, 1);

        milestoneButton(list, 1).performClick();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_mr_id) != null);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(" 1005", ((TextView) dialog.findViewById(R.id.tv_mr_id)).getText().toString());
        assertEquals(" Dewi Putri", ((TextView) dialog.findViewById(R.id.tv_driver_name)).getText().toString());
    }

    @Test
    public void searchedAssignmentOpensItsStatusList() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigation_install)).setSelectedItemId(R.id.navigation_asp_search);
        waitFor(() -> shown(activity) instanceof SearchIdFragment && shown(activity).getView() != null);
        View search = shown(activity).getView();

        ((EditText) search.findViewById(R.id.search_mr)).setText("BDG-005");
        ((EditText) search.findViewById(R.id.search_mr)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search, R.id.lst_mr_search).getCount() == 1);
        assertEquals("5005", rows(search, R.id.lst_mr_search).getMapItem(0).get("first_data"));
        tap(search.findViewById(R.id.lst_mr_search), 0);

        waitFor(() -> shown(activity) instanceof ListOfStatusFragment && shown(activity).getView() != null);
        assertEquals("Assignment: Assignment Start", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Cimahi", rows(shown(activity).getView(), R.id.list_mr).getMapItem(0).get("second_data"));
    }

    @Test
    public void onHoldPlantSpecOfAnMrShowsItsMaterials() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigation_install)).setSelectedItemId(R.id.navigation_asp_hold);
        waitFor(() -> shown(activity) instanceof MROnHoldFragment && shown(activity).getView() != null);
        View onHold = shown(activity).getView();

        ((EditText) onHold.findViewById(R.id.search_by_id)).setText("1003");
        ((EditText) onHold.findViewById(R.id.search_by_id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(onHold, R.id.list_ps_onhold) != null && rows(onHold, R.id.list_ps_onhold).getCount() == 1);
        assertEquals("77", rows(onHold, R.id.list_ps_onhold).getMapItem(0).get("second_data"));
        tap(onHold.findViewById(R.id.list_ps_onhold), 0);

        ExpandableListView materials = onHold.findViewById(R.id.list_lomdetail);
        waitFor(() -> materials.getVisibility() == View.VISIBLE);
        assertEquals(1, materials.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void installationFinishMarksTheIxtConfigsThenFinishesTheAssignment() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        ListOfStatusFragment list = openMilestones(activity, 3);

        milestoneButton(list, 4).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lst_filter) != null);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView configs = dialog.findViewById(R.id.lst_filter);
        for (int i = 0; i < configs.getAdapter().getCount(); i++) {
            ((CheckBox) configs.getAdapter().getView(i, null, configs)).setChecked(true);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> "Installation Finish".equals(stub.table("assignments").get(4).get("asp_status")));
        assertEquals(1L, stub.table("ixt_configs").get(0).get("m_mitapp_install_finish"));
        assertEquals(1L, stub.table("ixt_configs").get(1).get("m_mitapp_install_finish"));
    }

    @Test
    public void assignmentWithAnOpenIssueDoesNotFinish() throws Exception {
        MainActivity hub = logInAndOpen(seed(3), MainActivity.class);
        hub.findViewById(R.id.btn_asp_dash).performClick();
        InstallationActivity activity = Robolectric.buildActivity(InstallationActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        Map<String, Object> openIssue = new HashMap<>();
        openIssue.put("asp_issue_id", 9);
        openIssue.put("assignment_id", "5011");
        openIssue.put("account_id", 1);
        stub.table("asp_issues").add(openIssue);
        ListOfStatusFragment list = openMilestones(activity, 3);

        milestoneButton(list, 4).performClick();

        waitFor(() -> activity.getString(R.string.failed_update_asg_status).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Installation Start", stub.table("assignments").get(4).get("asp_status"));
    }
}
