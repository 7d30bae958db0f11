package com.ericsson.mitt.role_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.adapter.SiteVisitStatusViewAdapter;
import com.ericsson.mitt.role_project.entity.SiteFilter;
import com.ericsson.mitt.role_project.fragment.ProjectSiteVisitFragment;
import com.ericsson.mitt.role_project.fragment.ReportSiteVisitFragment;
import com.ericsson.mitt.role_project.listener.OnClickCallback;
import com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ProjectSiteVisitTest extends ProjectTestBase {

    private String seed() {
        String today = LocalDate.now().toString();
        String lastYear = LocalDate.now().minusYears(1).toString();
        return """
                {"users": [{"account_id": 1, "email": "admin@mitt.example", "role": "ADMIN", "project_group": "Group A"}],
                 "site_visits": [
                  {"account_id": 1, "activity_id": "ACT-1", "site_id": "JKT-001", "status": "F", "visit_date": "%1$s", "plan_date": "%1$s"},
                  {"account_id": 1, "activity_id": "ACT-2", "site_id": "JKT-002", "status": "S", "visit_date": "%1$s", "plan_date": "%2$s"},
                  {"account_id": 1, "activity_id": "ACT-3", "site_id": "JKT-003", "status": "F", "visit_date": "%2$s", "plan_date": "%1$s"}],
                 "site_clusters": [
                  {"account_id": 1, "project_group": "Group A", "site_circle": "Jakarta", "site_cluster": "JKT West", "user_select": false, "fr_date": "null", "to_date": "null"},
                  {"account_id": 1, "project_group": "Group A", "site_circle": "Bandung", "site_cluster": "BDG City", "user_select": false, "fr_date": "null", "to_date": "null"}],
                 "user_filters": [{"account_id": 1, "user_id": "admin@mitt.example", "start_date": "", "end_date": ""}],
                 "project_groups": [{"account_id": 1, "project_group": "Group A"}, {"account_id": 1, "project_group": "Group B"}]}
                """.formatted(today, lastYear);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The filter's first plain button: apply */
    private static Button applyButton(View view) {
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = applyButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ProjectSiteVisitFragment openSiteVisits(ProjectActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation_project)).setSelectedItemId(R.id.navigation_project_site_visit);
        return (ProjectSiteVisitFragment) shown(activity, "ADMIN_TAG");
    }

    @Test
    public void refreshedSiteVisitCountsShowDoneAndPlannedVisits() throws Exception {
        startBackend(seed());
        login("ADMIN", 1);
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        ProjectSiteVisitFragment fragment = openSiteVisits(activity);

        fragment.onRefresh(); // swipe down
        GridView grid = fragment.getView().findViewById(R.id.grid_proj_site_visit);
        waitFor("today's visits", () -> grid.getAdapter() != null && ((SiteVisitStatusViewAdapter) grid.getAdapter()).getStatusValue(0) == 2);
        View today = grid.getAdapter().getView(0, null, grid);
        assertEquals("Site Visit /Today", ((TextView) today.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("2", ((TextView) today.findViewById(R.id.txt_targetMRNum)).getText().toString()); // planned
    }

    @Test
    public void siteVisitTileListsTheVisitReports() throws Exception {
        startBackend(seed());
        login("ADMIN", 1);
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        ProjectSiteVisitFragment fragment = openSiteVisits(activity);
        fragment.onRefresh();
        GridView grid = fragment.getView().findViewById(R.id.grid_proj_site_visit);
        waitFor("today's visits", () -> grid.getAdapter() != null && ((SiteVisitStatusViewAdapter) grid.getAdapter()).getStatusValue(0) == 2);

        grid.performItemClick(null, 0, 0);
        ReportSiteVisitFragment reports = (ReportSiteVisitFragment) shown(activity, "ADMIN_TAG");
        RecyclerView list = find(reports.getView(), RecyclerView.class);
        waitFor("today's reports", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Site Visit /Today", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void filterAppliesTheChosenCirclesForTheUser() throws Exception {
        startBackend(seed());
        login("ADMIN", 1);
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        Fragment dialog = shown(activity, "advanced_filter");
        UserFilterViewModel viewModel = ViewModelProviders.of(dialog).get(UserFilterViewModel.class);
        waitFor("the circles", () -> viewModel.getFilter().getValue() != null);
        View filter = dialog.getView();

        ExpandableListView circles = filter.findViewById(R.id.list_filter);
        ExpandableListAdapter adapter = circles.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            CheckBox circle = (CheckBox) adapter.getGroupView(i, true, null, circles);
            if (circle.getText().toString().equals("Jakarta")) {
                circle.performClick(); // the circle with its clusters
            }
        }
        applyButton(filter).performClick();

        waitFor("the chosen clusters", () -> Boolean.TRUE.equals(row("site_clusters", "site_cluster", "JKT West").get("user_select")));
        assertEquals(Boolean.FALSE, row("site_clusters", "site_cluster", "BDG City").get("user_select"));
        assertEquals(Boolean.FALSE, row("user_filters", "user_id", "admin@mitt.example").get("reset"));
        waitFor("the answer", () -> context.getString(R.string.filter_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void monthFilterEndsOnTheLastDayOfTheChosenMonth() {
        String[][] months = {{"2024", "1", "2024-02-01", "2024-02-29"}, {"2023", "1", "2023-02-01", "2023-02-28"},
                {"2023", "3", "2023-04-01", "2023-04-30"}, {"2023", "0", "2023-01-01", "2023-01-31"},
                {"2023", "10", "2023-11-01", "2023-11-30"}, {"2023", "11", "2023-12-01", "2023-12-31"}};
        for (String[] month : months) {
            SiteFilter filter = new SiteFilter();
            TextView label = new TextView(context);
            new OnClickCallback().showCalenderMonth(label, filter);
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateDate(Integer.parseInt(month[0]), Integer.parseInt(month[1]), 15);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(month[2], filter.getStart_date().get());
            assertEquals(month[2], month[3], filter.getEnd_date().get());
        }
    }

    @Test
    public void chosenProjectGroupIsSavedForTheUser() throws Exception {
        startBackend(seed());
        login("ADMIN", 1);
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_project_group);
        waitFor("the project groups", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog groups = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, groups.getListView().getAdapter().getCount());

        shadowOf(groups).clickOnItem(1);
        assertEquals("Group B", UserSessionManager.getInstance(context).getUser().getProject_group());
        waitFor("the saved group", () -> "Group B".equals(row("users", "email", "admin@mitt.example").get("project_group")));
        waitFor("the answer", () -> "Set project group successfully.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
