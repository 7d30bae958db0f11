/*
 * Fetches ASP detail records for one mr_id and account from a remote endpoint and exposes them as
 * LiveData. One shared instance holds the request helper, the JSON mapper and a single
 * MutableLiveData. Each getASPInfoList call sends a request and returns that same LiveData at
 * once, and the response callback fills it later.
 */
package com.ericsson.mitt.role_dsp.service;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_dsp.entity.ASPInfo;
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

public class ASPInfoDetailService {

    /**
     * Created lazily; getInstance keeps whatever Context was passed on the first call and ignores
     * later ones.
     */
    private static ASPInfoDetailService aspInfoDetailService = null;
    /**
     * Held weakly so the singleton does not keep an activity alive, which means get() can return
     * null once that context is collected.
     */
    private WeakReference<Context> mContext;
    private VolleyRequest request;
    private JSONUtil jsonUtil;
    /**
     * Shared by every caller, so observers from an earlier call also receive the results of later
     * calls.
     */
    private final MutableLiveData<List<ASPInfo>> aspInfoList = new MutableLiveData<>();

    private ASPInfoDetailService(Context context) {
        request = new VolleyRequest();
        jsonUtil = new JSONUtil();
        mContext = new WeakReference<>(context);
    }

    public static synchronized ASPInfoDetailService getInstance(Context context) {
        if (aspInfoDetailService == null) {
            aspInfoDetailService = new ASPInfoDetailService(context);
        }
        return aspInfoDetailService;
    }

    /**
     * Returns immediately; the value is set only in onSuccessResponse, so after a network error
     * observers receive nothing new.
     */
    public LiveData<List<ASPInfo>> getASPInfoList(String mr_id, int account_id) {
        List<ASPInfo> info = new ArrayList<>();

        try {
            JSONObject object = new JSONObject();
            object.put("mr_id", mr_id);
            object.put("account_id", account_id);

            request.getJSONObjectRequest(mContext.get(), "https://service.example/app/getter/getASPInfoDetails.php", object, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    try {
                        JSONObject jobject = new JSONObject(result);

                        // A non-success Status still posts an empty list after the toast, because
                        // setValue below runs on both branches.
                        if (jobject.getString("Status").equalsIgnoreCase("success")) {
                            JSONArray resultArray = jobject.getJSONArray("Result");
                            for (int i = 0; i < resultArray.length(); i++) {
                                ASPInfo asp = new ASPInfo();
                                jsonUtil.toObj(asp, resultArray.getJSONObject(i));
                                info.add(asp);
                            }
                        } else {
                            Toast.makeText(mContext.get(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                        e.printStackTrace();
                    }
                    // Also runs after a mapping exception, so observers may get only the entries
                    // parsed before it, for example two of five.
                    aspInfoList.setValue(info);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(mContext.get(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return aspInfoList;
    }
}
