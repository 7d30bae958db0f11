package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_warehouse.adapter.StatusViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InstallationStatusTest extends InstallationFixture {

    private static String seed(int countryId) {
        return "{\"users\": [" + aspUser(countryId) + "], \"fcm_registrations\": [], \"assignments\": ["
                + "{\"assignment_id\": \"5001\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Assignment Received\","
                + " \"site_name\": \"Bandung Kota\", \"site_info\": \"BDG-001\", \"project_group\": \"Group A\", \"activity_id\": \"ACT-1\","
                + " \"mr_id\": \"1003\", \"asp_ms01\": \"2026-12-01 08:00:00\"},"
                + "{\"assignment_id\": \"5002\", \"account_id\": 1, \"asp_company_id\": \"101\", \"asp_status\": \"Material Received\","
                + " \"site_name\": \"Bandung Timur\", \"site_info\": \"BDG-002\", \"project_group\": \"Group A\", \"activity_id\": \"ACT-2\","
                + " \"mr_id\": \"1004\", \"asp_ms01\": \"2026-12-01 08:00:00\", \"asp_ms02\": \"2026-12-02 08:00:00\","
                + " \"asp_ms03\": \"2026-12-03 08:00:00\"},"
                + "{\"assignment_id\": \"5003\", \"account_id\": 1, \"asp_company_id\": \"999\", \"asp_status\": \"Assignment Received\"}]}";
    }

    private static StatusViewAdapter dashboard(InstallationActivity activity) {
        GridView grid = activity.findViewById(R.id.grid_main_status);
        return (StatusViewAdapter) grid.getAdapter();
    }

    @Test
    public void dashboardShowsTheCompanysCountsAndRefreshReadsThemAgain() throws Exception {
        InstallationActivity activity = logInAndOpen(seed(1), InstallationActivity.class);
        waitFor(() -> dashboard(activity) != null && dashboard(activity).getStatusValue(0) == 1);
        assertEquals(1, dashboard(activity).getStatusValue(2));

        Map<String, Object> arrived = new HashMap<>(stub.table("assignments").get(0));
        arrived.put("assignment_id", "5004");
        stub.table("assignments").add(arrived);
        Fragment status = activity.getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
        ((SwipeRefreshLayout.OnRefreshListener) status).onRefresh();

        waitFor(() -> dashboard(activity).getStatusValue(0) == 2);
        assertEquals(activity.getString(R.string.install_refresh), ShadowToast.getTextOfLatestToast());
    }
}
