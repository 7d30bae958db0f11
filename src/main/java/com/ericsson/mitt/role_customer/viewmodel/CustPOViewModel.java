/*
 * ViewModel that hands the UI the customer order list from the CustService singleton. The first
 * getCustPO call triggers a fetch and caches the service's LiveData. onRefresh re-requests through
 * the same service, whose result arrives in that same LiveData object.
 */
package com.ericsson.mitt.role_customer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.role_customer.entity.CustPO;
import com.ericsson.mitt.role_customer.service.CustService;

import java.util.List;

public class CustPOViewModel extends AndroidViewModel {

    private LiveData<List<CustPO>> custPOList;

    private CustPOViewModel(Application application) {
        super(application);
    }

    public LiveData<List<CustPO>> getCustPO() {
        if (custPOList == null) {
            // This placeholder is replaced at once by loadCustPOList, which assigns the service's
            // LiveData.
            custPOList = new MutableLiveData<>();

            loadCustPOList();
        }

        return custPOList;
    }

    private void loadCustPOList() {
        custPOList = CustService.getInstance(getApplication()).getCustPOList();
    }

    public void onRefresh() {
        loadCustPOList();
    }

    public static class CustPOViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private Application mApplication;

        public CustPOViewModelFactory(Application mApplication) {
            this.mApplication = mApplication;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The constructor is private, so this factory is the only way to build the ViewModel;
            // modelClass is not checked.
            return (T) new CustPOViewModel(mApplication);
        }
    }

}
