/*
 * Shows one project record as swipeable, tabbed fragment pages, driven by the mr_id, assignment_id
 * and status extras of the launching intent. onCreate and onNewIntent both copy those extras into
 * fields, force status to "Order Processing" when remark is "Notification_LOM", and attach a fresh
 * ScreenSlidePagerAdapter, which reads the fields whenever it creates a page. Status also decides
 * the tab count: five pages normally, and a sixth Progress page for the two installation statuses.
 * Fragments call back through the listener methods to open an issue or progress detail dialog.
 */
package com.ericsson.mitt.role_project.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.fragment.GoogleMapFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDetailsFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueListFragment;
import com.ericsson.mitt.role_project.fragment.ProjectMRDetailFragment;
import com.ericsson.mitt.role_project.fragment.ProjectMilestoneFragment;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.role_project.fragment.ProjectProgressListFragment;
import com.ericsson.mitt.role_project.listener.IProjectDetailActivityListener;
import com.google.android.material.tabs.TabLayout;

public class ProjectDetailActivity extends AppCompatActivity implements IProjectDetailActivityListener {
    /**
     * Base page count; getCount adds one for installation statuses, and only then can getItem be
     * asked for position 5.
     */
    private static final int NUM_PAGES = 5;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private String mrId;
    private String assignmentId;
    private String status;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        // Without extras the fields stay null in onCreate, so the status check in getCount needs
        // either a status extra or the LOM remark.
        if(getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            this.mrId = bundle.getString("mr_id");
            this.assignmentId = bundle.getString("assignment_id");
            this.status = bundle.getString("status");
            this.remark = bundle.getString("remark");
        }
        // The remark override wins over any status extra, so every page gets "Order Processing"
        // for this remark.
        if(remark != null && remark.equalsIgnoreCase("Notification_LOM")) {
            this.status = "Order Processing";
        }
        viewPager = findViewById(R.id.pager);
        pagerAdapter = new ScreenSlidePagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the new intent carries no extras, the fields keep the values from the previous
        // intent.
        if(intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            this.mrId = bundle.getString("mr_id");
            this.status = bundle.getString("status");
            this.assignmentId = bundle.getString("assignment_id");
            this.remark = bundle.getString("remark");
        }
        if(remark != null && remark.equalsIgnoreCase("Notification_LOM")) {
            this.status = "Order Processing";
        }
        // A new adapter is attached so that the pages are rebuilt from the updated fields; pages
        // already made by the old adapter were built with the old values.
        pagerAdapter = new ScreenSlidePagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through earlier tabs one at a time, and only leaves the activity from
        // the first tab.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void showProjectIssueDetails(ProjectIssueDetail issueDetail) {
        // Both detail methods open the same dialog fragment, passing the shown object and null for
        // the other; the tag tells the two dialogs apart in the fragment manager.
        ProjectIssueDetailsFragment
                        .newInstance(issueDetail, null)
                        .show(getSupportFragmentManager(), "issue_detail");
    }

    @Override
    public void showProjectProgressDetails(ProgressDetail progressDetail) {
        ProjectIssueDetailsFragment
                .newInstance(null, progressDetail)
                .show(getSupportFragmentManager(), "progress_detail");
    }

    /**
     * The pages read the outer activity's fields when they are created, not when the adapter is
     * built.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ProjectMRDetailFragment.newInstance(mrId, assignmentId, status);
                case 1:
                    return ProjectMilestoneFragment.newInstance(mrId, assignmentId, status);
                case 2:
                    return GoogleMapFragment.newInstance(mrId, status, assignmentId);
                case 3:
                    return ProjectPlantspecFragment.newInstance(mrId, assignmentId, status);
                case 4:
                    return ProjectIssueListFragment.newInstance(mrId,assignmentId);
                case 5:
                    return ProjectProgressListFragment.newInstance(assignmentId);
            }
            // Fallback for positions outside 0–5; since getCount returns at most 6, the pager does
            // not reach it.
            return ProjectMilestoneFragment.newInstance(mrId, assignmentId, status);
        }

        @Override
        public int getCount() {
            // Requires status to be non-null. For example "Installation Finish" gives 6 tabs
            // ending in Progress, while "Order Processing" gives 5 tabs ending in Issue.
            if(status.equalsIgnoreCase("Installation Start") ||
                    status.equalsIgnoreCase("Installation Finish")) {
                return NUM_PAGES + 1;
            } else {
                return NUM_PAGES;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Summary";
                case 1:
                    return "Timeline";
                case 2:
                    return "Location";
                case 3:
                    return "Plantspec";
                case 4:
                    return "Issue";
                case 5:
                    return "Progress";
            }
            // Positions without a title here fall back to the base class default.
            return super.getPageTitle(position);
        }
    }


}
