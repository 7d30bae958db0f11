/*
 * Exposes the site-visit report list for one user and one visit status to the UI. The list is
 * fetched lazily from the shared SiteVisitReportListService on the first getReportList call and
 * fetched again on refresh. The nested Factory supplies the constructor arguments that the default
 * provider cannot.
 */
package com.ericsson.mitt.role_project.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.SiteVisitReport;
import com.ericsson.mitt.role_project.service.SiteVisitReportListService;

import java.util.List;

public class ReportSiteVisitViewModel extends AndroidViewModel {

    private User user;
    private String site_visit_status;

    private LiveData<List<SiteVisitReport>> reportList;

    public ReportSiteVisitViewModel(Application mApplication, User user, String site_visit_status) {
        super(mApplication);
        this.user = user;
        this.site_visit_status = site_visit_status;
    }

    /**
     * Loads only on first access; later calls return the cached reference.
     */
    public LiveData<List<SiteVisitReport>> getReportList() {
        if (reportList == null) {
            loadReportList();
        }
        return reportList;
    }

    private void loadReportList() {
        reportList = SiteVisitReportListService.getInstance(getApplication(),user).getReportList(site_visit_status);
    }

    /**
     * Reassigns reportList with whatever the service returns, so callers must go through
     * getReportList to get the current object.
     */
    public void onRefreshListener(){
         loadReportList();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory{
        private Application mApplication;
        private User mUser;
        private String site_visit_status;

        public Factory(Application mApplication, User mUser, String site_visit_status) {
            this.mApplication = mApplication;
            this.mUser = mUser;
            this.site_visit_status = site_visit_status;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this view model, so the unchecked cast holds
            // only when this class is requested.
            return (T) new ReportSiteVisitViewModel(mApplication,mUser,site_visit_status);
        }
    }
}
