package com.ericsson.mitt.role_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.activity.ProjectDetailActivity;
import com.ericsson.mitt.role_project.fragment.ProjectIssueListFragment;
import com.ericsson.mitt.role_project.fragment.ProjectMRDetailFragment;
import com.ericsson.mitt.role_project.fragment.ProjectMilestoneFragment;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.room.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest extends ProjectTestBase {

    private static final String SEED = """
            {"mr": [{"account_id": 1, "mr_id": 1003, "mr_status": "Ready To Deliver", "rtd_confirmed": "", "ps_status": "ON HOLD",
                     "site_id": "BDG-001", "site_name": "Bandung Kota", "lat": "-6.91", "lng": "107.61", "project_group": "Group A"}],
             "mr_milestones": [
              {"account_id": 1, "mr_id": "1003", "status": "Order Received", "timestamp": "2024-05-01 08:00:00", "operator": "wh@mitt.example"},
              {"account_id": 1, "mr_id": "1003", "status": "Order Processing", "timestamp": "2024-05-02 09:00:00", "operator": "wh@mitt.example"},
              {"account_id": 1, "mr_id": "1004", "status": "Order Received", "timestamp": "2024-05-03 08:00:00", "operator": "wh@mitt.example"}],
             "site_locations": [{"account_id": 1, "mr_id": "1003", "site_id": "BDG-001", "site_lat": "-6.91", "site_lng": "107.61"}],
             "ps_parent": [
              {"account_id": 1, "mr_id": "1003", "ps_parent_id": "P1", "ps_system": "RAN", "ps_type": "Import", "denomination": "Radio", "qty": 2, "uom": "PC"},
              {"account_id": 1, "mr_id": "1003", "ps_parent_id": "P2", "ps_system": "RAN", "ps_type": "LCM", "denomination": "Cable", "qty": 9, "uom": "M"}],
             "ps_detail": [
              {"account_id": 1, "mr_id": "1003", "ps_parent_id": "P1", "ps_system": "RAN", "ps_type": "Import", "ps_detail_id": "D1", "qty": 2, "uom": "PC", "product_description": "RRU 2217"}],
             "projects": [{"account_id": 1, "kind": "issue", "dashboard_status": "Permit Issue", "issue_id": 8, "mr_id": "1003",
                           "issue_type": "N", "submit_by": "ASP", "start_date": "2024-05-03"}],
             "asp_company": [{"asp_company_id": "101"}],
             "dsp_company": [{"dsp_company_id": "201"}]}
            """;

    @Before
    public void setUp() throws Exception {
        startBackend(SEED);
    }

    private static ProjectDetailActivity open(String mrId, String status) {
        Intent intent = new Intent().putExtra("mr_id", mrId).putExtra("status", status);
        return Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(ProjectDetailActivity activity, int position, Class<T> type) throws Exception {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        waitFor("tab " + position, () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (T) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void mrDetailShowsSummaryTimelinePlantspecAndIssuesInTabs() throws Exception {
        login("PM", 1);
        ProjectDetailActivity activity = open("1003", "Ready To Deliver");
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());

        ProjectMRDetailFragment summary = tab(activity, 0, ProjectMRDetailFragment.class);
        waitFor("the summary", () -> text(summary, R.id.txt_siteName).equals("Bandung Kota"));
        assertEquals("Ready To Deliver", text(summary, R.id.txt_mrStatus));
        assertEquals(View.GONE, summary.getView().findViewById(R.id.btn_confirmRtd).getVisibility()); // PM confirms nothing

        ProjectMilestoneFragment timeline = tab(activity, 1, ProjectMilestoneFragment.class);
        ListView milestones = timeline.getView().findViewById(R.id.lst_project_milestone);
        waitFor("the timeline", () -> milestones.getAdapter() != null && milestones.getAdapter().getCount() == 2);

        ProjectPlantspecFragment plantspec = tab(activity, 3, ProjectPlantspecFragment.class);
        LinearLayout root = plantspec.getView().findViewById(R.id.layout_root);
        waitFor("the plantspec", () -> root.getChildCount() == 1);
        ExpandableListView imported = (ExpandableListView) ((LinearLayout) root.getChildAt(0)).getChildAt(1);
        assertEquals(1, imported.getExpandableListAdapter().getGroupCount());
        assertEquals(1, imported.getExpandableListAdapter().getChildrenCount(0));
        plantspec.getView().findViewById(R.id.btn_lcm).performClick();
        ExpandableListView lcm = (ExpandableListView) ((LinearLayout) root.getChildAt(0)).getChildAt(1);
        assertEquals(0, lcm.getExpandableListAdapter().getChildrenCount(0));

        ProjectIssueListFragment issues = tab(activity, 4, ProjectIssueListFragment.class);
        RecyclerView issueList = issues.getView().findViewById(R.id.lst_issue);
        waitFor("the issues", () -> issueList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void adminConfirmsLomAndRtdOnTheMrSummary() throws Exception {
        login("ADMIN", 1);
        ProjectDetailActivity activity = open("1003", "Ready To Deliver");
        ProjectMRDetailFragment summary = tab(activity, 0, ProjectMRDetailFragment.class);
        Button lom = summary.getView().findViewById(R.id.btn_confirmIssue);
        waitFor("the LOM confirmation", () -> lom.getVisibility() == View.VISIBLE);

        Spinner choice = summary.getView().findViewById(R.id.spinner_mr);
        assertTrue(choice.isEnabled());
        lom.performClick();
        assertFalse(choice.isEnabled());
        waitFor("the LOM answer", () -> "SENT WITH LOM".equals(row("mr", "mr_id", 1003).get("ps_status")));

        Button rtd = summary.getView().findViewById(R.id.btn_confirmRtd);
        assertEquals(View.VISIBLE, rtd.getVisibility());
        rtd.performClick();
        assertEquals("Confirmed", rtd.getText().toString());
        waitFor("the RTD answer", () -> "PROCEED TO DELIVER".equals(row("mr", "mr_id", 1003).get("rtd_confirmed")));
    }

    @Test
    public void rtdOutsideIndonesiaTakesMoverAspAndEtaFromTheMasterList() throws Exception {
        login("ADMIN", 2);
        Robolectric.buildActivity(ProjectActivity.class).setup(); // fetches the ASP and DSP master list
        waitFor("the master list in Room", () -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() ->
                        AppDatabase.getDatabase(context).query("select * from dsp_company", null).getCount() == 1).get();
            } catch (Exception e) {
                return false;
            }
        });

        ProjectDetailActivity activity;
        synchronized (stub) { // the backend answers once Room's companies reached the summary, as a phone's network would
            activity = open("1003", "Ready To Deliver");
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        ProjectMRDetailFragment summary = tab(activity, 0, ProjectMRDetailFragment.class);
        Button rtd = summary.getView().findViewById(R.id.btn_confirmRtd);
        waitFor("the RTD confirmation", () -> rtd.getVisibility() == View.VISIBLE);

        rtd.performClick(); // nothing chosen yet
        assertTrue(rtd.isEnabled());

        ((Spinner) summary.getView().findViewById(R.id.spinner_dsp)).setSelection(1);
        ((Spinner) summary.getView().findViewById(R.id.spinner_asp)).setSelection(1);
        summary.getView().findViewById(R.id.edit_ETA_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        summary.getView().findViewById(R.id.edit_ETA_time).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rtd.performClick();

        assertFalse(rtd.isEnabled());
        waitFor("the RTD answer", () -> "201".equals(row("mr", "mr_id", 1003).get("dsp_company_id")));
        assertEquals("101", row("mr", "mr_id", 1003).get("asp_company_id"));
        assertEquals(text(summary, R.id.edit_ETA_date) + " " + text(summary, R.id.edit_ETA_time), row("mr", "mr_id", 1003).get("eta"));
    }
}
