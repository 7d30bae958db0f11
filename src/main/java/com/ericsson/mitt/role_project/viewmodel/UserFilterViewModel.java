/*
 * Connects the site-filter screen to the shared UserFilterService. Loading and every checkbox edit
 * go through the service and store the LiveData it returns, which is the service's single filter
 * holder. doNetworkCall checks the date range before saving, and both saving and resetting are
 * followed by a fresh load from the server.
 */
package com.ericsson.mitt.role_project.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.SiteCircle;
import com.ericsson.mitt.role_project.entity.SiteCluster;
import com.ericsson.mitt.role_project.entity.SiteFilter;
import com.ericsson.mitt.role_project.service.UserFilterService;
import com.ericsson.mitt.utils.DateUtil;

public class UserFilterViewModel extends AndroidViewModel {

    private LiveData<SiteFilter> sfLive;

    private User mUser;
    /**
     * Private, so instances come only from the nested Factory.
     */
    private UserFilterViewModel(Application mApplication, User mUser) {
        super(mApplication);
        this.mUser = mUser;
    }
    /**
     * Starts the network load only on first access.
     */
    public LiveData<SiteFilter> getFilter(){
        if(sfLive==null){
            loadData();
        }
        return sfLive;
    }

    public void setCheckedFilter(boolean isChecked){
         sfLive= UserFilterService.getInstance(getApplication(),mUser).setChecked(isChecked);
    }

    public void checkCirle(boolean isChecked,SiteCircle circle){
        sfLive= UserFilterService.getInstance(getApplication(),mUser).checkCircle(isChecked,circle);
    }
    public void checkCluster(boolean isChecked,SiteCircle circle, SiteCluster cluster){
        sfLive= UserFilterService.getInstance(getApplication(),mUser).checkCluster(isChecked,circle,cluster);
    }
    private void loadData(){
        sfLive= UserFilterService.getInstance(getApplication(),mUser).getFilter();
    }

    public void doNetworkCall(SiteFilter siteFilter) {
        // There are three cases. An end date without a start date shows a toast. When both dates
        // are present, the filter is saved only if DateUtil.isAfter(start, end) returns true.
        // Otherwise (start only, or neither date) the filter is saved without a date check.
        if(TextUtils.isEmpty(siteFilter.getStart_date().get()) && !TextUtils.isEmpty(siteFilter.getEnd_date().get())){
            Toast.makeText(getApplication(),R.string.select_start_date_before_end_date,Toast.LENGTH_SHORT).show();
        }else if(!TextUtils.isEmpty(siteFilter.getStart_date().get()) && !TextUtils.isEmpty(siteFilter.getEnd_date().get())){
            if(DateUtil.isAfter(siteFilter.getStart_date().get(),siteFilter.getEnd_date().get())){
                UserFilterService.getInstance(getApplication(),mUser).setUserFilter(siteFilter, false);
            }else{
                Toast.makeText(getApplication(),R.string.select_end_date_after_start_date,Toast.LENGTH_SHORT).show();
            }
        }else {
            UserFilterService.getInstance(getApplication(),mUser).setUserFilter(siteFilter, false);
        }
        // Runs in every case, including after a validation toast, and starts a new fetch that
        // replaces the filter value once its response arrives.
        loadData();
    }

    public void resetFilter(SiteFilter siteFilter) {
        // Sends the filter with reset set to true, then reloads.
        UserFilterService.getInstance(getApplication(),mUser).setUserFilter(siteFilter, true);
        loadData();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory{

        private Application mApplication;
        private User mUser;

        public Factory(Application mApplication, User mUser) {
            this.mApplication = mApplication;
            this.mUser = mUser;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this view model.
            return (T) new UserFilterViewModel(mApplication,mUser);
        }
    }
}
