/*
 * Declares callbacks an implementing class receives: setting the title and group list, confirming
 * RTD for a project detail, showing issue or MR details, receiving notification and created-order
 * lists, refreshing the site-visit count, toggling the filter menu and passing on a site-visit
 * status.
 */
package com.ericsson.mitt.role_project.listener;

import com.ericsson.mitt.role_project.entity.Notification;
import com.ericsson.mitt.role_project.entity.ProjectDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_warehouse.entity.MR;

import java.util.ArrayList;
import java.util.List;

public interface IProjectActivityListener {
    void setTitleBar(String title);
    void setProjectGroup(List<String> groupList);
    void confirmRTD(ProjectDetail projectDetail);
    void showProjectIssueDetails(ProjectIssueDetail projectIssueDetail);
    void viewMRDetails(String mrId, String assignment_id, String status);

    void getNotification(ArrayList<Notification> arrayList);
    void getOrderCreatedNotification(ArrayList<MR> mrList);
    void refreshSiteVisitCount();
    void showFilterMenu();
    void hideFilterMenu();
    void siteVisitStatusFragmentListener(String status);
}
