package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.PostRFIChecklistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

/** Post-RFI checklists (India ASP): Post-RFI, and for ROTN users the ROTN swap, new build and tower activity ones. */
@RunWith(RobolectricTestRunner.class)
public class PostRFIChecklistTest extends AspJobFixture {

    private static final String SEED = "{\"sites\": ["
            + "{\"account_id\": 2, \"project_id\": \"P-21\", \"site_id\": \"KA-001\", \"site_name\": \"Bangalore 1\", \"site_circle\": \"KA\", \"ip_name\": \"Indus\"}]}";
    private static final String ROTN_ASP = INDIA_ASP.replace("\"circle_id\": \"KA\"", "\"circle_id\": \"ROTN\"");

    /** The Post-RFI checklist is stored with its form data and its questions as their labels read. */
    @Test
    public void postRfiChecklistIsStored() throws Exception {
        start(SEED, INDIA_ASP);
        PostRFIChecklistActivity activity = openChecklist(null);
        fillPostRfi(activity);
        ((EditText) activity.findViewById(R.id.et_plan)).setText("Plan A");
        tapText(activity.findViewById(R.id.et_plan).getRootView(), activity.getString(R.string.submit));

        Map<String, Object> row = stored();
        assertEquals("KA-001", row.get("site_id"));
        assertEquals(null, row.get("checklist_type"));
        assertTrue(String.valueOf(row.get("data")), String.valueOf(row.get("data")).contains("plan=Plan A"));
        assertTrue(String.valueOf(row.get("data")), String.valueOf(row.get("data")).contains("site_type=GBT"));
        String question = ((TextView) activity.findViewById(R.id.tv_s_9)).getText().toString();
        assertFalse(question.isEmpty());
        Map<?, ?> data = (Map<?, ?>) ((List<?>) row.get("data")).get(0);
        assertEquals(question, ((List<?>) data.get("checklist")).get(0));
        // a status left at its first entry still keeps its place among the remarks
        assertEquals(((List<?>) data.get("checklist")).size(), ((List<?>) data.get("remarks")).size());
    }

    /** A form with a required field left empty is refused before anything is sent. */
    @Test
    public void incompletePostRfiFormSendsNothing() throws Exception {
        start(SEED, INDIA_ASP);
        PostRFIChecklistActivity activity = openChecklist(null);
        fillPostRfi(activity);
        tapText(activity.findViewById(R.id.et_plan).getRootView(), activity.getString(R.string.submit));
        waitFor(() -> true);

        assertEquals(activity.getString(R.string.error_field_required), ((EditText) activity.findViewById(R.id.et_plan)).getError());
        assertTrue(stub.table("post_rfi_checklists").isEmpty());
    }

    /** A ROTN user's ROTN swap checklist. */
    @Test
    public void rotnSwapChecklistIsStored() throws Exception {
        assertEquals("rotn_swap", submitRotnChecklist(0).get("checklist_type"));
        assertNotNull(stored().get("rotn_data"));
    }

    /** A ROTN user's new build checklist. */
    @Test
    public void newBuildChecklistIsStored() throws Exception {
        assertEquals("new_build", submitRotnChecklist(1).get("checklist_type"));
        assertTrue(String.valueOf(stored().get("new_build_data")).contains("ip_name=Indus"));
    }

    /** An answer chosen without its remark is refused before anything is sent. */
    @Test
    public void newBuildChecklistWithoutTheChosenAnswersRemarkSendsNothing() throws Exception {
        start(SEED, ROTN_ASP);
        PostRFIChecklistActivity activity = openChecklist(1);
        ((Spinner) activity.findViewById(R.id.spinner_cp_7)).setSelection(1);
        tapText(activity.findViewById(R.id.frame_layout_post_rfi), activity.getString(R.string.submit));
        waitFor(() -> true);

        assertEquals(activity.getString(R.string.error_field_required), ((EditText) activity.findViewById(R.id.et_cp_7)).getError());
        assertTrue(stub.table("post_rfi_checklists").isEmpty());
    }

    /** A ROTN user's tower activity checklist, a remark for each question even where no answer was chosen. */
    @Test
    public void towerActivityChecklistIsStored() throws Exception {
        assertEquals("tower_activity", submitRotnChecklist(2).get("checklist_type"));
        assertTrue(String.valueOf(stored().get("tower_activity_data")).contains("asp_name=Ravi Kumar"));
        Map<?, ?> data = (Map<?, ?>) ((List<?>) stored().get("tower_activity_data")).get(0);
        assertEquals(((List<?>) data.get("checklist")).size(), ((List<?>) data.get("remarks")).size());
    }

    private Map<String, Object> submitRotnChecklist(int kind) throws Exception {
        start(SEED, ROTN_ASP);
        PostRFIChecklistActivity activity = openChecklist(kind);
        tapText(activity.findViewById(R.id.frame_layout_post_rfi), activity.getString(R.string.submit));
        return stored();
    }

    private Map<String, Object> stored() throws InterruptedException {
        waitFor(() -> !stub.table("post_rfi_checklists").isEmpty());
        List<Map<String, Object>> rows = stub.table("post_rfi_checklists");
        assertEquals(1, rows.size());
        assertEquals(12.97, ((Number) rows.get(0).get("lat")).doubleValue(), 1e-9);
        return rows.get(0);
    }

    /** From the main screen through the ASP details (and for ROTN users the checklist kind) to the site's checklist. */
    private PostRFIChecklistActivity openChecklist(Integer kind) throws InterruptedException {
        Intent intent = tapOnMainScreen(R.id.btn_post_rfi);
        assertEquals(PostRFIChecklistActivity.class.getName(), intent.getComponent().getClassName());
        PostRFIChecklistActivity activity = Robolectric.buildActivity(PostRFIChecklistActivity.class, intent).setup().get();
        sendLocation(activity, 12.97, 77.59);

        ((EditText) activity.findViewById(R.id.et_asp_fullname)).setText("Ravi Kumar");
        ((EditText) activity.findViewById(R.id.et_asp_mobile)).setText("9876543210");
        activity.findViewById(R.id.button_start).performClick();
        waitFor(() -> true);
        if (kind != null) {
            AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(chooser).clickOnItem(kind);
            waitFor(() -> true);
        }
        tapSite(activity, "KA-001");
        waitFor(() -> withTextShown(activity));
        return activity;
    }

    private static boolean withTextShown(PostRFIChecklistActivity activity) {
        return texts(activity.findViewById(R.id.frame_layout_post_rfi)).contains(activity.getString(R.string.submit));
    }

    private static void fillPostRfi(PostRFIChecklistActivity activity) {
        ((EditText) activity.findViewById(R.id.et_ip_name)).setText("Indus");
        ((EditText) activity.findViewById(R.id.et_asp_name)).setText("Ravi Kumar");
        ((EditText) activity.findViewById(R.id.et_date)).setText("2026-01-05");
        ((EditText) activity.findViewById(R.id.et_company_asp_name)).setText("Alpha Telecom");
        ((EditText) activity.findViewById(R.id.et_mobile_no)).setText("9876543210");
        ((Spinner) activity.findViewById(R.id.spinner_site_type)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinner_choose)).setSelection(1);
    }
}
