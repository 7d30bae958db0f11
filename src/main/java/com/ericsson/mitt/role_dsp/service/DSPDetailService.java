/*
 * Loads delivery records for one mr_id and account, with the role fixed to DSP, and publishes them
 * through a LiveData shared by all callers. The singleton's request helper, JSON mapper and
 * MutableLiveData are reused on every call. getDeliveryInfoList sends the request and returns the
 * LiveData before any response arrives, and the success callback later replaces its value with a
 * freshly built list.
 */
package com.ericsson.mitt.role_dsp.service;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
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

public class DSPDetailService {
    private static DSPDetailService dspDetailService = null;
    private WeakReference<Context> mContext;
    private VolleyRequest request;
    private JSONUtil jsonUtil;
    /**
     * One LiveData for the single instance: each call overwrites its value, and observers from
     * earlier calls are notified as well.
     */
    private final MutableLiveData<List<DeliveryInfo>> deliveryInfoList = new MutableLiveData<>();


    private DSPDetailService(Context context) {
        request = new VolleyRequest();
        jsonUtil = new JSONUtil();

        mContext = new WeakReference<>(context);
    }

    /**
     * The Context from the first call is the one stored; later arguments are ignored.
     */
    public static synchronized DSPDetailService getInstance(Context context) {
        if (dspDetailService == null) {
            dspDetailService = new DSPDetailService(context);
        }

        return dspDetailService;
    }

    public LiveData<List<DeliveryInfo>> getDeliveryInfoList(String mr_id, int account_id) {

        List<DeliveryInfo> info = new ArrayList<>();

        // Built outside the try, so a failed put still leaves an object to send, holding only the
        // keys added before the failure.
        JSONObject object = new JSONObject();
        try {
            object.put("role", "DSP");
            object.put("account_id", account_id);
            object.put("mr_id", mr_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(mContext.get(), "https://service.example/app/getter/getDeliveryInfo.php", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject jobject = new JSONObject(result);

                    // Only a case-insensitive "success" Status yields entries; any other status
                    // shows a toast and then posts an empty list.
                    if (jobject.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray resultArray = jobject.getJSONArray("Result");
                        for (int i = 0; i < resultArray.length(); i++) {
                            DeliveryInfo delivery = new DeliveryInfo();
                            jsonUtil.toObj(delivery, resultArray.getJSONObject(i));
                            info.add(delivery);
                        }
                    } else {
                        Toast.makeText(mContext.get(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // Also runs after a parse or mapping exception is caught, so a partly filled list
                // can be published.
                deliveryInfoList.setValue(info);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Network failures show a different message and leave the LiveData value
                // unchanged.
                Toast.makeText(mContext.get(), R.string.error_failed_get_data, Toast.LENGTH_SHORT).show();
            }
        });

        return deliveryInfoList;
    }

}
