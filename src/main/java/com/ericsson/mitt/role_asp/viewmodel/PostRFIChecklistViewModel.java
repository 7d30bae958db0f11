/*
 * Empty view model that adds no state or behaviour to the base ViewModel.
 */
package com.ericsson.mitt.role_asp.viewmodel;

import androidx.lifecycle.ViewModel;

public class PostRFIChecklistViewModel extends ViewModel {

    public PostRFIChecklistViewModel() {
        super();
    }
}
