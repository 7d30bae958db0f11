/*
 * Provides the milestone timestamp list for a user, id and site type through MilestoneService.
 * getTimestamp loads on its first call and then returns the cached LiveData. refreshTimestamp
 * fetches again and reassigns the field, so after a refresh callers must call getTimestamp again
 * to observe the newly returned object. The Factory carries the three values into the private
 * constructor.
 */
package com.ericsson.mitt.role_asp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_asp.service.MilestoneService;

import java.util.List;

public class MilestoneViewModel extends AndroidViewModel {

    private LiveData<List<Milestone>> timestampList;

    private User mUser;
    private String mId;
    private String mSiteType;

    private MilestoneViewModel(@NonNull Application application, User user, String id, String siteType) {
        super(application);
        mUser = user;
        mId = id;
        mSiteType = siteType;
    }

    public LiveData<List<Milestone>> getTimestamp() {
        if (timestampList == null) {
            loadTimestamp();
        }
        return timestampList;
    }

    /**
     * Reloads even when data is already held; anything still observing the previous LiveData keeps
     * that old object.
     */
    public void refreshTimestamp() {
        loadTimestamp();
    }

    private void loadTimestamp() {
        timestampList = MilestoneService.getInstance(getApplication(), mUser, mId, mSiteType).getTimestamp();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private User mUser;
        private String mId;
        private String mSiteType;
        public Factory(Application mApplication, User user, String id, String siteType) {
            this.mApplication = mApplication;
            mUser = user;
            mId = id;
            mSiteType = siteType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; the cast only holds when MilestoneViewModel is requested.
            return (T) new MilestoneViewModel(mApplication, mUser, mId, mSiteType);
        }
    }
}
