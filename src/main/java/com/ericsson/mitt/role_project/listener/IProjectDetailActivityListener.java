/*
 * Declares two callbacks an implementing class receives to show either an issue's details or a
 * progress record.
 */
package com.ericsson.mitt.role_project.listener;

import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;

public interface IProjectDetailActivityListener {
    void showProjectIssueDetails(ProjectIssueDetail projectIssueDetail);
    void showProjectProgressDetails(ProgressDetail progressDetail);
}
