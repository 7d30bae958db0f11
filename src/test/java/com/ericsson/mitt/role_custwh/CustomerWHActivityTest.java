package com.ericsson.mitt.role_custwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.role_custwh.activity.CustomerWHActivity;
import com.ericsson.mitt.role_fme.StandInScreenTest;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.utils.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CustomerWHActivityTest extends StandInScreenTest {

    private static final String SEED = "{\"mr\": ["
            + " {\"mr_id\": 3001, \"account_id\": %1$d, \"ip_company_id\": \"401\", \"site_name\": \"Jakarta Barat 1\", \"mr_status\": \"Waiting for IP Confirmation\"},"
            + " {\"mr_id\": 3002, \"account_id\": %1$d, \"ip_company_id\": \"401\", \"site_name\": \"Jakarta Barat 2\", \"mr_status\": \"Waiting for MO\"},"
            + " {\"mr_id\": 3003, \"account_id\": %1$d, \"ip_company_id\": \"401\", \"site_name\": \"Bandung Kota\", \"mr_status\": \"Order Received\", \"mo_no\": \"MO-77\"},"
            + " {\"mr_id\": 3004, \"account_id\": %1$d, \"ip_company_id\": \"402\", \"site_name\": \"Medan Utara\", \"mr_status\": \"Waiting for MO\"},"
            + " {\"mr_id\": 3101, \"account_id\": 2, \"ip_company_id\": \"401\", \"site_name\": \"Surabaya\", \"mr_status\": \"Waiting for MO\"}],"
            + "\"ps_parent\": ["
            + " {\"account_id\": %1$d, \"mr_id\": \"3001\", \"ps_id\": 1, \"ps_parent_id\": \"P-1\", \"ps_system\": \"RAN\", \"ps_type\": \"Import\", \"denomination\": \"Radio unit\", \"qty\": 2},"
            + " {\"account_id\": %1$d, \"mr_id\": \"3001\", \"ps_id\": 1, \"ps_parent_id\": \"P-2\", \"ps_system\": \"Power\", \"ps_type\": \"LCM\", \"denomination\": \"Rectifier\", \"qty\": 1}],"
            + "\"ps_detail\": ["
            + " {\"account_id\": %1$d, \"mr_id\": \"3001\", \"ps_id\": 1, \"ps_detail_id\": \"D-1\", \"ps_parent_id\": \"P-1\", \"ps_system\": \"RAN\", \"ps_type\": \"Import\", \"product_description\": \"Antenna cable\", \"qty\": 4}],"
            + "\"fcm_registrations\": []}";
    private static final String USER = "{\"account_id\": %d, \"user_id\": \"%d\", \"email\": \"%s@mitt.example\", \"role\": \"%s\","
            + " \"country_id\": 1, \"ip_company_id\": \"401\"}";

    /** Each test's users are of an account of their own, so the app makes its service anew as for another account. */
    private static int accounts = 100;
    private int account;
    private CustomerWHActivity activity;

    @Before
    public void setUp() throws Exception {
        account = ++accounts;
        startStandIn(String.format(SEED, account));
    }

    /** The MRs of the user's IP company show, and a pull to refresh brings a new one. */
    @Test
    public void listShowsTheCompanysMRsAndRefreshes() throws Exception {
        open(8, "custwh", "CUST_WH");
        assertEquals(3, rows());
        assertTrue(texts(row(0)).contains("MR # 3001"));

        Map<String, Object> added = new HashMap<>(stub.table("mr").get(0));
        added.put("mr_id", 3005);
        stub.table("mr").add(added);
        SwipeRefreshLayout refresh = find(activity.getWindow().getDecorView(), SwipeRefreshLayout.class).get(0);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // as the pull gesture does
        waitUntil("the refreshed list", () -> rows() == 4);
    }

    /** CUST_WH confirms an MR with its MO number: stored in the stand-in, shown on the row. */
    @Test
    public void custWhConfirmsWithMoNumber() throws Exception {
        open(8, "custwh", "CUST_WH");
        View row = row(1); // 3002, waiting for MO
        find(row, EditText.class).get(0).setText("MO-1234");
        confirm(row);

        Map<String, Object> mr = stub.table("mr").get(1);
        waitUntil("the confirmation", () -> "Order Received".equals(mr.get("mr_status")));
        assertEquals("MO-1234", mr.get("mo_no"));
        waitUntil("the row", () -> texts(activity.getWindow().getDecorView()).contains("Status : Order Received|"));

        View next = row(0); // 3001, the list's next confirmation
        find(next, EditText.class).get(0).setText("MO-5678");
        confirm(next);
        waitUntil("its row, now last", () -> texts(row(2)).startsWith("MR # 3001|Jakarta Barat 1|Status : Order Received|"));
    }

    /** IP confirms an MR with remarks. */
    @Test
    public void ipConfirmsWithRemarks() throws Exception {
        open(9, "ip", "IP");
        View row = row(0); // 3001, waiting for IP confirmation
        find(row, EditText.class).get(0).setText("Material checked");
        confirm(row);

        Map<String, Object> mr = stub.table("mr").get(0);
        waitUntil("the confirmation", () -> "Waiting for MO".equals(mr.get("mr_status")));
        assertEquals("Material checked", mr.get("ip_remarks"));
    }

    /** CUST_WH cannot confirm an MR without its MO number. */
    @Test
    public void custWhNeedsTheMoNumber() throws Exception {
        open(8, "custwh", "CUST_WH");
        confirm(row(1));

        assertEquals("Cannot confirm MR.", ShadowToast.getTextOfLatestToast());
        assertEquals("Waiting for MO", stub.table("mr").get(1).get("mr_status"));
    }

    /** A tapped MR opens its plant spec, grouped by system, Import first and LCM on its button. */
    @Test
    public void plantSpecGroupsShow() throws Exception {
        open(8, "custwh", "CUST_WH");
        row(0).performClick();

        waitUntil("the plant spec", () -> shown() instanceof ProjectPlantspecFragment
                && texts(shown().getView().findViewById(R.id.layout_root)).startsWith("RAN|"));
        shown().getView().findViewById(R.id.btn_lcm).performClick();
        assertTrue(texts(shown().getView().findViewById(R.id.layout_root)).startsWith("Power|"));
    }

    /** Sign out ends the session and opens the login screen. */
    @Test
    public void signOutReturnsToLogin() throws Exception {
        open(8, "custwh", "CUST_WH");
        List<Button> buttons = find(shown().getView(), Button.class);
        buttons.get(buttons.size() - 1).performClick(); // btnSignout, under the list
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();

        assertFalse(UserSessionManager.getInstance(context).isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        account = 2; // a user of another account, in the same app process
        open(10, "custwh2", "CUST_WH");
        assertEquals(1, rows());
        assertTrue(texts(row(0)).contains("MR # 3101"));
    }

    private void open(int userId, String name, String role) throws Exception {
        login(String.format(USER, account, userId, name, role));
        activity = Robolectric.buildActivity(CustomerWHActivity.class).setup().get();
        waitUntil("the list", () -> rows() > 0);
    }

    private void confirm(View row) {
        List<Button> buttons = find(row, Button.class);
        buttons.get(buttons.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_cust_wh);
    }

    private int rows() {
        return rows(shown() == null ? null : shown().getView());
    }

    private View row(int position) {
        return row(shown() == null ? null : shown().getView(), position);
    }
}
