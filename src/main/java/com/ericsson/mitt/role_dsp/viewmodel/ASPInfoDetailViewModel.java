package com.ericsson.mitt.role_dsp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.role_dsp.entity.ASPInfo;
import com.ericsson.mitt.role_dsp.service.ASPInfoDetailService;

import java.util.List;

public class ASPInfoDetailViewModel extends AndroidViewModel {

    private LiveData<List<ASPInfo>> aspInfoLiveData;
    private String mMrId;
    private int mAccountId;

    private ASPInfoDetailViewModel(@NonNull Application application, String mr_id, int account_id) {
        super(application);
        mMrId = mr_id;
        mAccountId = account_id;
    }

    public LiveData<List<ASPInfo>> getAspInfoLiveData() {
        if (aspInfoLiveData == null) {
            aspInfoLiveData = ASPInfoDetailService.getInstance(getApplication()).getASPInfoList(mMrId, mAccountId);
        }
        return aspInfoLiveData;
    }

    public static class ASPInfoDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private String mMrId;
        private int mAccountId;

        public ASPInfoDetailViewModelFactory(Application application, String mr_id, int account_id) {
            mApplication = application;
            mMrId = mr_id;
            mAccountId = account_id;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ASPInfoDetailViewModel(mApplication, mMrId, mAccountId);
        }
    }
}
