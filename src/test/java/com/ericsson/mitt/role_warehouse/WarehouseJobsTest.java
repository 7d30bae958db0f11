package com.ericsson.mitt.role_warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentPlantspecBinding;
import com.ericsson.mitt.databinding.FragmentScanSerialNumberBinding;
import com.ericsson.mitt.databinding.ItemPlantspecDetailBinding;
import com.ericsson.mitt.databinding.ItemScanPlantspecDetailBinding;
import com.ericsson.mitt.login.fragment.LogoutFragment;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MROnHoldFragment;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.role_warehouse.fragment.ScanSerialNumberFragment;
import com.ericsson.mitt.role_warehouse.fragment.SearchIdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One test per warehouse job, each from WHActivity (or the ScanPlantspecActivity it starts) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseJobsTest extends WarehouseTestBase {

    @Test
    public void dashboardShowsTheMrCountersOfTheAccount() throws Exception {
        WHActivity activity = dashboard(1);
        GridView grid = activity.findViewById(R.id.grid_main_status);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("2", count(grid, 1));
        assertEquals("1", count(grid, 2));
        assertEquals("0", count(grid, 3));
        assertEquals("1", count(grid, 5));
        // each tile's icon shows, in a colour of its own
        assertNotEquals(iconColor(grid, 0), iconColor(grid, 1));
    }

    private static int iconColor(GridView grid, int position) {
        ImageView icon = grid.getAdapter().getView(position, null, grid).findViewById(R.id.grid_image);
        assertTrue(icon.getDrawable().getIntrinsicWidth() > 1);
        return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void pullToRefreshFetchesTheCountersAgain() throws Exception {
        WHActivity activity = dashboard(1);
        GridView grid = activity.findViewById(R.id.grid_main_status);
        row("mr", "mr_id", 1002).put("mr_status", "Order Processing");

        // the swipe gesture ends in the fragment's OnRefreshListener
        ((SwipeRefreshLayout.OnRefreshListener) shown(activity)).onRefresh();
        waitFor(() -> count(grid, 1).equals("3"));
        assertEquals("1", count(grid, 0));
        assertEquals(activity.getString(R.string.mr_refresh), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusTileOpensItsMrList() throws Exception {
        WHActivity activity = dashboard(1);
        ListOfStatusFragment fragment = openStatus(activity, 0);

        ListView list = fragment.getView().findViewById(R.id.list_mr);
        assertEquals(2, rows(list).getCount());
        assertEquals("1001", cell(list, 0, 0));
        assertEquals("Alpha", cell(list, 0, 1));
        assertEquals("West", cell(list, 0, 2));
        assertEquals("MR: Order Received", activity.getSupportActionBar().getTitle());
        assertEquals(1, ((LinearLayout) fragment.getView().findViewById(R.id.btnList)).getChildCount());
    }

    @Test
    public void searchInsideTheStatusListShowsTheMr() throws Exception {
        ListOfStatusFragment fragment = openStatus(dashboard(1), 0);
        ListView list = fragment.getView().findViewById(R.id.list_mr);
        EditText search = fragment.getView().findViewById(R.id.search_by_id);

        search.setText("1002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("Beta", cell(list, 0, 1));

        search.setText("1004"); // in another status
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "Cannot found MR with ID = 1004".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list).getCount());
    }

    @Test
    public void globalSearchFindsTheMrAndOpensItsStatusList() throws Exception {
        WHActivity activity = dashboard(1);
        navigate(activity, R.id.navigation_wh_search);
        waitFor(() -> shown(activity) instanceof SearchIdFragment && shown(activity).getView() != null);
        EditText search = shown(activity).getView().findViewById(R.id.search_mr);
        ListView results = shown(activity).getView().findViewById(R.id.lst_mr_search);

        search.setText("1004");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals("Order Processing", cell(results, 0, 1));
        assertEquals("2024-05-03 08:00:00", cell(results, 0, 2));

        results.performItemClick(rows(results).getView(0, null, results), 1, 0);
        waitFor(() -> shown(activity) instanceof ListOfStatusFragment && shown(activity).getView() != null);
        ListView list = shown(activity).getView().findViewById(R.id.list_mr);
        assertEquals(1, rows(list).getCount());
        assertEquals("Delta", cell(list, 0, 1));
        assertEquals("MR: Order Processing", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void mrRowShowsItsMilestones() throws Exception {
        ListView milestones = openMilestones(openStatus(dashboard(1), 1), 0);

        assertEquals(7, rows(milestones).getCount());
        assertEquals("2024-05-01 09:00:00", rows(milestones).getItem(0));
        assertEquals("2024-05-03 08:00:00", rows(milestones).getItem(1));
        assertNull(rows(milestones).getItem(2));
        View next = rows(milestones).getView(2, null, milestones);
        assertEquals("Ready To Deliver", ((TextView) next.findViewById(R.id.status_name)).getText().toString());
        assertTrue(next.findViewById(R.id.status_button).isEnabled());
    }

    @Test
    public void readyToDeliverMovesTheMrAndTheCounters() throws Exception {
        ListOfStatusFragment fragment = openStatus(dashboard(1), 1);
        ListView milestones = openMilestones(fragment, 0);

        pressMilestone(milestones, 2);
        waitFor(() -> rows(milestones).getItem(2) != null);
        assertEquals("Ready To Deliver", row("mr", "mr_id", 1004).get("mr_status"));
        assertEquals(rows(milestones).getItem(2), row("mr", "mr_id", 1004).get("mr_ms03"));
        assertEquals(fragment.getString(R.string.mr_update), ShadowToast.getTextOfLatestToast());
        assertEquals(1, counters().getOrder_processing());
        assertEquals(2, counters().getReady_to_deliver());
    }

    @Test
    public void orderProcessingStartsAndOpensThePlantspec() throws Exception {
        WHActivity activity = dashboard(1);
        pressMilestone(openMilestones(openStatus(activity, 0), 0), 1);

        PlantspecFragment plantspec = awaitPlantspec(activity);
        assertEquals("MR ID#1001", ((TextView) plantspec.getView().findViewById(R.id.tv_id)).getText().toString());
        waitFor(() -> "Order Processing".equals(row("mr", "mr_id", 1001).get("mr_status")));
        assertNotNull(row("mr", "mr_id", 1001).get("mr_ms02"));
        waitFor(() -> activity.getString(R.string.mr_refresh).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, counters().getOrder_received());
        assertEquals(3, counters().getOrder_processing());
    }

    /** An update that the server refuses (the MR has moved to another account) is not shown as stored. */
    @Test
    public void orderProcessingRefusedByTheServerIsShownAsFailed() throws Exception {
        WHActivity activity = dashboard(1);
        ListView milestones = openMilestones(openStatus(activity, 0), 0);
        row("mr", "mr_id", 1001).put("account_id", 2);
        pressMilestone(milestones, 1);

        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.failed_update_mr_status)));
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.mr_update)));
        assertEquals("Order Received", row("mr", "mr_id", 1001).get("mr_status"));
    }

    @Test
    public void mrIdFromTheBottomBarOpensItsPlantspecToComplete() throws Exception {
        WHActivity activity = dashboard(1);
        PlantspecFragment plantspec = openPlantspec(activity, "1001");
        ExpandableListView list = plantspec.getView().findViewById(R.id.list_plantspec);
        assertEquals("P-1", ((ParentPlantspec) list.getExpandableListAdapter().getGroup(0)).getPs_parent_id());

        binding(plantspec, FragmentPlantspecBinding.class).btnComplete.performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "COMPLETE".equals(row("plantspecs", "ps_id", 7).get("ps_process")));
        waitFor(() -> activity.getString(R.string.success_mr_ps_process).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lomReportPutsThePlantspecOnHold() throws Exception {
        WHActivity activity = dashboard(1);
        PlantspecFragment plantspec = openPlantspec(activity, "1001");
        ExpandableListView list = plantspec.getView().findViewById(R.id.list_plantspec);

        binding(plantspec, FragmentPlantspecBinding.class).btnIncomplete.performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        type(((ItemPlantspecDetailBinding) child(list, 0, 0).getTag()).txtQtyLom, "1");
        binding(plantspec, FragmentPlantspecBinding.class).btnSubmitLom.performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> "ON HOLD".equals(row("plantspecs", "ps_id", 7).get("ps_process")));
        assertEquals(1L, row("ps_details", "ps_detail_id", "D-1").get("qty_lom"));
        assertEquals(1L, row("ps_details", "ps_detail_id", "D-1").get("qty_scan"));
        assertEquals(4L, row("ps_details", "ps_detail_id", "D-2").get("qty_scan")); // not missing: all of it
        waitFor(() -> activity.getString(R.string.success_mr_ps_process).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannedMaterialsMatchingThePlantspecCompleteIt() throws Exception {
        ScanPlantspecActivity scan = startScan(dashboard(1), "1005");
        scanBarcode(scan, "P-5");
        scanBarcode(scan, "P-6"); // the box: its items with it

        submitScan(scan);
        waitFor(() -> "COMPLETE".equals(row("plantspecs", "ps_id", 11).get("ps_process")));
        waitFor(() -> scan.getString(R.string.success_mr_ps_process).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void serialNumbersTypedByHandAreStored() throws Exception {
        WHActivity activity = dashboard(2);
        pressMilestone(openMilestones(openStatus(activity, 5), 0), 6);
        answerDialog(DialogInterface.BUTTON_NEGATIVE); // "Manual"
        PlantspecFragment plantspec = awaitPlantspec(activity);
        ExpandableListView list = plantspec.getView().findViewById(R.id.list_plantspec);

        type(((ItemPlantspecDetailBinding) child(list, 0, 0).getTag()).txtSerialNum, "SN-1#SN-2");
        binding(plantspec, FragmentPlantspecBinding.class).btnSubmitLom.performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> "SN-1#SN-2".equals(row("ps_details", "ps_detail_id", "D-10").get("sr_detail_no")));
        waitFor(() -> activity.getString(R.string.submit_sn).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannedSerialNumbersAreStored() throws Exception {
        WHActivity activity = dashboard(1);
        pressMilestone(openMilestones(openStatus(activity, 5), 0), 6);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertFalse(intent.getBooleanExtra("scan_material", true));
        ScanPlantspecActivity scan = Robolectric.buildActivity(ScanPlantspecActivity.class, intent).setup().get();
        ScanSerialNumberFragment fragment = (ScanSerialNumberFragment) awaitScanList(scan);
        ExpandableListView list = binding(fragment, FragmentScanSerialNumberBinding.class).listPlantspec;

        for (String serialNumber : new String[]{"SN-7", "SN-8"}) {
            ((ItemScanPlantspecDetailBinding) child(list, 0, 0).getTag()).btnScan.performClick();
            handScan(scan, serialNumber);
            scan.getSupportFragmentManager().popBackStackImmediate();
            awaitScanList(scan);
        }
        binding(fragment, FragmentScanSerialNumberBinding.class).btnSubmit.performClick();

        waitFor(() -> "SN-7#SN-8".equals(row("ps_details", "ps_detail_id", "D-10").get("sr_detail_no")));
        waitFor(() -> scan.getString(R.string.submit_sn).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void vietnamViewsThePlantspecReadOnly() throws Exception {
        WHActivity activity = dashboard(5);
        ListView milestones = openMilestones(openStatus(activity, 1), 1);
        assertEquals("View Plantspec", ((TextView) rows(milestones).getView(7, null, milestones)
                .findViewById(R.id.status_name)).getText().toString());

        pressMilestone(milestones, 7);
        PlantspecFragment plantspec = awaitPlantspec(activity);
        FragmentPlantspecBinding binding = binding(plantspec, FragmentPlantspecBinding.class);
        assertEquals(View.GONE, binding.btnComplete.getVisibility());
        assertEquals(View.GONE, binding.btnIncomplete.getVisibility());
        assertEquals(View.GONE, binding.btnSubmitLom.getVisibility());
        assertEquals("P-5", ((ParentPlantspec) binding.listPlantspec.getExpandableListAdapter().getGroup(0)).getPs_parent_id());
    }

    @Test
    public void plantspecsOnHoldAreListedSearchedAndDetailed() throws Exception {
        WHActivity activity = dashboard(1);
        row("plantspecs", "ps_id", 11).put("ps_process", "ON HOLD");
        navigate(activity, R.id.navigation_wh_hold);
        waitFor(() -> shown(activity) instanceof MROnHoldFragment && shown(activity).getView() != null);
        View screen = shown(activity).getView();
        ListView list = screen.findViewById(R.id.list_ps_onhold);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, rows(list).getCount());
        assertEquals("1005", cell(list, 0, 0));
        assertEquals("11", cell(list, 0, 1));

        list.performItemClick(rows(list).getView(0, null, list), 1, 0);
        ExpandableListView detail = screen.findViewById(R.id.list_lomdetail);
        waitFor(() -> detail.getVisibility() == View.VISIBLE);
        assertEquals(2, detail.getExpandableListAdapter().getGroupCount());
        assertEquals(1, detail.getExpandableListAdapter().getChildrenCount(1));

        EditText search = screen.findViewById(R.id.search_by_id);
        search.setText("1001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "Cannot fount plant spec for MR ID: 1001".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutTabOpensTheSettings() throws Exception {
        WHActivity activity = dashboard(1);
        navigate(activity, R.id.navigation_wh_logout);
        waitFor(() -> shown(activity) instanceof LogoutFragment);
        assertEquals(activity.getString(R.string.action_settings), activity.getSupportActionBar().getTitle());
    }
}
