package com.ericsson.mitt.role_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.Country;
import com.ericsson.mitt.role_customer.fragment.CustPODetailFragment;
import com.ericsson.mitt.role_customer.fragment.CustPOListFragment;
import com.ericsson.mitt.role_customer.fragment.OrderCreatedListFragment;
import com.ericsson.mitt.role_project.ProjectTestBase;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.adapter.ProjectDashboardGridAdapter;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.CountrySessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest extends ProjectTestBase {

    private static final String SEED = """
            {"projects": [{"account_id": 1, "project_group": "Group A", "dashboard_status": "Customer Order"}],
             "customer_po": [
              {"cust_po_id": 1, "po_no": "PO-100", "project_name": "Rollout 5G", "po_date": "2024-04-02", "qty": 4, "order_status": "Order Punched"},
              {"cust_po_id": 2, "po_no": "PO-101", "project_name": "Rollout 5G", "po_date": "2024-04-09", "qty": 1, "order_status": "Received"}],
             "mr": [
              {"account_id": 1, "mr_id": 1010, "mr_status": "Order Created", "site_id": "JKT-010", "site_cluster": "JKT West", "site_flag": "green", "ip_name": "IP One"},
              {"account_id": 1, "mr_id": 1011, "mr_status": "Order Created", "site_id": "JKT-011", "site_cluster": "JKT West", "site_flag": "red", "ip_name": "IP One"},
              {"account_id": 1, "mr_id": 1012, "mr_status": "Order Created", "site_id": "JKT-012", "site_cluster": "JKT East", "site_flag": "amber", "ip_name": "IP Two"},
              {"account_id": 1, "mr_id": 1013, "mr_status": "Order Created", "site_id": "JKT-013", "site_cluster": "JKT East", "site_flag": "red", "ip_name": "IP Two",
               "ip_confirmation": "Waiting for IP Confirmation"},
              {"account_id": 1, "mr_id": 1003, "mr_status": "Ready To Deliver", "site_id": "BDG-001", "site_flag": "green"}],
             "ps_parent": [{"account_id": 1, "mr_id": "1010", "ps_parent_id": "P1", "ps_system": "RAN", "ps_type": "Site A", "denomination": "Radio", "qty": 2, "uom": "PC"}],
             "ps_detail": [{"account_id": 1, "mr_id": "1010", "ps_parent_id": "P1", "ps_system": "RAN", "ps_type": "Site A", "ps_detail_id": "D1", "qty": 2, "uom": "PC"}]}
            """;

    private ProjectActivity activity;

    @Before
    public void setUp() throws Exception {
        startBackend(SEED);
        login("CUSTOMER", 2);
        CountrySessionManager.getInstance(context).setCountryPref(Country.getCountryList(false).get(0)); // India North portal
        activity = Robolectric.buildActivity(ProjectActivity.class, new Intent()).setup().get();
    }

    /** The rows a user sees: the recycler view laid out like on a screen */
    private static View child(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    private RecyclerView orderCreatedList() throws Exception {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation_project);
        waitFor("the order-created MRs", () -> navigation.getMenu().findItem(R.id.navigation_project_notification)
                .getTitle().toString().equals("Notification (4)"));
        navigation.setSelectedItemId(R.id.navigation_project_notification);
        assertTrue(shown(activity, "ADMIN_TAG") instanceof OrderCreatedListFragment);
        return shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_notification);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void customerOrderTileListsThePurchaseOrdersAndOneOpensItsDetails() throws Exception {
        GridView grid = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.grid_projectDashboard);
        int tile = Arrays.asList(ConstantUtil.ADM_STATUS_LIST).indexOf("Customer Order");
        waitFor("the customer orders count", () -> grid.getAdapter() != null
                && ((ProjectDashboardGridAdapter) grid.getAdapter()).getCountStatus(tile) == 1);

        grid.performItemClick(null, tile, tile);
        assertTrue(shown(activity, "ADMIN_TAG") instanceof CustPOListFragment);
        RecyclerView list = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_custpo);
        waitFor("the purchase orders", () -> list.getAdapter().getItemCount() == 2);

        child(list, 1).performClick();
        CustPODetailFragment detail = (CustPODetailFragment) shown(activity, "ADMIN_TAG");
        waitFor("the PO details", () -> viewText(detail.getView()).contains("PO-101"));
        assertTrue(viewText(detail.getView()).contains("Received"));
    }

    private static String viewText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(viewText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void greenOrderCreatedMrIsConfirmedGoForTheMo() throws Exception {
        RecyclerView list = orderCreatedList();
        View green = child(list, 0);
        assertEquals("MR #1010", text(green, R.id.txt_activity_id));

        green.findViewById(R.id.btn_OrderCreated).performClick();
        assertEquals("Waiting for MO", text(green, R.id.txt_wait));
        waitFor("the confirmation", () -> "Waiting for MO".equals(row("mr", "mr_id", 1010).get("ip_confirmation")));
    }

    @Test
    public void orderCreatedRowOffersWhatItsSiteFlagAllows() throws Exception {
        RecyclerView list = orderCreatedList();
        String[][] expected = { // button, wait text
                {"Confirm go", null}, {"Send to IP team", null}, {"Send to IP team", null}, {null, "Waiting for IP Confirmation"}};
        for (int i = 0; i < expected.length; i++) {
            View row = child(list, i);
            Button button = row.findViewById(R.id.btn_OrderCreated);
            if (expected[i][0] != null) {
                assertEquals(View.VISIBLE, button.getVisibility());
                assertEquals(expected[i][0], button.getText().toString());
            } else {
                assertEquals(View.INVISIBLE, button.getVisibility());
                assertEquals(expected[i][1], text(row, R.id.txt_wait));
            }
        }

        View red = child(list, 1);
        red.findViewById(R.id.btn_OrderCreated).performClick();
        assertEquals("Status : Waiting for IP Confirmation", text(red, R.id.txt_mr_status_oc));
        waitFor("the request to the IP team", () -> "Waiting for IP Confirmation".equals(row("mr", "mr_id", 1011).get("ip_confirmation")));
    }

    @Test
    public void orderCreatedRowOpensThePlantspecOfItsMr() throws Exception {
        orderCreatedList();
        // the dashboard asks for the list again as its counts arrive, and each answer shows the list anew: tap the row
        // of the list on screen until the tap opens the plant spec
        waitFor("the plantspec screen", () -> {
            if (shown(activity, "ADMIN_TAG") instanceof OrderCreatedListFragment) {
                RecyclerView list = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_notification);
                child(list, 0).findViewById(R.id.layout_orderCreatedList).performClick();
            }
            return shown(activity, "ADMIN_TAG") instanceof ProjectPlantspecFragment;
        });

        ProjectPlantspecFragment plantspec = (ProjectPlantspecFragment) shown(activity, "ADMIN_TAG");
        LinearLayout root = plantspec.getView().findViewById(R.id.layout_root);
        waitFor("the plantspec", () -> root.getChildCount() == 1);
        LinearLayout systems = (LinearLayout) root.getChildAt(0);
        assertEquals("RAN", ((TextView) systems.getChildAt(0)).getText().toString());
        assertEquals(1, ((android.widget.ExpandableListView) systems.getChildAt(1)).getExpandableListAdapter().getGroupCount());
    }
}
