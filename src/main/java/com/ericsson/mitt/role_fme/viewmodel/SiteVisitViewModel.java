/*
 * Exposes the visit records for one account, site and activity as LiveData loaded from
 * SiteVisitInfoService. The three keys are fixed at construction, normally by the nested factory,
 * and each load passes them to the service. The first call to getSiteVisitInfos triggers the load,
 * and onRefreshListener fetches again.
 */
package com.ericsson.mitt.role_fme.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.role_asp.service.SiteVisitInfoService;
import com.ericsson.mitt.role_fme.entity.SiteVisit;

import java.util.List;

public class SiteVisitViewModel extends AndroidViewModel {
    private String site_id;
    private String activity_id;
    private int account_id;

    public SiteVisitViewModel (Application application, int account_id, String site_id, String activity_id) {
        super(application);
        this.site_id = site_id;
        this.activity_id = activity_id;
        this.account_id = account_id;
    }

    private LiveData<List<SiteVisit>> siteVisitInfos;

    public LiveData<List<SiteVisit>> getSiteVisitInfos () {
        // Lazy load on the first call; later calls return the stored LiveData without querying
        // again.
        if (siteVisitInfos == null) {
            // This placeholder is replaced at once when loadSiteVisitInfo assigns the service's
            // LiveData.
            siteVisitInfos = new MutableLiveData<>();
            loadSiteVisitInfo();
        }
        return siteVisitInfos;
    }

    private void loadSiteVisitInfo () {
        siteVisitInfos = SiteVisitInfoService.getInstance(getApplication()).getInfoList(account_id,site_id, activity_id);
    }

    public void onRefreshListener () {
        // Assigns a new LiveData to the field; only later calls of getSiteVisitInfos return it.
        loadSiteVisitInfo();
    }

    public static class SiteVisitViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private String site_id;
        private String activity_id;
        private int account_id;

        public SiteVisitViewModelFactory (Application application, int account_id, String site_id, String activity_id) {
            mApplication = application;
            this.site_id = site_id;
            this.activity_id = activity_id;
            this.account_id = account_id;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored; the stored keys always build a SiteVisitViewModel.
            return (T) new SiteVisitViewModel(mApplication, account_id, site_id,activity_id);
        }
    }
}
