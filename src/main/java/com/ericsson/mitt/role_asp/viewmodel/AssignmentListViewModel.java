/*
 * Holds the assignment list for one user and status id. The list is fetched through
 * AssignmentListService using the deinstallation flag and a paging offset kept on this view model.
 * The nested Factory supplies these values, because the private constructor cannot be reached by
 * the default provider. Every getAssignmentLiveData or onScrollRefresh call reassigns the field to
 * whatever the service returns, so callers should observe the object each call hands back.
 */
package com.ericsson.mitt.role_asp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.service.AssignmentListService;

import java.util.List;

public class AssignmentListViewModel extends AndroidViewModel {
    private User mUser;
    private int mStatusId;
    private boolean mIsDeinstallation;
    /**
     * Paging offset passed to the service on the next load; nothing here advances it, so the
     * caller sets it before onScrollRefresh or getAssignmentLiveData.
     */
    private int offset;

    private LiveData<List<Assignment>> assignmentLiveData;

    private AssignmentListViewModel(@NonNull Application application, User user, int statusId, boolean deinstallation) {
        super(application);
        mUser = user;
        mStatusId = statusId;
        mIsDeinstallation = deinstallation;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Both branches reload, so each call fetches again with the current offset instead of
     * returning the cached LiveData.
     */
    public LiveData<List<Assignment>> getAssignmentLiveData() {
        if (assignmentLiveData == null) {
            loadData();
        } else {

            loadData();
        }
        return assignmentLiveData;
    }

    private void loadData() {
        assignmentLiveData = AssignmentListService.getInstance(getApplication(), mUser, mStatusId).getAssignmentList(mIsDeinstallation, offset);
    }

    public void onScrollRefresh() {
        loadData();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private User mUser;
        private int mStatusId;
        private boolean mIsDeinstallation;
        public Factory(Application mApplication, User user, int statusId, boolean deinstallation) {
            this.mApplication = mApplication;
            mUser = user;
            mStatusId = statusId;
            mIsDeinstallation = deinstallation;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and this view model is always built; the unchecked cast only
            // holds when the provider asks for AssignmentListViewModel.
            return (T) new AssignmentListViewModel(mApplication, mUser, mStatusId, mIsDeinstallation);
        }
    }
}
