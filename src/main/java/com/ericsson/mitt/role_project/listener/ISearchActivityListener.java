/*
 * Declares a single callback that receives a list of project search results to show.
 */
package com.ericsson.mitt.role_project.listener;

import com.ericsson.mitt.role_project.entity.ProjectSearch;

import java.util.ArrayList;

public interface ISearchActivityListener {
    void populateSearchResults(ArrayList<ProjectSearch> projectSearchList);
}
