/*
 * Holds the MR list and the confirm action for one account and role, backed by CustWHService. The
 * nested factory carries the application, account id and role into the private constructor,
 * because the view model provider needs them to build it. getMR loads the list on first call and
 * onRefresh reloads it. doNetworkCall picks a confirm path by whether the MR has an MO number, and
 * otherwise by the session user's role.
 */
package com.ericsson.mitt.role_custwh.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.role_custwh.service.CustWHService;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.List;

public class CustWHViewModel extends AndroidViewModel {

    private int mAccountId;
    private String mRole;

    /**
     * Passed to the view model provider so it can call the private constructor with the account id
     * and role, which the no-argument default factory cannot supply.
     */
    public static class MRViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private Application mApplication;
        private int mAccountId;
        private String mRole;

        public MRViewModelFactory(Application application, int accountId, String role) {
            mApplication = application;
            mAccountId = accountId;
            mRole = role;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CustWHViewModel(mApplication, mAccountId, mRole);
        }
    }

    /**
     * Stays null until the first getMR call. After that it holds whatever LiveData the service
     * returned for the stored role.
     */
    private LiveData<List<MR>> mrList;

    private CustWHViewModel(Application application, int accountId, String role) {
        super(application);
        mAccountId = accountId;
        mRole = role;
    }

    /**
     * Lazy: the first call triggers the load and later calls return the same reference. onRefresh
     * replaces the reference, so callers must call getMR again to see a reloaded list.
     */
    public LiveData<List<MR>> getMR() {

        if (mrList == null) {
            mrList = new MutableLiveData<List<MR>>();
            loadMrList();
        }
        return mrList;
    }

    private void loadMrList() {
        mrList = CustWHService.getInstance(getApplication(), mAccountId).getMR(mRole);
    }

    public void doNetworkCall(MR mr) {
        Log.d("TAG", "doNetworkCall");
        // An MR with a non-empty MO number is confirmed through the customer-warehouse call.
        // Without one, only a session user whose role is "IP" (case-insensitive) can confirm it.
        // Anyone else just sees a short toast.
        if (!TextUtils.isEmpty(mr.getMo_no().get())) {
            CustWHService.getInstance(getApplication(), mAccountId).confirmMrCustWh(mr);
        } else {
            if (UserSessionManager.getInstance(getApplication()).getUser().getRole().equalsIgnoreCase("IP"))
                CustWHService.getInstance(getApplication(), mAccountId).confirmMrIp(mr);
            else
                Toast.makeText(getApplication(), "Cannot confirm MR.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onRefresh() {
        loadMrList();
    }
}
