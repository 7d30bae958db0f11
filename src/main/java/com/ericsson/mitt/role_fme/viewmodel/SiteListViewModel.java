/*
 * Supplies a screen with a LiveData list of sites that FmeListService fetches for the user. A
 * Factory hands the user to the private constructor. The optional site id must be set with
 * setmSite_id before getSiteList or onRefreshListener for it to be used in the query.
 */
package com.ericsson.mitt.role_fme.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_fme.entity.Site;
import com.ericsson.mitt.role_fme.service.FmeListService;

import java.util.List;

public class SiteListViewModel extends AndroidViewModel {
    private String mSite_id;
    private User mUser;

    private SiteListViewModel (Application application, User user){
        super(application);
        mUser = user;
    }

    public String getmSite_id() {
        return mSite_id;
    }

    public void setmSite_id(String mSite_id) {
        this.mSite_id = mSite_id;
    }

    private LiveData<List<Site>> siteList;

    /**
     * Both branches reload, so each call asks the service again and returns the newly assigned
     * LiveData rather than a cached one.
     */
    public LiveData<List<Site>> getSiteList() {
        if (siteList == null)
        {
            loadSiteList();
        }
        else
        {
            loadSiteList();
        }
        return siteList;
    }

    private void loadSiteList() {
        // When the user's country id equals 2 the stored site id (null if never set) goes to the
        // service; for any other country, null is passed.
        if (mUser.getCountryId() == 2) {
            siteList = FmeListService.getInstance(getApplication(), mUser).getSiteList(mSite_id);
        } else {
            siteList = FmeListService.getInstance(getApplication(), mUser).getSiteList(null);
        }
    }

    public void onRefreshListener () {
        loadSiteList();
    }

    /**
     * Needed because the constructor is private and takes a User, which the default factory cannot
     * supply.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private User mUser;

        public Factory (Application application, User user) {
            mApplication = application;
            mUser = user;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored: a SiteListViewModel is always built and cast
            // unchecked to T.
            return (T) new SiteListViewModel(mApplication, mUser);
        }
    }
}
