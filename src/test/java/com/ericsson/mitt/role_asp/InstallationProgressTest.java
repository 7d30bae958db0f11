package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.fragment.ASPProgressDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPProgressFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InstallationProgressTest extends InstallationFixture {

    private static final String SEED = "{\"users\": [" + aspUser(1) + "], \"fcm_registrations\": [], \"assignments\": ["
            + "{\"assignment_id\": \"5009\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Installation Start\","
            + " \"site_name\": \"Bogor\", \"site_info\": \"BGR-009\", \"project_group\": \"Group A\", \"has_progress\": 1},"
            + "{\"assignment_id\": \"5010\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Installation Start\","
            + " \"site_name\": \"Depok\", \"site_info\": \"DPK-010\", \"project_group\": \"Group A\"}],"
            + " \"asp_progress\": [{\"asp_progress_id\": 3, \"assignment_id\": \"5009\", \"account_id\": 1, \"progress_title\": \"Tower erected\","
            + " \"progress_description\": \"Antennas mounted\", \"progress_date\": \"2026-12-06 11:00:00\", \"progress_by\": \"asp@mitt.example\"}],"
            + " \"progress_images\": []}";

    /** The progress screen, opened from the bottom bar. */
    private static View openProgress(InstallationActivity activity) throws Exception {
        waitFor(() -> shown(activity) != null);
        ((BottomNavigationView) activity.findViewById(R.id.navigation_install)).setSelectedItemId(R.id.navigation_asp_progress);
        waitFor(() -> shown(activity) instanceof ASPProgressFragment && shown(activity).getView() != null
                && rows(shown(activity).getView(), R.id.list_progress).getCount() > 0);
        return shown(activity).getView();
    }

    @Test
    public void progressListLeadsToAnEntrysDetail() throws Exception {
        InstallationActivity activity = logInAndOpen(SEED, InstallationActivity.class);
        View progress = openProgress(activity);
        assertEquals(1, rows(progress, R.id.list_progress).getCount());
        assertEquals("5009", rows(progress, R.id.list_progress).getMapItem(0).get("first_data"));

        tap(progress.findViewById(R.id.list_progress), 0);
        waitFor(() -> rows(progress, R.id.list_progress_detail) != null && rows(progress, R.id.list_progress_detail).getCount() == 1);
        assertEquals("Tower erected", rows(progress, R.id.list_progress_detail).getMapItem(0).get("second_data"));
        tap(progress.findViewById(R.id.list_progress_detail), 0);

        waitFor(() -> shown(activity) instanceof ASPProgressDetailFragment && shown(activity).getView() != null);
        EditText description = shown(activity).getView().findViewById(R.id.txt_prog_description);
        assertEquals("Antennas mounted", description.getText().toString());
        assertFalse(description.isEnabled());
    }

    @Test
    public void newProgressWithPhotoIsSavedAndListed() throws Exception {
        InstallationActivity activity = logInAndOpen(SEED, InstallationActivity.class);
        openProgress(activity).findViewById(R.id.btn_add_progress).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_inputId)).setText("5010");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(activity) instanceof ASPProgressDetailFragment && shown(activity).getView() != null);
        View form = shown(activity).getView();

        ((EditText) form.findViewById(R.id.txt_subject)).setText("Cabling done");
        ((EditText) form.findViewById(R.id.txt_prog_description)).setText("Feeder cables laid");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.btn_start).performClick();
        form.findViewById(R.id.btn_camera).performClick();
        takePhoto(activity, 1600, 1200);
        form.findViewById(R.id.btn_save).performClick();

        waitFor(() -> "Image 1 is uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> entry = stub.table("asp_progress").get(1);
        assertEquals("5010", entry.get("assignment_id"));
        assertEquals("Cabling done", entry.get("progress_title"));
        assertEquals("asp@mitt.example", entry.get("progress_by"));
        Map<String, Object> image = stub.table("progress_images").get(0);
        assertEquals(entry.get("asp_progress_id"), image.get("asp_progress_id"));
        assertArrayEquals(new int[]{1024, 768}, size(image.get("image_base64")));
        waitFor(() -> shown(activity) instanceof ASPProgressFragment && shown(activity).getView() != null
                && rows(shown(activity).getView(), R.id.list_progress).getCount() == 2);
    }
}
