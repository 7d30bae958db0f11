package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.fragment.ASPIssueDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPIssueFragment;
import com.ericsson.mitt.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class InstallationIssueTest extends InstallationFixture {

    private static final String SEED = "{\"users\": [" + aspUser(1) + "], \"fcm_registrations\": [], \"assignments\": ["
            + "{\"assignment_id\": \"5006\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Issue\","
            + " \"site_name\": \"Garut\", \"site_info\": \"GRT-006\", \"project_group\": \"Group A\"},"
            + "{\"assignment_id\": \"5007\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Installation Start\","
            + " \"site_name\": \"Sumedang\", \"site_info\": \"SMD-007\", \"project_group\": \"Group A\"},"
            + "{\"assignment_id\": \"5008\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Installation Finish\"}],"
            + " \"asp_issues\": [{\"asp_issue_id\": 7, \"assignment_id\": \"5006\", \"account_id\": 1, \"issue_type\": \"Power Issue\","
            + " \"issue_description\": \"No power on site\", \"issue_start\": \"2026-12-05 10:00:00\", \"submitted_by\": \"asp@mitt.example\"}],"
            + " \"issue_images\": []}";

    /** The issue screen, opened from the dashboard's Issue tile. */
    private static ASPIssueFragment openIssues(InstallationActivity activity) throws Exception {
        waitFor(() -> shown(activity) != null && shown(activity).getView() != null);
        tap(activity.findViewById(R.id.grid_main_status), 5);
        waitFor(() -> shown(activity) instanceof ASPIssueFragment && shown(activity).getView() != null
                && rows(shown(activity).getView(), R.id.list_issue).getCount() > 0);
        return (ASPIssueFragment) shown(activity);
    }

    /** Adds an issue to an assignment through the issue screen's add button and dialog. */
    private static void addIssue(ASPIssueFragment issues, String assignmentId) {
        issues.getView().findViewById(R.id.btn_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_inputId)).setText(assignmentId);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static View issueForm(InstallationActivity activity) throws Exception {
        waitFor(() -> shown(activity) instanceof ASPIssueDetailFragment && shown(activity).getView() != null);
        return shown(activity).getView();
    }

    @Test
    public void issueListLeadsToAnIssuesDetail() throws Exception {
        InstallationActivity activity = logInAndOpen(SEED, InstallationActivity.class);
        View issues = openIssues(activity).getView();
        assertEquals("5006", rows(issues, R.id.list_issue).getMapItem(0).get("first_data"));

        tap(issues.findViewById(R.id.list_issue), 0);
        waitFor(() -> rows(issues, R.id.list_issue_detail).getCount() == 1);
        assertEquals("Power Issue", rows(issues, R.id.list_issue_detail).getMapItem(0).get("second_data"));
        tap(issues.findViewById(R.id.list_issue_detail), 0);

        waitFor(() -> shown(activity) instanceof ASPIssueDetailFragment && shown(activity).getView() != null);
        View detail = shown(activity).getView();
        EditText description = detail.findViewById(R.id.txt_description);
        assertEquals("No power on site", description.getText().toString());
        assertFalse(description.isEnabled());
        assertFalse(detail.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void newIssueWithPhotoIsSavedCountedAndItsScaledPhotoUploaded() throws Exception {
        InstallationActivity activity = logInAndOpen(SEED, InstallationActivity.class);
        addIssue(openIssues(activity), "5007");
        View form = issueForm(activity);

        ((Spinner) form.findViewById(R.id.spinner_issue)).setSelection(1);
        ((EditText) form.findViewById(R.id.txt_description)).setText("Tower access blocked");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.btn_start).performClick();
        form.findViewById(R.id.btn_camera).performClick();
        takePhoto(activity, 3000, 2000);
        form.findViewById(R.id.btn_save).performClick();

        waitFor(() -> !stub.table("issue_images").isEmpty());
        Map<String, Object> issue = stub.table("asp_issues").get(1);
        assertEquals("5007", issue.get("assignment_id"));
        assertEquals("Tower access blocked", issue.get("issue_description"));
        assertEquals("asp@mitt.example", issue.get("submitted_by"));
        assertEquals("Issue", stub.table("assignments").get(1).get("asp_status"));
        Map<String, Object> image = stub.table("issue_images").get(0);
        assertEquals(issue.get("asp_issue_id"), image.get("asp_issue_id"));
        assertArrayEquals(new int[]{1024, 683}, size(image.get("image_base64")));
        assertEquals(2, Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(context).aspStatusDao().getASPStatusByID(1875).get(0).getIssue()).get().intValue());
        waitFor(() -> shown(activity) instanceof ASPIssueFragment);
    }

    @Test
    public void issueWithoutDescriptionOrOnAFinishedAssignmentIsRefused() throws Exception {
        InstallationActivity activity = logInAndOpen(SEED, InstallationActivity.class);

        ASPIssueFragment issues = openIssues(activity);
        addIssue(issues, "5008");
        waitFor(() -> activity.getString(R.string.cannot_add_issue).equals(ShadowToast.getTextOfLatestToast()));

        addIssue(issues, "5007");
        View form = issueForm(activity);
        form.findViewById(R.id.btn_start).performClick();
        form.findViewById(R.id.btn_save).performClick();

        waitFor(() -> activity.getString(R.string.failed_save_asg_issue).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stub.table("asp_issues").size());
        assertEquals("Installation Start", stub.table("assignments").get(1).get("asp_status"));
    }
}
