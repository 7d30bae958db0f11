package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentPlantspecBinding;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.activity.MainActivity;
import com.ericsson.mitt.role_asp.fragment.ASPDetailFragment;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MainStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** India (country 2): the ASP's details first, then the site jobs: pick-up with photos, material received, check-in, installation start. */
@RunWith(RobolectricTestRunner.class)
public class InstallationIndiaTest extends InstallationFixture {

    private static final String SEED = "{\"users\": [" + aspUser(2) + "], \"fcm_registrations\": [], \"assignments\": ["
            + "{\"assignment_id\": \"6001\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Assignment Received\","
            + " \"site_name\": \"Pune East\", \"site_info\": \"PUN-001\", \"project_group\": \"Group A\", \"asp_ms01\": \"2026-12-01 08:00:00\"},"
            + "{\"assignment_id\": \"6002\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Assignment Start\","
            + " \"site_name\": \"Pune West\", \"site_info\": \"PUN-002\", \"project_group\": \"Group A\", \"asp_ms01\": \"2026-12-01 08:00:00\","
            + " \"asp_ms02\": \"2026-12-02 08:00:00\"},"
            + "{\"assignment_id\": \"6003\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Material Received\","
            + " \"site_name\": \"Pune North\", \"site_info\": \"PUN-003\", \"project_group\": \"Group A\", \"asp_ms01\": \"2026-12-01 08:00:00\","
            + " \"asp_ms02\": \"2026-12-02 08:00:00\", \"asp_ms03\": \"2026-12-03 08:00:00\", \"site_lat\": 18.53, \"site_lng\": 73.86}],"
            + " \"mr_handovers\": [{\"image_id\": 1, \"mr_id\": \"6002\", \"account_id\": 1, \"role\": \"ASP\"}],"
            + " \"mr\": [{\"mr_id\": \"6001\", \"account_id\": 1, \"mr_status\": \"Loading Process\", \"site_id\": \"PUN-001\", \"site_name\": \"Pune East\"}],"
            + " \"plantspecs\": [{\"mr_id\": \"6001\", \"ps_id\": 61, \"account_id\": 1, \"ps_process\": \"\"}],"
            + " \"ps_parents\": [{\"ps_parent_id\": \"P-61\", \"ps_id\": 61, \"mr_id\": \"6001\", \"ps_parent_ai\": 1, \"denomination\": \"Antenna\","
            + " \"qty\": 1, \"qty_scan\": 0, \"uom\": \"pcs\", \"ps_process\": \"\", \"dsp_company_id\": \"PickUp\", \"ho_status\": \"\"}],"
            + " \"ps_details\": [], \"asp_attendance\": [], \"asp_locations\": []}";

    /** The hub's install button, then the ASP's name and mobile at a located position: the dashboard. */
    private InstallationActivity openInstallation() throws Exception {
        MainActivity hub = logInAndOpen(SEED, MainActivity.class);
        hub.findViewById(R.id.btn_install).performClick();
        InstallationActivity activity = Robolectric.buildActivity(InstallationActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(activity) instanceof ASPDetailFragment && shown(activity).getView() != null);
        View form = shown(activity).getView();
        ((EditText) form.findViewById(R.id.et_asp_fullname)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.et_asp_mobile)).setText("9876543210");
        sendLocation(context, 18.52, 73.85);
        form.findViewById(R.id.button_start).performClick();
        waitFor(() -> shown(activity) instanceof MainStatusFragment && shown(activity).getView() != null);
        return activity;
    }

    /** A dashboard tile's list, its first assignment's milestones, at a located position. */
    private ListOfStatusFragment openMilestones(InstallationActivity activity, int tile) throws Exception {
        waitFor(() -> ((GridView) activity.findViewById(R.id.grid_main_status)).getAdapter() != null);
        tap(activity.findViewById(R.id.grid_main_status), tile);
        waitFor(() -> shown(activity) instanceof ListOfStatusFragment && shown(activity).getView() != null);
        ListOfStatusFragment list = (ListOfStatusFragment) shown(activity);
        tap(list.getView().findViewById(R.id.list_mr), 0);
        waitFor(() -> list.getView().findViewById(R.id.history_mr).getVisibility() == View.VISIBLE);
        sendLocation(context, 18.52, 73.85);
        return list;
    }

    @Test
    public void indiaAspGivesNameAndMobileAtAKnownPositionBeforeTheDashboard() throws Exception {
        MainActivity hub = logInAndOpen(SEED, MainActivity.class);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btn_survey).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btn_post_rfi).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.btn_asp_dash).getVisibility());
        hub.findViewById(R.id.btn_install).performClick();
        InstallationActivity activity = Robolectric.buildActivity(InstallationActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        waitFor(() -> shown(activity) instanceof ASPDetailFragment && shown(activity).getView() != null);
        View navigation = activity.findViewById(R.id.navigation_install);
        assertEquals(View.GONE, navigation.getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
        View form = shown(activity).getView();
        ((EditText) form.findViewById(R.id.et_asp_fullname)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.et_asp_mobile)).setText("9876543210");

        // no position yet: asked to calibrate the GPS, the form stays
        form.findViewById(R.id.button_start).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("calibrate your gps"));
        assertTrue(shown(activity) instanceof ASPDetailFragment);

        sendLocation(context, 18.52, 73.85);
        form.findViewById(R.id.button_start).performClick();

        waitFor(() -> shown(activity) instanceof MainStatusFragment);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Ravi Kumar", UserSessionManager.getInstance(context).getUser().getAsp_name());
        assertEquals("9876543210", UserSessionManager.getInstance(context).getUser().getAsp_mobile_number());
    }

    @Test
    public void pickUpHandOverPhotosAreUploadedScaledThenThePlantSpecCompleteStartsTheAssignment() throws Exception {
        InstallationActivity activity = openInstallation();
        ListOfStatusFragment list = openMilestones(activity, 0);

        milestoneButton(list, 2).performClick();
        android.app.AlertDialog pickUp = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.phone), ((EditText) pickUp.findViewById(R.id.et_2)).getHint().toString());
        ((EditText) pickUp.findViewById(R.id.et_1)).setText("Suresh");
        ((EditText) pickUp.findViewById(R.id.et_2)).setText("9811111111");
        ((EditText) pickUp.findViewById(R.id.et_3)).setText("MH12AB1234");
        pickUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(activity) instanceof PlantspecFragment && shown(activity).getView() != null);
        Fragment pickUpPlantspec = shown(activity);
        binding((PlantspecFragment) pickUpPlantspec).btnAddPhoto.performClick();
        waitFor(() -> handOver(activity) != null && handOver(activity).getView() != null);
        View photos = handOver(activity).getView();

        photos.findViewById(R.id.btn_camera).performClick();
        takePhoto(activity, 4000, 3000);
        photos.findViewById(R.id.btn_submitselfie).performClick();

        waitFor(() -> stub.table("mr_handovers").size() == 2);
        Map<String, Object> photo = stub.table("mr_handovers").get(1);
        assertEquals("6001", photo.get("mr_id"));
        assertEquals("ASP", photo.get("role"));
        assertTrue(((String) photo.get("image_name")).startsWith("ASP_1_6001_handover_"));
        assertArrayEquals(new int[]{1024, 768}, size(photo.get("image_base64")));
        waitFor(() -> shown(activity) instanceof PlantspecFragment && shown(activity) != pickUpPlantspec && shown(activity).getView() != null);

        // the picked-up material complete: the assignment starts, with the receiver's details
        FragmentPlantspecBinding plantspec = binding((PlantspecFragment) shown(activity));
        waitFor(() -> plantspec.getPlantspec() != null);
        plantspec.btnComplete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Assignment Start".equals(stub.table("assignments").get(0).get("asp_status")));
        Map<String, Object> assignment = stub.table("assignments").get(0);
        assertNotNull(assignment.get("asp_ms02"));
        assertEquals("Suresh", assignment.get("receiver_name"));
        assertEquals("9811111111", assignment.get("receiver_phone"));
        assertEquals("MH12AB1234", assignment.get("receiver_truck"));
        assertEquals("COMPLETE", stub.table("plantspecs").get(0).get("ps_process"));
        waitFor(() -> shown(activity) instanceof MainStatusFragment);
    }

    /** The plant spec's data binding, which alone holds its add-photo and complete buttons (no id). */
    private static FragmentPlantspecBinding binding(PlantspecFragment plantspec) throws Exception {
        Field binding = PlantspecFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (FragmentPlantspecBinding) binding.get(plantspec);
    }

    private static Fragment handOver(InstallationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(HandOverFragment.class.getName());
    }

    @Test
    public void handedOverMaterialIsReceivedOnTheAssignment() throws Exception {
        InstallationActivity activity = openInstallation();
        ListOfStatusFragment list = openMilestones(activity, 1);

        milestoneButton(list, 3).performClick();

        waitFor(() -> "Material Received".equals(stub.table("assignments").get(1).get("asp_status")));
        Map<String, Object> assignment = stub.table("assignments").get(1);
        assertNotNull(assignment.get("asp_ms03"));
        assertEquals(18.52, (Double) assignment.get("rec_lat"), 0.001);
        assertEquals("asp@mitt.example", assignment.get("received_by"));
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.asg_update)) && shown(activity) instanceof MainStatusFragment);
    }

    @Test
    public void siteCheckInIsRecordedAndTheAspTracked() throws Exception {
        InstallationActivity activity = openInstallation();
        ListOfStatusFragment list = openMilestones(activity, 2);

        milestoneButton(list, 0).performClick();
        Dialog attendance = ShadowDialog.getLatestDialog();
        assertEquals("Ravi Kumar", ((TextView) attendance.findViewById(R.id.txt_name_2)).getText().toString());
        attendance.findViewById(R.id.button_check_in).performClick();
        ((EditText) attendance.findViewById(R.id.et_input)).setText("Reached the site gate");
        attendance.findViewById(R.id.button_submit).performClick();

        waitFor(() -> activity.getString(R.string.success_check_in).equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> checkIn = stub.table("asp_attendance").get(0);
        assertEquals("6003", checkIn.get("assignment_id"));
        assertEquals("Reached the site gate", checkIn.get("remarks"));
        assertEquals(checkIn.get("date"), stub.table("assignments").get(2).get("check_in_date"));

        sendLocation(context, 18.53, 73.86); // at the site
        waitFor(() -> stub.table("asp_locations").size() == 2); // the tracked position and the ASP's scheduler position
        for (Map<String, Object> position : stub.table("asp_locations")) {
            assertEquals("6003", position.get("assignment_id"));
            assertEquals(18.53, Double.parseDouble(String.valueOf(position.get("asp_lat"))), 0.001);
        }

        // 0.3 km or more from the site (here 0.67 km): the tracking service stops
        while (shadowOf(context).getNextStoppedService() != null) {
            // the check-in restarted the tracking service
        }
        sendLocation(context, 18.536, 73.86);
        waitFor(() -> stub.table("asp_locations").size() == 4 && shadowOf(context).getNextStoppedService() != null);
    }

    @Test
    public void installationStartNeedsTodaysCheckIn() throws Exception {
        InstallationActivity activity = openInstallation();
        ListOfStatusFragment list = openMilestones(activity, 2);

        milestoneButton(list, 4).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("haven't done site check-in today"));
        assertEquals("Material Received", stub.table("assignments").get(2).get("asp_status"));

        Map<String, Object> checkIn = new HashMap<>();
        checkIn.put("assignment_id", "6003");
        checkIn.put("account_id", 1);
        checkIn.put("date", DateUtil.getCurrentTimeStamp());
        stub.table("asp_attendance").add(checkIn);
        milestoneButton(list, 4).performClick();

        waitFor(() -> "ASP status and location successfully updated".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> assignment = stub.table("assignments").get(2);
        assertEquals("Installation Start", assignment.get("asp_status"));
        assertEquals(18.52, (Double) assignment.get("installation_start_lat"), 0.001);
        waitFor(() -> shown(activity) instanceof MainStatusFragment);
    }
}
