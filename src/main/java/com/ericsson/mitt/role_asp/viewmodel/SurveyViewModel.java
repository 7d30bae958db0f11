/*
 * Loads a site survey checklist for a user and site id through SurveyListService and submits the
 * filled-in details back. Callers first call getCheckListLiveData so that a value can arrive, set
 * the ASP contact fields, coordinates and status with the setters, and then call getSurveyData.
 * getSurveyData copies every parent entry that has details into a new list and submits it together
 * with those fields. Without a prior getCheckListLiveData call, getSurveyData reads a null field.
 */
package com.ericsson.mitt.role_asp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist;
import com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist;
import com.ericsson.mitt.role_asp.entity.SurveyCheckList;
import com.ericsson.mitt.role_asp.service.SurveyListService;

import java.util.ArrayList;
import java.util.List;

public class SurveyViewModel extends AndroidViewModel {

    private LiveData<SurveyCheckList> checkListLiveData;

    private User mUser;
    private String site_id, mobile_no, asp_name, asp_company_name, status;
    /**
     * Both coordinates stay 0.0 until setLng and setLat are called, and are submitted as they
     * stand.
     */
    private double lng, lat;

    private SurveyViewModel(@NonNull Application application, User user, String id) {
        super(application);
        mUser = user;
        site_id = id;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
    }

    public void setAsp_company_name(String asp_company_name) {
        this.asp_company_name = asp_company_name;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LiveData<SurveyCheckList> getCheckListLiveData() {
        if (checkListLiveData == null) {
            loadData();
        }
        return checkListLiveData;
    }

    private void loadData() {
        checkListLiveData = SurveyListService.getInstance(getApplication(), mUser, site_id).getReport();
    }

    /**
     * Returns true only when at least one detail was copied and a submit was sent. It returns
     * false when the checklist has no value yet, has no parents, or every parent lacks details.
     */
    public boolean getSurveyData() {
        boolean status = false;
        SurveyCheckList checkList = checkListLiveData.getValue();
        List<ParentSurveyChecklist> list = new ArrayList<>();

        if (checkList != null) {
            if (checkList != null && checkList.getParent() != null) {

                for (ParentSurveyChecklist item : checkList.getParent()) {
                    if (item.getDetails() == null || item.getDetails().size() == 0)
                        continue;
                    // Only the details are set on this copy; no other field of item is carried
                    // over.
                    ParentSurveyChecklist checklist = new ParentSurveyChecklist();
                    for (DetailSurveyChecklist detail : item.getDetails()) {
                        // Handles a fresh parent whose details list is still null by creating and
                        // attaching one on the first detail.
                        ArrayList<DetailSurveyChecklist> details = checklist.getDetails();
                        if (details == null) {
                            details = new ArrayList<>();
                            checklist.setDetails(details);
                        }
                        details.add(detail);
                        status = true;
                    }
                    // Parents without details were skipped above, so each added copy holds at
                    // least one detail.
                    list.add(checklist);
                }
            }


        }
        // checkList is non-null here, because status only becomes true inside the null check.
        if (status) {
            // this.status is the field set by setStatus, not the local flag with the same name.
            SurveyListService.getInstance(getApplication(), mUser, site_id).submitSurvey(list,site_id,asp_name,mobile_no,asp_company_name,lat,lng,this.status,checkList.getSubmitFirstTime(),checkList.getSurvey_id());
        }
        return status;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private User mUser;
        private String site_id;

        public Factory(Application mApplication, User user, String id) {
            this.mApplication = mApplication;
            mUser = user;
            site_id = id;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; the cast only holds when SurveyViewModel is requested.
            return (T) new SurveyViewModel(mApplication, mUser, site_id);
        }
    }
}
