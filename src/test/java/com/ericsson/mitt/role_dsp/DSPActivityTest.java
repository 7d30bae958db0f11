package com.ericsson.mitt.role_dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.TestApplication;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.role_asp.fragment.DeinstallationDialogFragment;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_dsp.activity.DSPActivity;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.fragment.DSPDispatchFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPInfoFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPIssueDetailFragment;
import com.ericsson.mitt.role_dsp.fragment.DSPIssueFragment;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.CountrySessionManager;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * The DSP jobs D1-D14 from DSPActivity with a logged-in DSP user against the backend stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DSPActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private BackendStub server;
    private AppDatabase database;
    private ActivityController<DSPActivity> controller;
    private DSPActivity activity;

    @Before
    public void forgetEarlierApps() throws Exception {
        // the portal an earlier test chose (none here: urls go out as written)
        clearStatic(CountrySessionManager.class, "countrySessionManager");
    }

    @After
    public void stop() throws Exception {
        TestApplication.finishBackgroundWork();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
        System.clearProperty("mitt.server");
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void d1RegistersDispatchAfterConfirmingTheLspOfAccount15() throws Exception {
        start("{'mr': [" + mr(1002, 15, "Loading Process") + ", {'mr_id': 1001, 'account_id': 15, 'mr_status': 'Dispatch',"
                + " 'lsp_person_name': 'Budi', 'lsp_person_phone': '0811000009', 'lsp_person_truck': 'B 9 LSP'}]}", 15, 4);
        open();
        location(-6.2, 106.8);

        fillDispatch("1001#1002");
        click(R.id.btn_dsp_submit);
        Dialog lsp = waitForDialog(d -> d.findViewById(R.id.txt_truck_2) != null);
        assertEquals("B 9 LSP", ((TextView) lsp.findViewById(R.id.txt_truck_2)).getText().toString());
        lsp.findViewById(R.id.button_start).performClick();

        waitUntil(() -> shown() instanceof DSPInfoFragment && server.table("dsp").size() == 2);
        Map<String, Object> row = server.table("dsp").get(1);
        assertEquals("1002", row.get("mr_id"));
        assertEquals("Joko", row.get("dsp_name"));
        assertEquals(-6.2, ((Number) row.get("dsp_lat")).doubleValue(), 1e-9);
        assertEquals(Boolean.TRUE, row.get("isRegister"));
        waitUntil(() -> "List MR: 1001, 1002.".equals(text(R.id.txt_mrlist)));
        assertEquals(2, count("SELECT * FROM dsp WHERE account_id = 15"));
    }

    @Test
    public void d2SendsEachNewPositionOfTheRunningDelivery() throws Exception {
        start("{'mr': [" + mr(1001, 1, "Dispatch") + "]}", 1, 4);
        open();
        location(-6.2, 106.8);
        fillDispatch("1001");
        click(R.id.btn_dsp_submit);
        waitUntil(() -> shown() instanceof DSPInfoFragment && server.table("dsp").size() == 1);

        location(-6.3, 106.9);

        Map<String, Object> row = server.table("dsp").get(0);
        waitUntil(() -> ((Number) row.get("dsp_lat")).doubleValue() == -6.3);
        assertEquals(Boolean.FALSE, row.get("isRegister"));
        assertEquals(106.9, ((Number) row.get("dsp_lng")).doubleValue(), 1e-9);
    }

    @Test
    public void d3AddsAnMrToTheRunningDelivery() throws Exception {
        start("{'mr': [" + mr(1001, 2, "Dispatch") + ", " + mr(1003, 2, "Loading Process") + "], 'dsp': [{'mr_id': '1001', 'account_id': 2}]}", 2, 2);
        tracking("Warehouse to Site", dsp(1, "1001", 2, 1));
        open();

        click(R.id.btn_add_mr);
        answerInputDialog("1003", DialogInterface.BUTTON_POSITIVE);

        waitUntil(() -> server.table("dsp").size() == 2);
        assertEquals("1003", server.table("dsp").get(1).get("mr_id"));
        waitUntil(() -> "List MR: 1001, 1003.".equals(text(R.id.txt_mrlist)));
    }

    @Test
    public void d4FinishesTheDeliveryWithAHandOverPhoto() throws Exception {
        start("{'mr_handovers': [{'mr_id': '1001', 'account_id': 1, 'role': 'ASP'}], 'dsp': [{'mr_id': '1001', 'account_id': 1, 'dsp_name': 'Joko'}]}", 1, 4);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        open();
        location(-6.25, 106.85);

        click(R.id.btn_dsp_stop_tracking);
        waitUntil(() -> shown() instanceof HandOverFragment);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        shown().onActivityResult(162, Activity.RESULT_OK, new Intent().setData(photo));
        click(R.id.btn_submitselfie);

        waitUntil(() -> shown() instanceof DSPDispatchFragment && server.table("dsp").get(0).containsKey("finish_date"));
        assertEquals("N", server.table("dsp").get(0).get("is_at_dock"));
        Map<String, Object> upload = server.table("mr_handovers").get(1);
        assertEquals("1001", upload.get("mr_id"));
        assertEquals("DSP", upload.get("role"));
        assertEquals("Joko", upload.get("dsp_name"));
        waitUntil(() -> count("SELECT * FROM dsp") == 0);
        assertFalse(activity.getSharedPreferences(DSPActivity.PREFS_NAME, Context.MODE_PRIVATE).contains("isTracking"));
    }

    @Test
    public void d5ShowsTheProofOfDeliveryAfterTheFinish() throws Exception {
        start("{'mr_handovers': [{'mr_id': '1001', 'account_id': 6, 'role': 'ASP', 'mr_status': 'Material Received', 'site_name': 'Surabaya Pusat',"
                + " 'firstname': 'Arif', 'lastname': 'Santoso', 'ho_by': 'asp@mitt.example'}],"
                + " 'dsp': [{'mr_id': '1001', 'account_id': 6, 'dsp_name': 'Joko'}]}", 6, 4);
        tracking("Warehouse to Site", dsp(1, "1001", 6, 1));
        open();
        location(-6.25, 106.85);

        click(R.id.btn_dsp_stop_tracking);

        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View page = activity.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        waitUntil(() -> page.findViewById(R.id.txt_mrId) != null);
        assertEquals("MR ID: 1001", ((TextView) page.findViewById(R.id.txt_mrId)).getText().toString());
        assertEquals("Surabaya Pusat", ((TextView) page.findViewById(R.id.txt_siteName)).getText().toString());
        assertEquals("Arif Santoso", ((TextView) page.findViewById(R.id.txt_fullname)).getText().toString());
        assertEquals("Joko", ((TextView) page.findViewById(R.id.txt_dspName)).getText().toString());
        assertTrue(shown() instanceof DSPDispatchFragment);
    }

    @Test
    public void d6ReportsAnIssueForOneMrOfTheDelivery() throws Exception {
        start("{'projects': [{'kind': 'issue', 'issue_id': 4, 'mr_id': '900', 'account_id': 1}]}", 1, 4);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1), dsp(2, "1002", 1, 1));
        open();

        click(R.id.btn_dsp_add_issue);
        waitUntil(() -> shown() instanceof DSPIssueFragment);
        assertEquals("Joko", text(R.id.txt_dspissue_name));
        type(R.id.txt_dspissue_mr, "1002");
        type(R.id.txt_dsp_issue, "Flat tyre");
        click(R.id.confirmCheckBox);
        click(R.id.btn_dspissue_submit);

        waitUntil(() -> shown() instanceof DSPInfoFragment && count("SELECT * FROM dsp_issue WHERE id = 5 AND mr_id = '1002'") == 1);
        Map<String, Object> issue = server.table("projects").get(1);
        assertEquals("1002", issue.get("mr_id"));
        assertEquals("Flat tyre", issue.get("description"));
        assertEquals("Y", issue.get("need_confirmation"));
        assertEquals("token-3", issue.get("registration_id"));
        assertEquals("MOVER", issue.get("submit_by"));
        assertEquals("Confirmation Required", issue.get("issue_type"));
    }

    @Test
    public void d7EndsAnIssueSentToThePool() throws Exception {
        start("{'projects': [{'kind': 'issue', 'issue_id': 7, 'mr_id': '1001', 'account_id': 1, 'status': 'Send To Pool'}],"
                + " 'dsp': [{'mr_id': '1001', 'account_id': 1}, {'mr_id': '1002', 'account_id': 1}]}", 1, 4);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1), dsp(2, "1002", 1, 1));
        issue(7, "1001");
        open();
        location(-6.4, 106.7);

        click(R.id.btn_dsp_see_issue);
        ListView issues = activity.findViewById(R.id.list_dsp_issue);
        waitUntil(() -> issues.getAdapter() != null && issues.getAdapter().getCount() == 2);
        issues.performItemClick(null, 1, 1);
        waitUntil(() -> shown() instanceof DSPIssueDetailFragment && "Send To Pool".equals(text(R.id.dsp_status)));
        click(R.id.btn_arriveAtPool);

        waitUntil(() -> server.table("dsp").get(0).containsKey("finish_date") && shown() instanceof DSPInfoFragment);
        assertNotNull(server.table("projects").get(0).get("end_date"));
        Map<String, Object> pool = server.table("dsp_pool_locations").get(0);
        assertEquals("1001", pool.get("mr_id"));
        assertEquals(-6.4, ((Number) pool.get("lat")).doubleValue(), 1e-9);
        waitUntil(() -> count("SELECT * FROM dsp_issue") == 0 && count("SELECT * FROM dsp") == 1);
        assertFalse(server.table("dsp").get(1).containsKey("finish_date"));
    }

    @Test
    public void d8ShowsTheDeliveryDetailsOfTheMrs() throws Exception {
        start("{'delivery_info': [{'mr_id': '1001', 'account_id': 1, 'assignment_id': 'ASG-01', 'company_id': 'DSP-201',"
                + " 'name': 'Joko', 'phone': '0811000003'}]}", 1, 1);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        open();

        click(R.id.btn_dsp_view_details);

        RecyclerView list = activity.findViewById(R.id.lst_mr_details);
        waitUntil(() -> list != null && list.getChildCount() == 1);
        String shown = texts(list.getChildAt(0));
        assertTrue(shown, shown.contains("MR Number: 1001") && shown.contains("Assignment ID: ASG-01")
                && shown.contains("Company ID: DSP-201") && shown.contains("Name: Joko"));
    }

    @Test
    public void d9ShowsTheAspContactOfTheMr() throws Exception {
        start("{'mr': [{'mr_id': 1001, 'account_id': 1, 'mrf_id': 'MRF-1', 'asp_person_name': 'Arif',"
                + " 'asp_person_email': 'asp@mitt.example', 'asp_person_phone': '0811000002'}]}", 1, 3);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        open();

        click(R.id.btn_asp_details);

        RecyclerView list = activity.findViewById(R.id.lst_asp_details);
        waitUntil(() -> list != null && list.getChildCount() == 1);
        String shown = texts(list.getChildAt(0));
        assertTrue(shown, shown.contains("Arif") && shown.contains("0811000002"));
    }

    @Test
    public void d10OpensTheSrnPackingCheck() throws Exception {
        start("{'assignments': [{'assignment_id': '2001', 'account_id': 2, 'asp_status': 18}]}", 2, 2);
        tracking("Warehouse to Site", dsp(1, "2001", 2, 2));
        open();

        waitUntil(() -> activity.findViewById(R.id.btn_material_packing).getVisibility() == View.VISIBLE);
        click(R.id.btn_material_packing);

        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment") instanceof DeinstallationDialogFragment);
    }

    @Test
    public void d11TakesOverMaterialFromTheAspNearby() throws Exception {
        start("{'asp_locations': [{'assignment_id': '2001', 'account_id': 2, 'asp_lat': -6.2001, 'asp_lng': 106.8001}],"
                + " 'assignments': [{'assignment_id': '2001', 'account_id': 2, 'asp_status': 23}]}", 2, 2);
        tracking("Warehouse to Site", dsp(1, "2001", 2, 2));
        open();
        location(-6.2, 106.8);

        waitUntil(() -> activity.findViewById(R.id.btn_takeover).getVisibility() == View.VISIBLE);
        click(R.id.btn_takeover);
        answerInputDialog("2001", DialogInterface.BUTTON_POSITIVE);

        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DeinstallationDialogFragment") instanceof DeinstallationDialogFragment);
    }

    @Test
    public void d12StartsTheMaterialCheckByScanning() throws Exception {
        start("{}", 1, 3);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        open();
        waitUntil(() -> text(R.id.txt_mrlist).contains("1001"));

        click(R.id.btn_check_material);
        answerInputDialog("1001", DialogInterface.BUTTON_POSITIVE);

        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanPlantspecActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("1001", scan.getStringExtra("mr_id"));
        assertTrue(scan.getBooleanExtra("scan_material", false));
    }

    @Test
    public void d13OpensThePlantspecOfAnMr() throws Exception {
        start("{}", 1, 5);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        open();
        waitUntil(() -> text(R.id.txt_mrlist).contains("1001"));

        click(R.id.btn_view_ps);
        answerInputDialog("1001", DialogInterface.BUTTON_POSITIVE);

        waitUntil(() -> shown() instanceof PlantspecFragment);
    }

    @Test
    public void d14LogsOutAndStopsTracking() throws Exception {
        start("{'fcm_registrations': [{'notification_key_name': 'DSP_1_201', 'registration_id': 'token-3', 'email': 'dsp@mitt.example'}]}", 1, 4);
        open();

        click(R.id.btn_signout);
        Dialog confirm = waitForDialog(d -> d.findViewById(R.id.frmOk) != null);
        confirm.findViewById(R.id.frmOk).performClick();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(UserSessionManager.getInstance(app).isLoggedIn());
        waitUntil(() -> server.table("fcm_registrations").isEmpty());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void mrsOfIndonesiaMustBeDispatchedUnreceivedAndOfOneDeliveryType() throws Exception {
        start("{'mr': [" + mr(1001, 1, "Dispatch") + ", " + mr(1002, 1, "Order Received") + ","
                + " {'mr_id': 1003, 'account_id': 1, 'mr_status': 'Dispatch', 'mr_asp': 'PT Alpha Install'},"
                + " {'mr_id': 1004, 'account_id': 1, 'mr_status': 'Dispatch', 'cd_delivery_type': 'Warehouse to Cross Dock'},"
                + " {'mr_id': 1005, 'account_id': 1, 'mr_status': 'Loading Process', 'cd_mr_reff': '1001'}]}", 1, 1);
        open();
        location(-6.2, 106.8);
        ((Spinner) activity.findViewById(R.id.spinner_account)).setSelection(1); // ISAT: account 1

        String[][] refused = {{"1002", "MR #1002 berstatus Order Received " + getString(R.string.wrong_mr_status_dsp_message)},
                {"1003", "MR #1003 " + getString(R.string.mr_has_been_received)},
                {"1001#1004", "MR #1004 adalah MR Warehouse to Cross Dock"}};
        for (String[] mrAndToast : refused) {
            fillDispatch(mrAndToast[0]);
            click(R.id.btn_dsp_submit);
            waitUntil(() -> ShadowToast.showedToast(mrAndToast[1]));
        }
        assertTrue(server.table("dsp").isEmpty());

        fillDispatch("1001");
        click(R.id.btn_dsp_submit);
        waitUntil(() -> server.table("dsp").size() == 2); // the MR and its child MR 1005
        assertEquals("1005", server.table("dsp").get(1).get("mr_id"));
        assertEquals("1001", server.table("dsp").get(1).get("cd_mr_reff"));
    }

    @Test
    public void srnsOfARouteMustHaveItsStatus() throws Exception {
        start("{'mr': [{'mr_id': 2001, 'account_id': 2, 'route': 2, 'lsp_truck': 'B 1 SRN', 'site_id': 'S-1', 'mre_status': 21},"
                + " {'mr_id': 2002, 'account_id': 2, 'route': 2, 'lsp_truck': 'B 1 SRN', 'site_id': 'S-2', 'mre_status': 14}]}", 2, 2);
        open(); // the form without its MR field (cu 2), laid out as a screen
        location(-6.2, 106.8);
        ((Spinner) activity.findViewById(R.id.spinner_route)).setSelection(2); // site to warehouse

        for (int srn = 0; srn < 2; srn++) {
            type(R.id.txt_dsp_name, "Joko");
            type(R.id.txt_dsp_phone, "0811000003");
            type(R.id.txt_dsp_truck, "B 1 SRN");
            click(R.id.btn_dsp_submit);
            Dialog sites = waitForDialog(d -> d instanceof android.app.AlertDialog && ((android.app.AlertDialog) d).getListView() != null);
            ListView choices = ((android.app.AlertDialog) sites).getListView();
            assertEquals("2001 [S-1]", choices.getAdapter().getItem(0));
            choices.performItemClick(choices.getChildAt(srn), srn, srn);
            ((android.app.AlertDialog) sites).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            if (srn == 0) {
                waitUntil(() -> ShadowToast.showedToast("SRN #2001 " + getString(R.string.srn_delivered_dsp_message)));
                assertTrue(server.table("dsp").isEmpty());
            }
        }
        waitUntil(() -> server.table("dsp").size() == 1);
        assertEquals("2002", server.table("dsp").get(0).get("mr_id"));
        assertEquals(2L, server.table("dsp").get(0).get("route"));
    }

    @Test
    public void deliveryCannotFinishWhileAnIssueStands() throws Exception {
        start("{'mr_handovers': [{'mr_id': '1001', 'account_id': 1, 'role': 'ASP'}]}", 1, 4);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        issue(3, "1001");
        open();
        waitUntil(() -> ((ListView) activity.findViewById(R.id.list_dsp_issue)).getAdapter() != null);

        click(R.id.btn_dsp_stop_tracking);

        assertEquals(getString(R.string.dsp_standing_issue), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof DSPInfoFragment);
        assertEquals(1, count("SELECT * FROM dsp"));
    }

    @Test
    public void issueForAnMrOutsideTheDeliveryIsRefused() throws Exception {
        start("{}", 1, 4);
        tracking("Warehouse to Site", dsp(1, "1001", 1, 1));
        open();
        click(R.id.btn_dsp_add_issue);
        waitUntil(() -> shown() instanceof DSPIssueFragment);

        type(R.id.txt_dspissue_mr, "1001#1009");
        type(R.id.txt_dsp_issue, "Road closed");
        click(R.id.btn_dspissue_submit);
        idle();

        assertEquals(getString(R.string.dsp_issue_message_wrong_mr), ((EditText) activity.findViewById(R.id.txt_dspissue_mr)).getError().toString());
        assertTrue(shown() instanceof DSPIssueFragment);
        assertTrue(server.table("projects").isEmpty());
    }

    @Test
    public void trackingResumesFromTheSavedPreferences() throws Exception {
        start("{}", 1, 4);
        DSP crossDock = dsp(1, "1001", 1, 1);
        crossDock.setCd_delivery_type("Warehouse to Cross Dock");
        DSP toSite = dsp(2, "1002", 1, 1);
        toSite.setCd_delivery_type("Warehouse to Site");
        tracking("Warehouse to Cross Dock", crossDock, toSite);

        open();

        assertTrue(shown() instanceof DSPInfoFragment);
        waitUntil(() -> "List MR: 1001.".equals(text(R.id.txt_mrlist)));
        controller.pause();
        assertEquals("Warehouse to Cross Dock", activity.getSharedPreferences(DSPActivity.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("deliveryType", null));
        controller.resume();
    }

    // ---------------------------------------------------------------- helpers

    private void start(String seed, int accountId, int countryId) throws Exception {
        server = BackendStub.start(0, seed.replace('\'', '"'));
        System.setProperty("mitt.server", server.url());
        UserSessionManager.getInstance(app).createLoginSession(new JSONObject()
                .put("user_id", "3").put("email", "dsp@mitt.example").put("firstname", "Dewi").put("lastname", "Putri")
                .put("role", "DSP").put("account_id", accountId).put("country_id", countryId).put("dsp_company_id", "201")
                .put("fcm_token", "token-3"));
        database = AppDatabase.getDatabase(app);
        db(() -> {
            database.dspDao().removeAll();
            database.dspIssueDao().removeAllMRStatus();
            return null;
        });
    }

    private static String mr(int mrId, int accountId, String status) {
        return "{'mr_id': " + mrId + ", 'account_id': " + accountId + ", 'mr_status': '" + status + "', 'mr_asp': '', 'mre_status': 0}";
    }

    private static DSP dsp(int id, String mrId, int accountId, int route) {
        DSP dsp = new DSP();
        dsp.setId(id);
        dsp.setMr_id(mrId);
        dsp.setAccount_id(accountId);
        dsp.setRoute(route);
        dsp.setDsp_name("Joko");
        dsp.setDsp_phone("0811000003");
        dsp.setDsp_truck("B 7 DSP");
        dsp.setDsp_email("dsp@mitt.example");
        dsp.setMr_prior("0");
        dsp.setCd_delivery_type("Warehouse to Site");
        dsp.setTracking(true);
        return dsp;
    }

    /** A delivery under way, as a restart finds it: the DSP rows in Room and the tracking preferences. */
    private void tracking(String deliveryType, DSP... running) throws Exception {
        List<DSP> list = new ArrayList<>();
        for (DSP d : running) {
            list.add(d);
        }
        db(() -> {
            database.dspDao().addAllDSP(list);
            return null;
        });
        SharedPreferences.Editor prefs = app.getSharedPreferences(DSPActivity.PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean("isTracking", true).putString("deliveryType", deliveryType).putString("mrPrior", "0").commit();
    }

    private void issue(int id, String mrId) throws Exception {
        DSPIssue issue = new DSPIssue();
        issue.setId(id);
        issue.setMr_id(mrId);
        issue.setName("Joko");
        issue.setDescription("Engine trouble");
        issue.setStart_date("2026-01-05 10:00:00");
        issue.setNeed_confirmation("Y");
        db(() -> {
            database.dspIssueDao().addDSPIssue(issue);
            return null;
        });
    }

    private void open() {
        controller = Robolectric.buildActivity(DSPActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private void fillDispatch(String mrIds) {
        type(R.id.txt_dsp_name, "Joko");
        type(R.id.txt_dsp_phone, "0811000003");
        type(R.id.txt_dsp_truck, "b 7 dsp");
        type(R.id.txt_dsp_mr, mrIds);
    }

    private void location(double lat, double lng) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocationTrackService.ACTION_LOCATION_BROADCAST)
                .putExtra("latitude", lat).putExtra("longitude", lng));
        idle();
    }

    private void answerInputDialog(String input, int button) {
        Dialog dialog = waitForDialog(d -> d.findViewById(R.id.txt_inputId) != null);
        ((TextView) dialog.findViewById(R.id.txt_inputId)).setText(input);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        idle();
    }

    private Dialog waitForDialog(java.util.function.Predicate<Dialog> which) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            found[0] = latest != null && latest.isShowing() && which.test(latest) ? latest : null;
            return found[0] != null;
        });
        return found[0];
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_dsp);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private String getString(int id) {
        return app.getString(id);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private int count(String query) {
        return db(() -> {
            try (Cursor cursor = database.query(query, null)) {
                return cursor.getCount();
            }
        });
    }

    private static <T> T db(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds: Volley, Room and AsyncTask answer from their own threads. */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] png() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void clearStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
