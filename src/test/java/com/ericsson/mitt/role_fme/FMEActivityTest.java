package com.ericsson.mitt.role_fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.role_fme.activity.FMEActivity;
import com.ericsson.mitt.role_fme.entity.FME;
import com.ericsson.mitt.role_fme.fragment.SiteListFragment;
import com.ericsson.mitt.role_warehouse.fragment.MRListFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class FMEActivityTest extends StandInScreenTest {

    private static final String SEED = "{"
            + "\"sites\": ["
            + " {\"site_id\": \"JKT-001\", \"site_name\": \"Jakarta Barat 1\", \"site_circle\": \"C-01\", \"account_id\": 1, \"project_id\": \"P-01\"},"
            + " {\"site_id\": \"JKT-002\", \"site_name\": \"Jakarta Barat 2\", \"site_circle\": \"C-01\", \"account_id\": 1, \"project_id\": \"P-01\"},"
            + " {\"site_id\": \"BDG-001\", \"site_name\": \"Bandung Kota\", \"site_circle\": \"C-01\", \"account_id\": 1, \"project_id\": \"P-01\"},"
            + " {\"site_id\": \"SBY-001\", \"site_name\": \"Surabaya Pusat\", \"site_circle\": \"C-02\", \"account_id\": 1, \"project_id\": \"P-02\"}],"
            + "\"mr\": ["
            + " {\"mr_id\": 1001, \"account_id\": 1, \"mr_status\": \"Dispatch\", \"site_id\": \"JKT-001\", \"site_name\": \"Jakarta Barat 1\"},"
            + " {\"mr_id\": 1002, \"account_id\": 1, \"mr_status\": \"Dispatch\", \"site_id\": \"JKT-001\", \"site_name\": \"Jakarta Barat 1\"},"
            + " {\"mr_id\": 1003, \"account_id\": 1, \"mr_status\": \"Dispatch\", \"site_id\": \"JKT-002\", \"site_name\": \"Jakarta Barat 2\"}],"
            + "\"fme\": [%s]}";
    private static final String FME_USER = "{\"account_id\": 1, \"user_id\": \"4\", \"email\": \"fme@mitt.example\","
            + " \"firstname\": \"Fajar\", \"lastname\": \"Maulana\", \"role\": \"FME\", \"country_id\": 1,"
            + " \"project_group\": \"Group A\", \"project_id\": \"P-01\", \"circle_id\": \"C-01\"}";

    private FMEActivity activity;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        login(FME_USER);
        context.getSharedPreferences(FMEActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The registration form stores the FME in the stand-in and in Room, then the site list opens. */
    @Test
    public void registrationIsStoredAndOpensTheSiteList() throws Exception {
        startStandIn(String.format(SEED, ""));
        open();
        sendLocation();
        ((EditText) activity.findViewById(R.id.txt_fme_name)).setText("Fajar Maulana");
        ((EditText) activity.findViewById(R.id.txt_email)).setText("fajar@field.example");
        ((EditText) activity.findViewById(R.id.txt_fme_phone)).setText("081234567890");
        activity.findViewById(R.id.btn_fme_submit).performClick();

        waitUntil("the registration in the stand-in", () -> stub.table("fme").size() == 1);
        Map<String, Object> row = stub.table("fme").get(0);
        assertEquals("4", row.get("user_id"));
        assertEquals("Fajar Maulana", ((Map<?, ?>) ((List<?>) row.get("array")).get(0)).get("name"));
        waitUntil("the registration in Room", () -> roomFme().size() == 1);
        assertEquals("081234567890", roomFme().get(0));
        assertTrue(shownFragment() instanceof SiteListFragment);
    }

    /** A registered FME sees the sites of the project and filters them by site id. */
    @Test
    public void sitesAreListedAndFiltered() throws Exception {
        startStandIn(String.format(SEED, ""));
        openRegistered();
        waitUntil("the site list", () -> rows() == 3);

        ((EditText) activity.findViewById(R.id.et_filter_site)).setText("jkt");
        waitUntil("the filtered list", () -> rows() == 2);
    }

    /** A tapped site shows its own MRs, and so does a second site. */
    @Test
    public void aTappedSiteShowsItsMRs() throws Exception {
        startStandIn(String.format(SEED, ""));
        openRegistered();
        openSite("JKT-001");
        assertEquals(2, rows());

        activity.onBackPressed();
        openSite("JKT-002");
        assertEquals(1, rows());
        assertTrue(texts(row(0)).contains("MR #1003"));
    }

    /** Start on an unregistered MR ("need_register") registers the FME on it (status S), finish closes it (F). */
    @Test
    public void startThenFinishIsStored() throws Exception {
        startStandIn(String.format(SEED, ""));
        openRegistered();
        openSite("JKT-001");
        sendLocation();

        find(row(0), Button.class).get(0).performClick(); // Start
        waitUntil("the start in the stand-in", () -> stub.table("fme").size() == 1);
        Map<String, Object> fme = stub.table("fme").get(0);
        assertEquals("S", fme.get("status"));
        assertEquals("1001", fme.get("mr_id"));
        waitUntil("the started MR in Room", () -> roomFme().size() == 2);

        find(row(0), Button.class).get(1).performClick(); // Finish
        waitUntil("the finish in the stand-in", () -> "F".equals(fme.get("status")));
        waitUntil("the finished MR gone from Room", () -> roomFme().size() == 1);
        waitUntil("the answer", () -> "Finish tracking for MR #1001".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The checklist button of a site opens the camera. */
    @Test
    public void checklistOpensTheCamera() throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capture);
        startStandIn(String.format(SEED, ""));
        openRegistered();
        openSite("JKT-001");

        activity.findViewById(R.id.btn_open_checklist).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Log out from the registration screen: the session ends and the login screen opens. */
    @Test
    public void logoutReturnsToLogin() throws Exception {
        startStandIn(String.format(SEED, ""));
        open();
        activity.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSessionManager.getInstance(context).isLoggedIn());
    }

    /** The registration status decides: no double start, no finish before start or twice; a site without MR starts as MR 0. */
    @Test
    public void startAndFinishFollowTheRegistrationStatus() throws Exception {
        startStandIn(String.format(SEED,
                "{\"mr_id\": \"1001\", \"site_id\": \"JKT-001\", \"user_id\": \"4\", \"status\": \"S\"},"
                        + "{\"mr_id\": \"1002\", \"site_id\": \"JKT-001\", \"user_id\": \"4\", \"status\": \"F\"}"));
        openRegistered();
        openSite("JKT-001");
        sendLocation();

        find(row(0), Button.class).get(0).performClick(); // Start 1001: already started
        waitUntil("the refusal", () -> context.getString(R.string.asg_already_started).equals(ShadowToast.getTextOfLatestToast()));
        find(row(1), Button.class).get(1).performClick(); // Finish 1002: already finished
        waitUntil("the refusal", () -> context.getString(R.string.asg_already_finished).equals(ShadowToast.getTextOfLatestToast()));

        activity.onBackPressed();
        openSite("JKT-002");
        find(row(0), Button.class).get(1).performClick(); // Finish 1003: never started
        waitUntil("the refusal", () -> context.getString(R.string.need_start_asg_first).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, stub.table("fme").size());

        activity.findViewById(R.id.btn_no_mr).performClick(); // work on the site without an MR: start
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start).performClick();
        waitUntil("the registration", () -> stub.table("fme").size() == 3);
        assertEquals("0", stub.table("fme").get(2).get("mr_id"));
        assertEquals("S", stub.table("fme").get(2).get("status"));
    }

    private void open() {
        activity = Robolectric.buildActivity(FMEActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens FMEActivity as a registered FME in a running field session (Room row, tracking flag). */
    private void openRegistered() throws Exception {
        FME fme = new FME();
        fme.setId(1);
        fme.setName("Fajar Maulana");
        fme.setEmail("fajar@field.example");
        fme.setPhone("081234567890");
        fme.setTracking(true);
        AppDatabase database = AppDatabase.getDatabase(context);
        Executors.newSingleThreadExecutor().submit(() -> {
            database.fmeDao().removeAll();
            database.fmeDao().addFME(fme);
        }).get();
        context.getSharedPreferences(FMEActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("isTracking", true).commit();
        open();
    }

    private void openSite(String siteId) throws Exception {
        waitUntil("the site list", () -> shownFragment() instanceof SiteListFragment && rows() > 0);
        for (int i = 0; i < rows(); i++) {
            View row = row(i);
            if (texts(row).contains(siteId)) {
                ((ViewGroup) row).getChildAt(0).performClick();
                break;
            }
        }
        waitUntil("the MRs of " + siteId, () -> shownFragment() instanceof MRListFragment && rows() > 0);
    }

    private void sendLocation() {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocationTrackService.ACTION_LOCATION_BROADCAST)
                .putExtra("latitude", -6.2).putExtra("longitude", 106.8));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The phone numbers of the FME rows in Room. */
    private List<String> roomFme() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                List<String> phones = new ArrayList<>();
                try (Cursor c = AppDatabase.getDatabase(context).query("select phone from fme", null)) {
                    while (c.moveToNext()) phones.add(c.getString(0));
                }
                return phones;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Fragment shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_fme);
    }

    private int rows() {
        return rows(shownFragment() == null ? null : shownFragment().getView());
    }

    private View row(int position) {
        return row(shownFragment().getView(), position);
    }
}
