package com.ericsson.mitt.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class MyVolleySingleton {
    private static MyVolleySingleton mInstance;
    private RequestQueue mRequestQueue;

    private MyVolleySingleton(Context context) {
        // With the system property mitt.server set, https://host/path goes to (mitt.server)/host/path
        HurlStack stack = new HurlStack(url -> {
            String server = System.getProperty("mitt.server");
            if (server == null || server.isEmpty() || !url.startsWith("https://")) {
                return url;
            }
            return server + "/" + url.substring("https://".length());
        });
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), stack);
    }

    public static synchronized MyVolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyVolleySingleton(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        mRequestQueue.add(req);
    }
}
