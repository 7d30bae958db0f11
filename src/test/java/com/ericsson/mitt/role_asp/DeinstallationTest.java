package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.DeinstallationActivity;
import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.fragment.DeinstallationDialogFragment;
import com.ericsson.mitt.utils.LocationTrackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Deinstallation (India ASP): status summary, assignment pages, milestones, sub-checks and their submit. */
@RunWith(RobolectricTestRunner.class)
public class DeinstallationTest extends AspJobFixture {

    private static final String SEED = "{"
            + "\"deinstall_assignments\": [" + assignments(7) + ","
            + " {\"account_id\": 2, \"asp_company_id\": \"121\", \"status_id\": 18, \"assignment_id\": \"D-8\"},"
            + " {\"account_id\": 2, \"asp_company_id\": \"199\", \"status_id\": 1, \"assignment_id\": \"D-9\"}],"
            + "\"deinstall_milestones\": ["
            + " {\"id\": \"D-1\", \"site_type\": \"NE\", \"status\": \"Deinstallation Created\", \"status_id\": 1, \"update_on\": \"2026-01-02 10:00:00\"},"
            + " {\"id\": \"D-1\", \"site_type\": \"NE\", \"status\": \"To Site\", \"status_id\": 20, \"update_on\": \"\"},"
            + " {\"id\": \"D-1\", \"site_type\": \"NE\", \"status\": \"Deinstallation Start\", \"status_id\": 21, \"update_on\": \"\"}],"
            + "\"milestone_checks\": ["
            + check(17, "Team ready") + "," + check(18, "Heading to site") + "," + check(16, "Take over material") + "],"
            + "\"material_takeovers\": []}";

    private static String assignments(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            rows.append(i > 1 ? "," : "").append("{\"account_id\": 2, \"asp_company_id\": \"121\", \"status_id\": 1, \"assignment_id\": \"D-")
                    .append(i).append("\", \"site_ne\": \"KA-00").append(i).append("\", \"site_ne_name\": \"Bangalore ").append(i).append("\"}");
        }
        return rows.toString();
    }

    private static String check(int id, String name) {
        return "{\"assignment_id\": \"D-1\", \"status_id\": 20, \"chk_type\": \"NE\", \"chk_ref_id\": 501, \"ms_chk_id\": " + id
                + ", \"ms_chk_name\": \"" + name + "\", \"chk_ts_upon\": \"\", \"chk_ts_upby\": \"\"}";
    }

    /** After the ASP details the summary shows each deinstallation status with the count of the company's assignments. */
    @Test
    public void summaryShowsTheStatusCounts() throws Exception {
        start(SEED, INDIA_ASP);
        RecyclerView cards = openSummary();

        assertEquals(Arrays.asList("7", "Deinstallation Created", "1", "Material Packing"), texts(cards));
    }

    /** A status card opens its assignments, 5 a page; the second page shows the rest. */
    @Test
    public void assignmentListPagesByFive() throws Exception {
        start(SEED, INDIA_ASP);
        RecyclerView list = openAssignments();
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Assignment #D-1"));

        ((ViewGroup) list.getRootView().findViewById(R.id.btnList)).getChildAt(1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        assertTrue(texts(list).contains("Assignment #D-6"));
        assertTrue(texts(list).contains("Assignment #D-7"));
    }

    /** An assignment row starts MilestoneActivity, which lists the assignment's deinstallation milestones. */
    @Test
    public void assignmentOpensItsMilestones() throws Exception {
        start(SEED, INDIA_ASP);
        MilestoneActivity activity = openMilestones();
        RecyclerView milestones = milestoneList(activity);

        List<String> shown = texts(milestones);
        assertTrue(shown.toString(), shown.contains("Deinstallation Created") && shown.contains("2026-01-02 10:00:00"));
        assertTrue(shown.toString(), shown.contains("To Site"));
        assertEquals(3, milestones.getAdapter().getItemCount());
    }

    /** The current milestone opens its sub-checklist. */
    @Test
    public void milestoneOpensItsSubChecklist() throws Exception {
        start(SEED, INDIA_ASP);
        ListView checks = openChecks(openMilestones());

        List<String> shown = texts(checks);
        assertTrue(shown.toString(), shown.contains("Team ready") && shown.contains("Heading to site"));
    }

    /** A ticked sub-check is submitted; the stand-in stamps it and the list shows it done. */
    @Test
    public void submitStampsTheTickedCheck() throws Exception {
        start(SEED, INDIA_ASP);
        MilestoneActivity activity = openMilestones();
        ListView checks = openChecks(activity);

        tick(checks, 0);
        activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment").getView()
                .findViewById(R.id.btn_submit_check).performClick();
        waitFor(() -> !"".equals(check(17).get("chk_ts_upon")));

        assertEquals("asp.in@mitt.example", check(17).get("chk_ts_upby"));
        assertEquals("", check(18).get("chk_ts_upon"));
        waitFor(() -> activity.getString(R.string.update_milestone_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The ticked check's id decides what follows; nothing new ticked sends nothing. */
    @Test
    public void checkIdDecidesTheNextStep() throws Exception {
        start(SEED, INDIA_ASP);
        MilestoneActivity activity = openMilestones();
        ListView checks = openChecks(activity);
        View submit = activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment").getView()
                .findViewById(R.id.btn_submit_check);

        // nothing ticked: nothing is sent (the stand-in would refuse it: failed_update_milestone)
        submit.performClick();

        // 16, take over material: refused while the material is not taken over, and the check is not sent
        tick(checks, 2);
        submit.performClick();
        waitFor(() -> activity.getString(R.string.should_take_over_material_first).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.failed_update_milestone)));
        assertEquals("", check(16).get("chk_ts_upon"));

        // 18, heading to site: sent, and the location is tracked from now on
        tick(checks, 2);
        tick(checks, 1);
        submit.performClick();
        waitFor(() -> !"".equals(check(18).get("chk_ts_upon")));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(LocationTrackService.class.getName(), service.getComponent().getClassName());
    }

    private Map<String, Object> check(int id) {
        for (Map<String, Object> row : stub.table("milestone_checks")) {
            if (((Number) row.get("ms_chk_id")).intValue() == id) {
                return row;
            }
        }
        throw new AssertionError("no check " + id);
    }

    private RecyclerView openSummary() throws InterruptedException {
        DeinstallationActivity activity = Robolectric.buildActivity(DeinstallationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_asp_fullname)).setText("Ravi Kumar");
        ((EditText) activity.findViewById(R.id.et_asp_mobile)).setText("9876543210");
        activity.findViewById(R.id.button_start).performClick();
        waitFor(() -> {
            RecyclerView cards = activity.findViewById(R.id.lst_deinstall);
            return cards != null && cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2;
        });
        RecyclerView cards = activity.findViewById(R.id.lst_deinstall);
        layout(cards);
        return cards;
    }

    private RecyclerView openAssignments() throws InterruptedException {
        RecyclerView cards = openSummary();
        cards.getChildAt(0).performClick();
        View root = cards.getRootView();
        waitFor(() -> assignmentList(root) != null && assignmentList(root).getAdapter().getItemCount() == 5);
        RecyclerView list = assignmentList(root);
        layout(list);
        return list;
    }

    private static RecyclerView assignmentList(View root) {
        View page = root.findViewById(R.id.layout_button_page);
        return page == null ? null : find((View) page.getParent(), RecyclerView.class);
    }

    private MilestoneActivity openMilestones() throws InterruptedException {
        RecyclerView list = openAssignments();
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MilestoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("D-1", intent.getStringExtra("id"));
        assertEquals("NE", intent.getStringExtra("site_type"));

        MilestoneActivity activity = Robolectric.buildActivity(MilestoneActivity.class, intent).setup().get();
        waitFor(() -> milestoneList(activity) != null && milestoneList(activity).getAdapter().getItemCount() == 3);
        layout(milestoneList(activity));
        return activity;
    }

    private static RecyclerView milestoneList(MilestoneActivity activity) {
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("milestoneFragment");
        return sheet == null || sheet.getView() == null ? null : find(sheet.getView(), RecyclerView.class);
    }

    private ListView openChecks(MilestoneActivity activity) throws InterruptedException {
        RecyclerView milestones = milestoneList(activity);
        find(milestones.getChildAt(1), Button.class).performClick();
        waitFor(() -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment");
            return dialog instanceof DeinstallationDialogFragment && dialog.getView() != null
                    && ((ListView) dialog.getView().findViewById(R.id.lst_check)).getAdapter() != null
                    && ((ListView) dialog.getView().findViewById(R.id.lst_check)).getAdapter().getCount() == 3;
        });
        ListView checks = activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment").getView()
                .findViewById(R.id.lst_check);
        layout(checks);
        return checks;
    }

    private static void tick(ListView checks, int position) {
        layout(checks);
        find(checks.getChildAt(position), CheckBox.class).performClick();
    }
}
