/*
 * Talks to the customer warehouse endpoints for one account: it fetches that account's MR list and
 * sends two kinds of confirmation. The instance holds a single MutableLiveData that getMR fills
 * from the response. On a success status, each confirm method changes one MR's status in that list
 * and publishes it again. Each request sends account_id taken from the instance, so getInstance
 * swaps the singleton whenever a different account asks for it. Errors are printed, and confirm
 * failures also show a short toast.
 */
package com.ericsson.mitt.role_custwh.service;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustWHService {

    private WeakReference<Context> mContext;

    private VolleyRequest request = new VolleyRequest();

    private JSONUtil jsonUtil = new JSONUtil();

    private static CustWHService custWHService;

    private final MutableLiveData<List<MR>> mrList = new MutableLiveData<>();

    /**
     * Fixed per instance and added to every request body.
     */
    private int mAccountId;

    private CustWHService(Context context, int accountId) {
        mContext = new WeakReference<>(context);
        this.mAccountId = accountId;
    }

    public static synchronized CustWHService getInstance(Context context, int accountId) {
        // A new account id creates a new instance with its own LiveData; LiveData handed out by
        // the previous instance gets no further updates.
        if (custWHService == null || custWHService.mAccountId != accountId) {
            custWHService = new CustWHService(context, accountId);
        }
        return custWHService;
    }


    public LiveData<List<MR>> getMR(String ip_company_id) {
        // Filled only in the callback; the returned LiveData keeps its old value until then.
        List<MR> mrs = new ArrayList<>();

        JSONObject onSend = new JSONObject();
        try {
            // ip_company_id arrives as a parameter and is not stored, unlike the account id.
            onSend.put("account_id", mAccountId);
            onSend.put("ip_company_id", ip_company_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContext.get(), "https://service.example/apps/getter/getCustomerWhList.php", onSend, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("Status");
                    // Only a case-insensitive success status parses Result; otherwise an empty
                    // list is published.
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MR mr = new MR();
                            jsonUtil.toObj(mr, jsonArray.getJSONObject(i));

                            mrs.add(mr);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // Also reached after a parse exception, publishing whatever MRs were parsed before
                // it.
                mrList.setValue(mrs);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A failed request publishes an empty list rather than leaving the old one.
                mrList.setValue(mrs);
            }
        });

        return mrList;
    }

    public void confirmMrCustWh(final MR mr) {
        JSONObject onSend = new JSONObject();
        try {
            onSend.put("account_id", mAccountId);
            // mo_no here, and ip_remarks in confirmMrIp, are read from observable fields, so their
            // values at the moment of the call are what is sent.
            onSend.put("mo_no", mr.getMo_no().get());
            onSend.put("mr_id", mr.getMr_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContext.get(), "https://service.example/apps/setter/confirmMrByCustWh.php", onSend, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("Status");
                    if (status.equalsIgnoreCase("success")) {

                        // On success the MR is removed and re-appended with its new status, so it
                        // moves to the end: confirming A in [A, B, C] gives [B, C, A]. If nothing
                        // has been published yet, the value is null and nothing changes.
                        List<MR> mrs = mrList.getValue();
                        if (mrs != null) {
                            mrs.remove(mr);
                            mr.setMr_status("Order Received");
                            mrs.add(mr);

                            // Observers receive null first and then the same list object, now
                            // changed; an observer that skips null acts only on the second value.
                            mrList.setValue(null);
                            mrList.setValue(mrs);
                        }
                    } else {
                        // A non-success status keeps the list unchanged and shows the failure
                        // toast.
                        Toast.makeText(mContext.get(), R.string.failed_set_status, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(mContext.get(), R.string.failed_set_status, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void confirmMrIp(final MR mr) {
        JSONObject onSend = new JSONObject();
        try {
            onSend.put("account_id", mAccountId);
            onSend.put("ip_remarks", mr.getIp_remarks().get());
            onSend.put("mr_id", mr.getMr_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContext.get(), "https://service.example/apps/setter/confirmMrByIp.php", onSend, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("Status");
                    if (status.equalsIgnoreCase("success")) {

                        List<MR> mrs = mrList.getValue();
                        if (mrs != null) {
                            mrs.remove(mr);
                            // IP confirmation sets Waiting for MO instead of Order Received, using
                            // the same remove-and-append steps.
                            mr.setMr_status("Waiting for MO");
                            mrs.add(mr);

                            mrList.setValue(null);
                            mrList.setValue(mrs);
                        }
                    } else {
                        Toast.makeText(mContext.get(), R.string.failed_set_status, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(mContext.get(), R.string.failed_set_status, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void cleanMrList() {
        // postValue applies the null later on the main thread, so it can be called from any
        // thread; a setValue made before it runs is then overwritten with null.
        mrList.postValue(null);
    }
}
