package com.ericsson.mitt.role_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.fcm.MyFirebaseMessagingService;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.activity.ProjectDetailActivity;
import com.ericsson.mitt.role_project.activity.SearchResultsActivity;
import com.ericsson.mitt.role_project.adapter.SearchResultsAdapter;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDetailsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectNotificationTest extends ProjectTestBase {

    private static final String SEED = """
            {"project_search": [
              {"account_id": 1, "from_table": "MR", "id": "1003", "mr_id": "1003", "status": "Ready To Deliver"},
              {"account_id": 1, "from_table": "ASSIGNMENT", "id": "ASG-01", "mr_id": "0", "status": "Assignment Received"}],
             "notifications": [
              {"account_id": 1, "user_id": "admin@mitt.example", "project_group": "Group A", "remark": "Notification_RTD", "mr_id": "1003"},
              {"account_id": 1, "user_id": "admin@mitt.example", "project_group": "Group A", "remark": "Notification_LOM", "mr_id": "1004"},
              {"account_id": 1, "user_id": "pm@mitt.example", "project_group": "Group A", "remark": "Notification_LOM", "mr_id": "1005"}],
             "projects": [{"account_id": 1, "kind": "issue", "dashboard_status": "Power Issue", "issue_id": 12, "assignment_id": "ASG-01",
                           "issue_type": "N", "submit_by": "ASP", "issue_description": "Generator down", "start_date": "2024-05-03"}],
             "issue_images": [{"account_id": 1, "issue_id": 12, "image_url": "issue_12.jpg"}]}
            """;

    @Before
    public void setUp() throws Exception {
        startBackend(SEED);
    }

    /** The row a user taps: the recycler view laid out like on a screen */
    private static View child(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void searchListsTheMatchingMrOrAssignmentAndOpensItsDetail() throws Exception {
        login("PM", 1);
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "1003");
        ActivityController<SearchResultsActivity> controller = Robolectric.buildActivity(SearchResultsActivity.class, search).setup();
        SearchResultsActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lst_search_result);
        waitFor("the results", () -> list.getAdapter().getCount() == 1);
        assertEquals("Showing 1 results", ((TextView) activity.findViewById(R.id.txt_search_result)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("mr_id"));
        assertEquals("Ready To Deliver", detail.getStringExtra("status"));

        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "ASG-01"));
        SearchResultsAdapter adapter = (SearchResultsAdapter) list.getAdapter();
        waitFor("the assignment", () -> adapter.getCount() == 1 && adapter.getProject(0).getId().equals("ASG-01"));
        list.performItemClick(null, 0, 0);
        detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("ASG-01", detail.getStringExtra("assignment_id"));
        assertFalse(detail.hasExtra("mr_id")); // "0": no MR yet
    }

    @Test
    public void adminReadsTheNotificationsAndARowOpensWhatItIsAbout() throws Exception {
        login("ADMIN", 1);
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation_project);
        waitFor("the notifications", () -> navigation.getMenu().findItem(R.id.navigation_project_notification)
                .getTitle().toString().equals("Notification (2)"));

        navigation.setSelectedItemId(R.id.navigation_project_notification);
        RecyclerView list = shown(activity, "ADMIN_TAG").getView().findViewById(R.id.lst_notification);
        assertEquals(2, list.getAdapter().getItemCount());

        child(list, 0).findViewById(R.id.layout_notifList).performClick();
        Intent rtd = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectActivity.class.getName(), rtd.getComponent().getClassName());
        assertEquals("Notification_RTD#1003", rtd.getStringExtra("remark"));

        child(list, 1).findViewById(R.id.layout_notifList).performClick();
        Intent lom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), lom.getComponent().getClassName());
        assertEquals("1004", lom.getStringExtra("mr_id"));
    }

    @Test
    public void pushMessageOpensTheScreenOfItsRemark() throws Exception {
        login("ADMIN", 1);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String[][] cases = {
                // remark, screen, extra checked, its value
                {"Notification_RTD", ProjectActivity.class.getName(), "remark", "Notification_RTD#1003"},
                {"Notification_LOM", ProjectDetailActivity.class.getName(), "mr_id", "1003"},
                {"Notification_DSP_New_Issue", ProjectActivity.class.getName(), "submit_by", "MOVER"},
                {"Notification_Site_Visit", ProjectActivity.class.getName(), "activity_id", "ACT-9"},
                {"Notification_Material_Checking", ProjectActivity.class.getName(), "submit_by", "DSP"},
                {"Notification_ASP_New_Issue", ProjectActivity.class.getName(), "submit_by", "ASP"}};
        Intent opened = null;
        for (String[] c : cases) {
            manager.cancelAll();
            Bundle data = new Bundle();
            data.putString("title", "MITT");
            data.putString("body", c[0]);
            data.putString("remark", c[0]);
            data.putString("mr_id", "1003");
            data.putString("issue_id", "12");
            data.putString("activity_id", "ACT-9");
            service.onMessageReceived(new RemoteMessage(data));

            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals(1, posted.size());
            assertNotNull(manager.getNotificationChannel(posted.get(0).getChannelId())); // else Android 8+ drops it
            opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
            assertEquals(c[0], c[1], opened.getComponent().getClassName());
            assertEquals(c[0], c[3], opened.getStringExtra(c[2]));
        }

        Bundle unknown = new Bundle();
        unknown.putString("remark", "Notification_Unknown");
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(unknown));
        assertEquals(0, shadowOf(manager).size());

        // the ASP issue of the last push: its details with the issue's photos
        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class, opened).setup().get();
        waitFor("the issue details", () -> shown(activity, "issue_detail") != null);
        ProjectIssueDetailsFragment details = (ProjectIssueDetailsFragment) shown(activity, "issue_detail");
        TextView description = details.getView().findViewById(R.id.txt_description);
        RecyclerView images = details.getView().findViewById(R.id.view_projectImage);
        waitFor("the issue and its photo", () -> "Generator down".equals(description.getText().toString())
                && images.getAdapter().getItemCount() == 1);
        assertEquals("Assignment #ASG-01", ((TextView) details.getView().findViewById(R.id.lbl_parentId)).getText().toString());
    }
}
