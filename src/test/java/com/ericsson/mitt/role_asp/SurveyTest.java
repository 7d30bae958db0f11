package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.SurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** L1/L2 survey (India ASP): notifications, the checklist of a site and its submit. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest extends AspJobFixture {

    private static final String SEED = "{"
            + "\"sites\": [{\"account_id\": 2, \"project_id\": \"P-21\", \"site_id\": \"KA-001\", \"site_name\": \"Bangalore 1\","
            + " \"site_circle\": \"KA\", \"activity_id\": \"ACT-1\"}],"
            + "\"surveys\": [{\"survey_id\": 7, \"account_id\": 2, \"site_id\": \"KA-009\", \"site_name\": \"Mysore 9\", \"site_circle\": \"KA\","
            + " \"checklist_status\": \"L1\", \"updated_by\": \"Anil\", \"updated_date\": \"2026-01-03 09:00:00\", \"asp_name\": \"Anil\","
            + " \"asp_company_name\": \"Alpha Telecom\", \"mobile_no\": \"9000000009\", \"asp_lat\": 12.3, \"asp_lng\": 76.6,"
            + " \"submitted_date\": \"2026-01-03 09:00:00\"}],"
            + "\"survey_parents\": [{\"account_id\": 2, \"parent_checkpoint_id\": 1, \"parent_checkpoint_name\": \"Tower\"},"
            + " {\"account_id\": 2, \"parent_checkpoint_id\": 2, \"parent_checkpoint_name\": \"Power\"}],"
            + "\"survey_details\": ["
            + " {\"account_id\": 2, \"detail_checkpoint_id\": 11, \"parent_group\": 1, \"sequence\": 1, \"detail_checkpoint_name\": \"Foundation\", \"detail_group\": \"\"},"
            + " {\"account_id\": 2, \"detail_checkpoint_id\": 21, \"parent_group\": 2, \"sequence\": 1, \"detail_checkpoint_name\": \"Earthing\", \"detail_group\": \"\"}]}";

    /** The survey screen lists the circle's survey notifications below the site search. */
    @Test
    public void notificationsAreListed() throws Exception {
        start(SEED, INDIA_ASP);
        SurveyActivity activity = openSurveys();

        RecyclerView notifications = notifications(activity);
        List<String> shown = texts(notifications);
        assertTrue(shown.toString(), shown.contains("Site ID: KA-009") && shown.contains("Status: L1"));
        assertTrue(shown.toString(), shown.contains("Last Updated By: Anil"));
    }

    /** A searched site opens its checklist: the parents, and under them their details. */
    @Test
    public void siteOpensItsChecklist() throws Exception {
        start(SEED, INDIA_ASP);
        ExpandableListView checklist = openChecklist(openSurveys(), "KA-001");
        assertTrue(texts(checklist).toString(), texts(checklist).containsAll(java.util.Arrays.asList("Tower", "Power")));

        checklist.expandGroup(1);
        layout(checklist);
        assertTrue(texts(checklist).toString(), texts(checklist).contains("Earthing"));
    }

    /** The first submit stores the L1 survey and then its data list. */
    @Test
    public void submitStoresTheSurveyAndItsData() throws Exception {
        start(SEED, INDIA_ASP);
        SurveyActivity activity = openSurveys();
        ExpandableListView checklist = openChecklist(activity, "KA-001");
        checklist.expandGroup(0);
        layout(checklist);
        find(checklist.getChildAt(1), RadioButton.class).performClick();
        fillAndSubmit(activity);
        waitFor(() -> !stub.table("survey_data").isEmpty());

        Map<String, Object> survey = stub.table("surveys").get(1);
        assertEquals("KA-001", survey.get("site_id"));
        assertEquals("L1", survey.get("checklist_status"));
        assertEquals("Ravi Kumar", survey.get("asp_name"));
        assertEquals(12.97, ((Number) survey.get("asp_lat")).doubleValue(), 1e-9);
        Map<String, Object> data = stub.table("survey_data").get(0);
        assertEquals("KA-001", data.get("site_id"));
        assertTrue(String.valueOf(data.get("data")), String.valueOf(data.get("data")).contains("status=Ok"));
    }

    /** When the survey itself is refused, its data list is not sent. */
    @Test
    public void refusedSurveySendsNoDataList() throws Exception {
        start(SEED, INDIA_ASP);
        SurveyActivity activity = openSurveys();
        notifications(activity).getChildAt(0).performClick();
        waitFor(() -> checklist(activity) != null && checklist(activity).getExpandableListAdapter() != null
                && checklist(activity).getExpandableListAdapter().getGroupCount() == 2);

        stub.table("surveys").clear();
        fillAndSubmit(activity);
        waitFor(() -> activity.getString(R.string.failed_submit_L1L2).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stub.table("survey_data").isEmpty());
    }

    private SurveyActivity openSurveys() throws InterruptedException {
        Intent intent = tapOnMainScreen(R.id.btn_survey);
        assertEquals(SurveyActivity.class.getName(), intent.getComponent().getClassName());
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        sendLocation(activity, 12.97, 77.59);
        waitFor(() -> notifications(activity) != null && notifications(activity).getAdapter().getItemCount() == 1);
        layout(notifications(activity));
        return activity;
    }

    private static RecyclerView notifications(SurveyActivity activity) {
        View area = activity.findViewById(R.id.layout_survey_notification);
        return find(area, RecyclerView.class);
    }

    private static ExpandableListView checklist(SurveyActivity activity) {
        return activity.findViewById(R.id.list_survey_checklist);
    }

    private static ExpandableListView openChecklist(SurveyActivity activity, String siteId) throws InterruptedException {
        tapSite(activity, siteId);
        waitFor(() -> checklist(activity) != null && checklist(activity).getExpandableListAdapter() != null
                && checklist(activity).getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListView checklist = checklist(activity);
        layout(checklist);
        return checklist;
    }

    private static void fillAndSubmit(SurveyActivity activity) {
        View survey = activity.findViewById(R.id.layout_survet).getRootView();
        List<EditText> fields = new java.util.ArrayList<>();
        collect(activity.findViewById(R.id.tv_site_id).getRootView(), fields);
        fields.get(0).setText("Ravi Kumar");
        fields.get(1).setText("Alpha Telecom");
        fields.get(2).setText("9876543210");
        tapText(survey, activity.getString(R.string.submit));
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE && view.getId() != R.id.et_filter_site) {
            fields.add((EditText) view);
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof ExpandableListView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
