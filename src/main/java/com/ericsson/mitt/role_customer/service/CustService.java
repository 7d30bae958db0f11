/*
 * Fetches the customer order list from a remote endpoint and exposes it as LiveData. A single
 * CustService instance holds one MutableLiveData. Each getCustPOList call sends a request with an
 * empty JSON body, parses the response's Result array into CustPO objects through JSONUtil, and
 * pushes the resulting list into that same LiveData. Observers attached once therefore keep
 * receiving every later fetch.
 */
package com.ericsson.mitt.role_customer.service;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.role_customer.entity.CustPO;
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

public class CustService {

    private WeakReference<Context> mContext;

    private static CustService custService;

    private final MutableLiveData<List<CustPO>> custPOList = new MutableLiveData<>();

    private VolleyRequest request = new VolleyRequest();

    private JSONUtil jsonUtil = new JSONUtil();


    private CustService(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * The context passed on first creation is the one kept; later calls return the existing
     * instance and ignore their argument.
     */
    public static synchronized CustService getInstance(Context context) {
        if (custService == null) {
            custService = new CustService(context);
        }
        return custService;
    }

    public LiveData<List<CustPO>> getCustPOList() {
        // Built fresh per call and filled only inside the callback, so the returned LiveData holds
        // the previous value, or none, until the response arrives.
        List<CustPO> CPOs = new ArrayList<>();

        JSONObject onSend = new JSONObject();

        request.getJSONObjectRequest(mContext.get(), "https://service.example/apps/getter/getCustomerOrderList.php", onSend, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String status = jsonObject.getString("Status");
                    // Any status other than success, compared case-insensitively, leaves the list
                    // empty, but the empty list is still published below.
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CustPO custPO = new CustPO();
                            jsonUtil.toObj(custPO, jsonArray.getJSONObject(i));

                            CPOs.add(custPO);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // Runs after the catch too, so a parse failure at the third element publishes the
                // two orders already parsed.
                custPOList.setValue(CPOs);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Network errors publish an empty list, so observers get a value for every
                // request, whether it succeeds or fails.
                custPOList.setValue(CPOs);
            }
        });

        return custPOList;
    }


}
