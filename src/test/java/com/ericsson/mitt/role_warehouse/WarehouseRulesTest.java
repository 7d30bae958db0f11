package com.ericsson.mitt.role_warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentScanPlantspecBinding;
import com.ericsson.mitt.databinding.FragmentScanSerialNumberBinding;
import com.ericsson.mitt.databinding.ItemScanPlantspecDetailBinding;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;
import com.ericsson.mitt.role_warehouse.fragment.BarcodeScannerFragment;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The rules the warehouse jobs rest on: milestone pre-checks, the scan count rule, serial numbers, country branches. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseRulesTest extends WarehouseTestBase {

    private void awaitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The milestones of the MR in the row of the status list, reached from the dashboard. */
    private static ListView milestonesOf(WHActivity activity, int status, int row) throws Exception {
        home(activity);
        return openMilestones(openStatus(activity, status), row);
    }

    @Test
    public void milestonePreChecksRefuseTheMove() throws Exception {
        WHActivity activity = dashboard(1);

        pressMilestone(milestonesOf(activity, 0, 1), 1); // Order Processing of an MR without plant spec
        awaitToast(activity.getString(R.string.ps_not_uploaded));
        assertEquals("Order Received", row("mr", "mr_id", 1002).get("mr_status"));

        row("plantspecs", "ps_id", 9).put("ps_process", "ON HOLD");
        pressMilestone(milestonesOf(activity, 1, 0), 2); // Ready To Deliver with the plant spec on hold
        awaitToast(activity.getString(R.string.failed_update_mr_status));
        assertEquals("Order Processing", row("mr", "mr_id", 1004).get("mr_status"));

        pressMilestone(milestonesOf(activity, 2, 0), 3); // Joint Check before the project confirmed the RTD
        awaitToast(activity.getString(R.string.wait_project_confirmation));
        assertEquals("Ready To Deliver", row("mr", "mr_id", 1006).get("mr_status"));

        ListView loading = milestonesOf(activity, 4, 0);
        pressMilestone(loading, 5); // Dispatch before the material location is submitted
        awaitToast(activity.getString(R.string.failed_update_mr_status));
        assertEquals("Loading Process", row("mr", "mr_id", 1007).get("mr_status"));
        assertEquals(2, counters().getOrder_processing());
        assertEquals(1, counters().getLoading_process());

        stub.table("mr_locations").add(Collections.singletonMap("mr_id", 1007));
        pressMilestone(loading, 5);
        awaitToast(activity.getString(R.string.mr_update));
        assertEquals("Dispatch", row("mr", "mr_id", 1007).get("mr_status"));
        assertEquals(0, counters().getLoading_process());
        assertEquals(2, counters().getDispatch());
    }

    @Test
    public void scanCountsOverTheSpecAreRefusedShortOnesReportedAsLom() throws Exception {
        ScanPlantspecActivity scan = startScan(dashboard(1), "1005");
        scanBarcode(scan, "P-5");
        scanBarcode(scan, "D-6");
        FragmentScanPlantspecBinding binding = binding(shown(scan), FragmentScanPlantspecBinding.class);
        binding.btnManual.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = binding.listPlantspec;
        type(((ItemScanPlantspecDetailBinding) child(list, 1, 0).getTag()).txtQtyLom, "3");

        binding.btnSubmit.performClick();
        awaitToast(scan.getString(R.string.invalid_qty));
        assertEquals("", row("plantspecs", "ps_id", 11).get("ps_process"));

        type(((ItemScanPlantspecDetailBinding) child(list, 1, 0).getTag()).txtQtyLom, "1");
        binding.btnSubmit.performClick();
        awaitToast(scan.getString(R.string.incomplete_qty));
        waitFor(() -> "ON HOLD".equals(row("plantspecs", "ps_id", 11).get("ps_process")));
        assertEquals(1L, row("ps_details", "ps_detail_id", "D-6").get("qty_lom"));
    }

    /** Indonesia's scanner cuts long codes to their material part; a 12-digit (UPC-A) code is read whole. */
    @Test
    public void twelveDigitCodeIsReadWholeInIndonesia() throws Exception {
        ScanPlantspecActivity scan = startScan(dashboard(1), "1005");
        binding(shown(scan), FragmentScanPlantspecBinding.class).btnScan.performClick();
        waitFor(() -> shown(scan) instanceof BarcodeScannerFragment);
        ((BarcodeScannerFragment) shown(scan)).handleResult(new Result("012345678905", null, null, BarcodeFormat.UPC_A));

        TextView shownCode = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("012345678905", shownCode.getText().toString());
    }

    @Test
    public void duplicateSerialNumberIsRefused() throws Exception {
        WHActivity activity = dashboard(1);
        pressMilestone(milestonesOf(activity, 5, 0), 6);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ScanPlantspecActivity scan = Robolectric.buildActivity(ScanPlantspecActivity.class, intent).setup().get();
        ExpandableListView list = binding(awaitScanList(scan), FragmentScanSerialNumberBinding.class).listPlantspec;

        for (int i = 0; i < 2; i++) {
            ((ItemScanPlantspecDetailBinding) child(list, 0, 0).getTag()).btnScan.performClick();
            handScan(scan, "SN-7");
            scan.getSupportFragmentManager().popBackStackImmediate();
            awaitScanList(scan);
        }
        awaitToast("Cannot insert duplicate serial number");
        binding(shown(scan), FragmentScanSerialNumberBinding.class).btnSubmit.performClick();
        waitFor(() -> "SN-7".equals(row("ps_details", "ps_detail_id", "D-10").get("sr_detail_no")));
    }

    @Test
    public void philippinesListsTheMrfAndLeavesProcessingAndJointCheckToOthers() throws Exception {
        WHActivity activity = dashboard(3);
        ListOfStatusFragment received = openStatus(activity, 0);
        ListView list = received.getView().findViewById(R.id.list_mr);
        assertEquals("MRF-1", cell(list, 0, 1));
        assertEquals("Alpha", cell(list, 0, 2));
        TextView header = list.getAdapter().getView(0, null, list).findViewById(R.id.second_header);
        assertEquals(activity.getString(R.string.mrf_id_header), header.getText().toString());

        // Order Processing waits for the LDM here; the MR the list row makes carries no dsp_company_id
        pressMilestone(openMilestones(received, 0), 1);
        awaitToast("This MR is not yet confirmed by LDM");
        assertEquals("Order Received", row("mr", "mr_id", 1001).get("mr_status"));

        pressMilestone(milestonesOf(activity, 2, 0), 3); // Joint Check is not the warehouse's in the Philippines
        assertEquals(activity.getString(R.string.can_not_check_joint_check),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Ready To Deliver", row("mr", "mr_id", 1006).get("mr_status"));
        assertNull(row("mr", "mr_id", 1006).get("mr_ms04"));
    }
}
