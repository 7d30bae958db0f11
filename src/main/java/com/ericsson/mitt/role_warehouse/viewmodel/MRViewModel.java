/*
 * Fetches one page of MR entries through MRListService for a fixed user, status id, site id and
 * deinstallation flag, using an offset the caller sets. Both getMrLiveData and onRefreshListener
 * go through loadData, which swaps in a new LiveData from the service. The constructor is private,
 * so instances come only from Factory, which holds the constructor arguments.
 */
package com.ericsson.mitt.role_warehouse.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.service.MRListService;

import java.util.List;

public class MRViewModel extends AndroidViewModel {

    private User mUser;
    private int mStatusId;
    private String mSiteId;
    private boolean mIsDeinstallation;

    private LiveData<List<MR>> mrLiveData;

    private int offset;

    private MRViewModel(@NonNull Application application, User user, int statusId, String siteId, boolean isDeinstallation) {
        super(application);
        mUser = user;
        mStatusId = statusId;
        mSiteId = siteId;
        mIsDeinstallation = isDeinstallation;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Both branches call loadData, so every call replaces mrLiveData with a new object; observers
     * of an earlier one get no later results.
     */
    public LiveData<List<MR>> getMrLiveData() {
        if (mrLiveData == null) {
            loadData();
        } else {
            loadData();
        }
        return mrLiveData;
    }

    private void loadData() {
        // The offset is read at call time, so setOffset must run before getMrLiveData or a refresh
        // to fetch another page.
        mrLiveData = MRListService.getService(getApplication(),mUser, mStatusId, mSiteId).getMR(mIsDeinstallation, offset);
    }

    /**
     * Only reassigns the field; the new LiveData reaches observers only after the caller fetches
     * it again.
     */
    public void onRefreshListener() {
        loadData();
    }



    public static class Factory extends ViewModelProvider.NewInstanceFactory{

        private Application mApplication;
        private User mUser;
        private int mStatusId;
        private String mSiteId;
        private boolean mIsDeinstallation;

        public Factory(Application application, User user, int statusId, String siteId, boolean isDeinstallation) {
            mApplication = application;
            mUser = user;
            mStatusId = statusId;
            mSiteId = siteId;
            mIsDeinstallation = isDeinstallation;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and the result is an unchecked cast, so requesting another
            // class fails where the caller uses it.
            return (T)new MRViewModel(mApplication, mUser, mStatusId, mSiteId, mIsDeinstallation);
        }
    }
}
