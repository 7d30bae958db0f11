/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package com.ericsson.mitt.role_project.viewmodel;

import androidx.lifecycle.ViewModel;

public class ProjectSiteVisitViewModel extends ViewModel {
}
