/*
 * Holds the list of all deinstallations for one user, fetched through DeinstallService; the
 * Factory passes the user into the private constructor. The first getDeinstallations call loads
 * the list. onRefreshListener reloads by pointing the field at what the service returns, so an
 * observer on the earlier LiveData does not follow the new one unless getDeinstallations is called
 * again.
 */
package com.ericsson.mitt.role_asp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_asp.service.DeinstallService;

import java.util.List;

public class DeinstallViewModel extends AndroidViewModel{
    private LiveData<List<Deinstallation>> deinstallations;
    private User mUser;

    private DeinstallViewModel(@NonNull Application application, User user) {
        super(application);
        mUser = user;

    }

    public LiveData<List<Deinstallation>> getDeinstallations() {
        if (deinstallations == null) {
            // This placeholder is replaced at once by loadData, so the caller receives the
            // service's LiveData, not this one.
            deinstallations = new MutableLiveData<>();
            loadData();
        }
        return deinstallations;
    }

    private void loadData() {
        deinstallations = DeinstallService.getInstance(getApplication(), mUser).getTotalDeinstallation();
    }
    public void onRefreshListener(){
        loadData();
    }
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private User mUser;
        public Factory(Application mApplication, User user) {
            this.mApplication = mApplication;
            mUser = user;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; the cast only holds when DeinstallViewModel is requested.
            return (T) new DeinstallViewModel(mApplication, mUser);
        }
    }
}
