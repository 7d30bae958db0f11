package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.SiteVisitActivity;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Site visits (Philippine ASP): a site's visit activities, start, photos, waiting and finish, and the status rules. */
@RunWith(RobolectricTestRunner.class)
public class SiteVisitTest extends AspJobFixture {

    private static String seed(String status) {
        return "{\"sites\": [{\"account_id\": 3, \"site_id\": \"MNL-01\", \"site_name\": \"Manila 1\", \"site_circle\": \"NCR\", \"activity_id\": \"ACT-9\"}],"
                + "\"site_visits\": [{\"account_id\": 3, \"site_id\": \"MNL-01\", \"activity_id\": \"ACT-9\", \"site_name\": \"Manila 1\","
                + " \"status\": \"" + status + "\", \"description\": \"Antenna swap\"}],"
                + "\"sv_milestones\": [{\"milestone_id\": \"1\", \"milestone_name\": \"Site survey\", \"description\": \"\"}],"
                + "\"sv_project_activities\": [{\"proj_act_id\": \"5\", \"proj_act_name\": \"Antenna installation\", \"description\": \"\"}],"
                + "\"sv_project_managers\": [{\"pm_name\": \"Maria Santos\"}],"
                + "\"sv_waiting_reasons\": [{\"id\": 1, \"waiting_details_name\": \"No site access\", \"waiting_details_description\": \"\"}]}";
    }

    /** A site opens its visit activities. */
    @Test
    public void siteShowsItsVisitActivities() throws Exception {
        start(seed(""), PHILIPPINE_ASP);
        RecyclerView visits = openVisits();

        List<String> shown = texts(visits);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Activity ID: ACT-9", "Site ID: MNL-01",
                "Site Name: Manila 1", "Description: Antenna swap")));
    }

    /** Start registers the visit with the chosen milestone (stand-in and Room) and sends every new location. */
    @Test
    public void startRegistersTheVisit() throws Exception {
        start(seed(""), PHILIPPINE_ASP);
        RecyclerView visits = openVisits();
        sendLocation(visits.getContext(), 14.59, 120.98);

        button(visits, 0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog milestones = ShadowDialog.getLatestDialog();
        ((EditText) milestones.findViewById(R.id.et_band)).setText("L1800");
        milestones.findViewById(R.id.button_submit).performClick();
        waitFor(() -> "S".equals(visit().get("status")));

        assertEquals("Site survey", visit().get("milestone"));
        assertEquals("Antenna installation", visit().get("description"));
        assertEquals("Maria Santos", visit().get("pm_name"));
        assertEquals("L1800", visit().get("band"));
        assertEquals(14.59, ((Number) visit().get("sv_lat")).doubleValue(), 1e-9);
        List<SiteVisit> stored = roomVisits();
        assertEquals("MNL-01", stored.get(0).getSite_id());
        assertEquals("S", stored.get(0).getStatus());

        sendLocation(visits.getContext(), 14.61, 120.99);
        waitFor(() -> ((Number) visit().get("sv_lat")).doubleValue() == 14.61);
    }

    /** Photos of a started visit are uploaded with their captions. */
    @Test
    public void photosAreUploadedWithCaptions() throws Exception {
        start(seed("S"), PHILIPPINE_ASP);
        RecyclerView visits = openVisits();

        button(visits, 1).performClick();
        uploadPhoto((Activity) visits.getContext(), "Tower base");
        waitFor(() -> visits.getContext().getString(R.string.success_upload_image).equals(ShadowToast.getTextOfLatestToast()));

        Map<String, Object> photo = stub.table("mr_handovers").get(0);
        assertEquals("MNL-01", photo.get("site_id"));
        assertEquals("ACT-9", photo.get("activity_id"));
        assertEquals("Tower base", photo.get("caption"));
    }

    /** Waiting stores the chosen reason once its photos are uploaded. */
    @Test
    public void waitingStoresTheReason() throws Exception {
        start(seed("S"), PHILIPPINE_ASP);
        RecyclerView visits = openVisits();

        button(visits, 2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog waiting = ShadowDialog.getLatestDialog();
        ((EditText) waiting.findViewById(R.id.et_description)).setText("Gate locked");
        waiting.findViewById(R.id.button_submit).performClick();
        uploadPhoto((Activity) visits.getContext(), "Gate");
        waitFor(() -> "W".equals(visit().get("status")));

        assertEquals("No site access", visit().get("waiting_issue"));
        assertEquals("Gate locked", visit().get("waiting_description"));
    }

    /** Finish stores the last location and ends the visit. */
    @Test
    public void finishStoresTheLastLocation() throws Exception {
        start(seed("S"), PHILIPPINE_ASP);
        RecyclerView visits = openVisits();
        sendLocation(visits.getContext(), 14.62, 121.0);

        button(visits, 3).performClick();
        waitFor(() -> "F".equals(visit().get("status")));

        assertEquals(14.62, ((Number) visit().get("sv_lat")).doubleValue(), 1e-9);
        assertEquals("Jose Reyes", visit().get("finished_by"));
        waitFor(() -> "Finish tracking for Site #MNL-01".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Status rules: a started visit cannot start again, a waiting one cannot wait again, a finished one cannot finish. */
    @Test
    public void visitStatusRefusesTheStep() throws Exception {
        start(seed("S"), PHILIPPINE_ASP);
        RecyclerView visits = openVisits();
        Activity activity = (Activity) visits.getContext();

        button(visits, 0).performClick();
        waitFor(() -> activity.getString(R.string.tracking_already_started).equals(ShadowToast.getTextOfLatestToast()));

        visit().put("status", "W");
        button(visits, 2).performClick();
        waitFor(() -> activity.getString(R.string.site_visit_is_wait).equals(ShadowToast.getTextOfLatestToast()));

        visit().put("status", "F");
        button(visits, 3).performClick();
        waitFor(() -> activity.getString(R.string.tracking_already_finished).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("F", visit().get("status"));
        assertEquals(null, visit().get("sv_lat"));
    }

    private Map<String, Object> visit() {
        return stub.table("site_visits").get(0);
    }

    private RecyclerView openVisits() throws InterruptedException {
        Intent intent = tapOnMainScreen(R.id.btn_site_visit);
        assertEquals(SiteVisitActivity.class.getName(), intent.getComponent().getClassName());
        SiteVisitActivity activity = Robolectric.buildActivity(SiteVisitActivity.class, intent).setup().get();
        tapSite(activity, null);
        waitFor(() -> visits(activity) != null && visits(activity).getAdapter().getItemCount() == 1);
        RecyclerView visits = visits(activity);
        layout(visits);
        return visits;
    }

    private static RecyclerView visits(SiteVisitActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_sv);
        return fragment == null || fragment.getView() == null || fragment.getClass().getSimpleName().equals("SiteListFragment")
                ? null : find(fragment.getView(), RecyclerView.class);
    }

    /** The row's buttons in their order: start, photo, wait, finish. */
    private static Button button(RecyclerView visits, int index) {
        List<Button> buttons = new ArrayList<>();
        ViewGroup row = (ViewGroup) visits.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Button) {
                buttons.add((Button) row.getChildAt(i));
            }
        }
        return buttons.get(index);
    }

    /** In the photo screen: a picture chosen from the gallery, its caption, and the upload. */
    private void uploadPhoto(Activity activity, String caption) throws Exception {
        waitFor(() -> photoScreen(activity) != null && photoScreen(activity).getView() != null);
        HandOverFragment photos = photoScreen(activity);
        photos.getView().findViewById(R.id.btn_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Uri picture = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        photos.onActivityResult(162, Activity.RESULT_OK, new Intent().setData(picture));

        GridView grid = photos.getView().findViewById(R.id.grid_image);
        layout(grid);
        ((EditText) grid.getChildAt(0).findViewById(R.id.et_caption)).setText(caption);
        photos.getView().findViewById(R.id.btn_submitselfie).performClick();
        waitFor(() -> !stub.table("mr_handovers").isEmpty());
    }

    private static HandOverFragment photoScreen(Activity activity) {
        Fragment fragment = ((SiteVisitActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_layout_sv);
        return fragment instanceof HandOverFragment ? (HandOverFragment) fragment : null;
    }

    private static List<SiteVisit> roomVisits() throws InterruptedException {
        List<List<SiteVisit>> last = new ArrayList<>();
        Observer<List<SiteVisit>> observer = last::add;
        androidx.lifecycle.LiveData<List<SiteVisit>> data = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).siteVisitDao().getSV();
        data.observeForever(observer);
        try {
            waitFor(() -> !last.isEmpty() && !last.get(last.size() - 1).isEmpty());
            return last.get(last.size() - 1);
        } finally {
            data.removeObserver(observer);
        }
    }
}
