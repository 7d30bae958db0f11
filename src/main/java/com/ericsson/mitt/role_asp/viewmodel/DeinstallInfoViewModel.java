/*
 * Exposes one deinstallation's details and its sub-check milestones for a user, id, site type and
 * status id, both fetched through DeinstallInfoService. Each LiveData is loaded on its first
 * getter call and reused afterwards. checkSubMilestone reads the current milestone value and
 * forwards a submit to the service with a title and the Fragment given to setFragment. Call
 * setFragment and getSubMilestone before checkSubMilestone: otherwise the fragment is null, or
 * milestoneLiveData is null when it is read.
 */
package com.ericsson.mitt.role_asp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.service.DeinstallInfoService;

import java.util.List;

public class DeinstallInfoViewModel extends AndroidViewModel {

    private LiveData<Deinstallation> deinstallation;
    private LiveData<List<SubCheckMilestone>> milestoneLiveData;

    private User mUser;
    private String mId;
    private String mSiteType;

    /**
     * Fragment handed to the service by checkSubMilestone; it is only set through setFragment.
     */
    private Fragment fragment;
    /**
     * Status id used both to fetch the sub milestones and to submit the check, so both calls refer
     * to the same status.
     */
    private int mStatusId;

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private DeinstallInfoViewModel(@NonNull Application application, User user, String id, int statusId, String siteType) {
        super(application);
        mId = id;
        this.mStatusId = statusId;
        mSiteType = siteType;
        mUser = user;
    }

    public LiveData<Deinstallation> getInfo() {
        if (deinstallation == null) {
            loadData();
        }
        return deinstallation;
    }
    public LiveData<List<SubCheckMilestone>> getSubMilestone () {
        if (milestoneLiveData == null) {
            loadSubMilestone();
        }
        return milestoneLiveData;
    }

    private void loadData() {
        deinstallation = DeinstallInfoService.getInstance(getApplication(), mUser, mId, mSiteType).getDetailInfo();
    }

    private void loadSubMilestone () {
        milestoneLiveData = DeinstallInfoService.getInstance(getApplication(), mUser, mId, mSiteType).getSubMilestone(mStatusId);
    }

    /**
     * Does nothing when the milestones have no value yet, the list is empty, or
     * SubCheckMilestone.isOneChecked reports none checked. For example, a list of three entries
     * with none checked sends no request.
     */
    public void checkSubMilestone(String title) {
        if (milestoneLiveData.getValue() != null &&
                milestoneLiveData.getValue().size() > 0 &&
                SubCheckMilestone.isOneChecked(milestoneLiveData.getValue())) {
            DeinstallInfoService.getInstance(getApplication(), mUser, mId, mSiteType).checkSubMilestone(fragment, title, mStatusId);
        }
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private User mUser;
        private String mId;
        private int mStatusId;
        private String mSiteType;
        public Factory(Application mApplication, User user, String id, int statusId,  String siteType) {
            this.mApplication = mApplication;
            mUser = user;
            mId = id;
            mStatusId = statusId;
            mSiteType = siteType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; the cast only holds when the provider requests
            // DeinstallInfoViewModel.
            return (T) new DeinstallInfoViewModel(mApplication, mUser, mId, mStatusId, mSiteType);
        }
    }
}
