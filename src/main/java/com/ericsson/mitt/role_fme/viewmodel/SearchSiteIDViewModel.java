/*
 * Empty ViewModel that holds only the Application context passed to its constructor.
 */
package com.ericsson.mitt.role_fme.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SearchSiteIDViewModel extends AndroidViewModel
{
    public SearchSiteIDViewModel(@NonNull Application application) {
        super(application);
    }
}
