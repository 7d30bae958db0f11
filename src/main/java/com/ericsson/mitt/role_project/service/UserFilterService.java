/*
 * Holds one shared site-filter state for the current user and keeps it in step with the backend.
 * getFilter posts the user's identity, groups the returned clusters by site circle into a
 * SiteFilter, and publishes it through a single MutableLiveData. setChecked, checkCluster and
 * checkCircle then edit that same SiteFilter in place and publish it again, so they do nothing
 * until a load has succeeded. setUserFilter serialises an edited filter back to the server and
 * reports the outcome with a toast.
 */
package com.ericsson.mitt.role_project.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.SiteCircle;
import com.ericsson.mitt.role_project.entity.SiteCluster;
import com.ericsson.mitt.role_project.entity.SiteFilter;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFilterService {
    /**
     * Single shared instance; every getInstance caller gets this same object and therefore the
     * same filter LiveData.
     */
    private static UserFilterService mService;
    /**
     * The one LiveData that every method returns; the code only replaces its value, never the
     * object, so observers stay attached across reloads and edits.
     */
    private final MutableLiveData<SiteFilter> filter=new MutableLiveData<>();
    /**
     * Held weakly so the service does not keep a context alive; get() can return null once it is
     * collected, which the update callbacks check for.
     */
    private WeakReference<Context> mContext;
    private VolleyRequest request=new VolleyRequest();
    private User mUser;
    private JSONUtil jsonUtil=new JSONUtil();

    private UserFilterService(Context context, User user) {
        this.mContext = new WeakReference<>(context);
        this.mUser = user;
    }


    /**
     * Creates the instance on the first call. Later calls keep the first context but swap in the
     * given user when it is non-null, so passing null leaves the previous user in place.
     */
    public static synchronized UserFilterService getInstance(Context context, User user) {
        if (mService == null) {
            mService = new UserFilterService(context, user);
        } else if (user != null) {
            mService.mUser = user;
        }
        return mService;
    }

    /**
     * Returns the LiveData at once and sets its value later, when the response arrives. The value
     * stays as it was if the request fails, the status is not success, or parsing throws.
     */
    public LiveData<SiteFilter> getFilter(){
        JSONObject object=new JSONObject();
        try {
           object.put("account_id",mUser.getAccount_id());
            object.put("email",mUser.getEmail());
            object.put("project_group",mUser.getProject_group());
            object.put("timestamp", DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.getJSONObjectRequest(mContext.get(), "https://app-backend.example/apps/getter/getSiteCluster.php", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject response=new JSONObject(result);
                    if(response.getString("Status").equalsIgnoreCase("success")){
                        JSONArray array=response.getJSONArray("Result");
                        // Clusters keyed by their site circle name, so two rows with circle "A"
                        // end up in one list under "A".
                        HashMap<String, List<SiteCluster>> siteCircleListHashMap=new HashMap<>();
                        String startD=null;
                        String endD=null;
                        for(int i=0;i<array.length();i++){
                            SiteCluster cluster= new SiteCluster();
                            jsonUtil.toObj(cluster, array.getJSONObject(i));
                            if(startD==null && !array.getJSONObject(i).getString("fr_date").equals("null")){
                                startD=array.getJSONObject(i).getString("fr_date");
                            }
                            if(endD==null && !array.getJSONObject(i).getString("to_date").equals("null")){
                                endD=array.getJSONObject(i).getString("to_date");
                            }
                            List<SiteCluster> l=siteCircleListHashMap.get(cluster.getSite_circle());
                            if(l==null){
                                l=new ArrayList<>();
                            }
                            l.add(cluster);
                            siteCircleListHashMap.put(cluster.getSite_circle(),l);

                        }
                        List<SiteCircle> siteCircles=new ArrayList<>();
                        // Builds one SiteCircle per key; their order follows HashMap iteration,
                        // not the order of the rows in the response.
                        Iterator<String> it=siteCircleListHashMap.keySet().iterator();
                        while(it.hasNext()){
                            String circle=it.next();
                            SiteCircle siteCircle=new SiteCircle();
                            siteCircle.setSite_circle(circle);
                            siteCircle.setClusters(siteCircleListHashMap.get(circle));
                            // Sets the circle's own flag from getSelect, called after setClusters
                            // so it sees the attached clusters.
                            siteCircle.setUser_select(siteCircle.getSelect());
                            siteCircles.add(siteCircle);

                        }
                       String start_date=null;
                       String end_date=null;
                       // The filter's dates come from the Result1 object. A missing Result1 throws
                       // JSONException, which is caught below, and then no value is published.
                       start_date=response.getJSONObject("Result1").getString("fr_date");
                       end_date=response.getJSONObject("Result1").getString("to_date");
                       SiteFilter siteFilter=new SiteFilter();
                       siteFilter.setSiteCircles(siteCircles);
                       if(start_date!=null){
                           siteFilter.setStart_date(new ObservableField<String>(start_date));
                       }
                       if(end_date!=null){
                           siteFilter.setEnd_date(new ObservableField<String>(end_date));
                       }
                       // Replaces the previous filter value, discarding any check edits made to
                       // the old object.
                       filter.setValue(siteFilter);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        return filter;
    }

    /**
     * Toggles the whole filter through SiteFilter.setChecked and sets the same object again so
     * observers are notified. With no loaded filter it returns the LiveData unchanged.
     */
    public LiveData<SiteFilter> setChecked(boolean isChecked){
        SiteFilter siteFilter=filter.getValue();
        if(siteFilter!=null){
            siteFilter.setChecked(isChecked);
            filter.setValue(siteFilter);
        }
        return filter;
    }

    /**
     * Order matters here: the cluster flag is set first, then the circle flag is recomputed from
     * getSelect, then the filter-wide flag from areCirclesSelected, so each level reads the
     * updated level below it. Positions come from indexOf, which relies on the entities' equals.
     */
    public LiveData<SiteFilter> checkCluster(boolean isChecked, SiteCircle circle, SiteCluster cluster) {
        SiteFilter siteFilter=filter.getValue();
        if(siteFilter!=null){
            int circlePos = siteFilter.getSiteCircles().indexOf(circle);
            int clusterPos = circle.getClusters().indexOf(cluster);
            cluster.setUser_select(isChecked);
            circle.getClusters().set(clusterPos,cluster);
            circle.setUser_select(circle.getSelect());
            siteFilter.getSiteCircles().set(circlePos,circle);
            siteFilter.setFilter_select(siteFilter.areCirclesSelected());
            filter.setValue(siteFilter);
        }
        return filter;
    }

    /**
     * Sets the circle flag and calls checkClusters on it before the filter-wide flag is recomputed
     * from areCirclesSelected.
     */
    public LiveData<SiteFilter> checkCircle(boolean isChecked, SiteCircle circle) {
        SiteFilter siteFilter=filter.getValue();
        if(siteFilter!=null){
            int pos=siteFilter.getSiteCircles().indexOf(circle);
            circle.setUser_select(isChecked);
            circle.checkClusters();
            siteFilter.getSiteCircles().set(pos,circle);
            siteFilter.setFilter_select(siteFilter.areCirclesSelected());
            filter.setValue(siteFilter);
        }
        return filter;
    }

    /**
     * Sends the given filter (the parameter, not the shared LiveData value) to the update
     * endpoint, with removeFilter as the reset flag. Nothing is returned; the result is shown only
     * as a toast.
     */
    public void setUserFilter(SiteFilter filter, boolean removeFilter) {

        JSONObject object=new JSONObject();
        try{
            object.put("start_date",filter.getStart_date().get());
            // A blank end date is sent as the start date, so start "X" with no end becomes the
            // range X to X.
            if(TextUtils.isEmpty(filter.getEnd_date().get())){
                object.put("end_date",filter.getStart_date().get());
            }else {
                object.put("end_date",filter.getEnd_date().get());
            }
            Gson gson=new Gson();
            // Gson serialises the circle list into a JSON array of circle objects for the request
            // body.
            JSONArray array=new JSONArray(gson.toJson(filter.getSiteCircles()));
            object.put("circle_array",array);
            // The server's user_id field carries the user's email.
            object.put("user_id",mUser.getEmail());
            object.put("reset",removeFilter);
            object.put("account_id",mUser.getAccount_id());
        }catch (JSONException e){
            e.printStackTrace();
        }
        request.getJSONObjectRequest(mContext.get(), "https://app-backend.example/apps/setter/updateSiteCluster.php", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Skips all UI work if the context was collected while the request was pending.
                Context context = mContext.get();
                if (context == null) {
                    return;
                }
                try {
                    JSONObject response=new JSONObject(result);
                    if(response.getString("Status").equalsIgnoreCase("success")){
                        Toast.makeText(context, context.getResources().getString(R.string.filter_success),Toast.LENGTH_SHORT).show();
                        ProjectService projectService=new ProjectService();
                        // On success, calls ProjectService.getCountAdminStatus with the current
                        // user's account id, email and project group, passing null as its first
                        // argument.
                        projectService.getCountAdminStatus(null,context,mUser.getAccount_id(),mUser.getEmail(),mUser.getProject_group());
                    }else {
                        Toast.makeText(context, context.getResources().getString(R.string.filter_failed),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Context context = mContext.get();
                if (context == null) {
                    return;
                }
                Toast.makeText(context, context.getResources().getString(R.string.filter_failed),Toast.LENGTH_SHORT).show();

            }
        });
    }
}
