package com.ericsson.mitt.role_dsp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
import com.ericsson.mitt.role_dsp.service.DSPDetailService;

import java.util.List;

public class MRDetailViewModel extends AndroidViewModel {

    private LiveData<List<DeliveryInfo>> deliveryInfoList;
    private String mMrId;
    private int mAccountId;

    private MRDetailViewModel(@NonNull Application application, String mr_id, int account_id) {
        super(application);
        mMrId = mr_id;
        mAccountId = account_id;
    }

    public LiveData<List<DeliveryInfo>> getDeliveryInfoList() {
        if (deliveryInfoList == null) {
            deliveryInfoList = DSPDetailService.getInstance(getApplication()).getDeliveryInfoList(mMrId, mAccountId);
        }
        return deliveryInfoList;
    }

    public static class MRDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private String mMrId;
        private int mAccountId;

        public MRDetailViewModelFactory(Application application, String mr_id, int account_id) {
            mApplication = application;
            mMrId = mr_id;
            mAccountId = account_id;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new MRDetailViewModel(mApplication, mMrId, mAccountId);
        }
    }
}
