/*
 * Loads the installation statuses for a user's account and ASP company through
 * MainStatusListService. Both getStatusList and onRefreshListener go through loadData, which swaps
 * in a new LiveData. Factory passes the user into the two-argument constructor.
 */
package com.ericsson.mitt.role_warehouse.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_warehouse.service.MainStatusListService;

import java.util.List;

public class MainStatusV2ViewModel extends AndroidViewModel {

    private User mUser;

    private LiveData<List<InstallationStatus>> statusList;

    public MainStatusV2ViewModel(@NonNull Application application, User user) {
        super(application);
        mUser = user;
    }

    /**
     * Reloads on every call, so each call returns a new LiveData, and observers of an earlier one
     * see no later refresh.
     */
    public LiveData<List<InstallationStatus>> getStatusList() {
        loadData();
        return statusList;
    }

    private void loadData() {
        // mUser must be non-null. It is passed both to build the service and, through its account
        // and ASP company ids, to select the statuses.
        statusList = MainStatusListService.getInstance(getApplication(), mUser).getStatusList(mUser.getAccount_id(), mUser.getAsp_company_id());
    }

    public void onRefreshListener() {
        loadData();
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory{

        private Application mApplication;
        private User mUser;

        public Factory(Application application, User user) {
            mApplication = application;
            mUser = user;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so only requests for MainStatusV2ViewModel get a usable
            // instance.
            return (T)new MainStatusV2ViewModel(mApplication, mUser);
        }
    }
}
