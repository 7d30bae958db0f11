/*
 * Builds Volley HTTP requests, wires their success and error listeners to a VolleyCallback and
 * queues them through MyVolleySingleton, so each method returns at once and the result arrives
 * later through the callback. The first three methods redirect URLs under the shared service
 * prefix to a stored per-country base URL for a fixed set of cu_id values. The first two also add
 * a fixed token, the cu_id and the session user's email to the request data. All four set a 60
 * second timeout with Volley's default retry count and backoff.
 */
package com.ericsson.mitt.volley;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.ericsson.mitt.utils.CountrySessionManager;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyRequest {


    /**
     * Metodo que devuelve un string response de una peticion get o post
     * @param ctx Contexto de la actividad
     * @param method Metodo Http Get o Post
     * @param url Url en el cual se hace la peticion
     * @param callback Parametros de retorno
     * @param parameters Parametros de la peticion. Puede permanecer vacio
     */
    public void getStringResponse(Context ctx, int method, @NonNull String url, final VolleyCallback callback, final Map<String, String> parameters) {
        String base_url =url;
        if (CountrySessionManager.getInstance(ctx).getKeyCuId()==21 || CountrySessionManager.getInstance(ctx).getKeyCuId()==3 || CountrySessionManager.getInstance(ctx).getKeyCuId()==99  || CountrySessionManager.getInstance(ctx).getKeyCuId()==98 || CountrySessionManager.getInstance(ctx).getKeyCuId()==5) {
            if (url.contains("https://service.example/")) {
                String extensionUrl = url.split("https://service.example/")[1];
                base_url = CountrySessionManager.getInstance(ctx).getKeyBaseUrl() + extensionUrl;
            }
        }
        // These puts change the caller's map, so it must be non-null and mutable, and a session
        // user must exist for getEmail; entries already under these keys are overwritten.
        parameters.put("TOKEN_DB", "TOKEN_2_2_3");
        parameters.put("cu_id", String.valueOf(CountrySessionManager.getInstance(ctx).getKeyCuId()));
        parameters.put("user_filter", UserSessionManager.getInstance(ctx).getUser().getEmail());
        // Volley reads getParams only when it builds a body, so for GET these parameters are not
        // sent.
        StringRequest stringRequest = new StringRequest(method, base_url, callback::onSuccessResponse, callback::onErrorResponse) {
            @Override
            protected Map<String, String> getParams() {
                return parameters;
            }

            @Override
            public Map<String, String> getHeaders()  {
                Map<String, String> headers = new HashMap<>();
                // Marks the body as form data, which is how Volley encodes the map returned by
                // getParams.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // The first attempt waits 60 s; with the default single retry and a multiplier of 1, the
        // retry waits 60000 + 60000 × 1 = 120000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyVolleySingleton.getInstance(ctx).addToRequestQueue(stringRequest);
    }


    /**
     * Metodo que devuelve un json response de una peticion POST
     * @param ctx Contexto de la actividad
     * @param url Url en el cual se hace la peticion
     * @param postPar Parametros de la peticion.
     * @param callback Parametros de retorno
     */
    public void getJSONObjectRequest(Context ctx,@NonNull String url, JSONObject postPar, final VolleyCallback callback) {
        String base_url =url;
        if (CountrySessionManager.getInstance(ctx).getKeyCuId()==21 || CountrySessionManager.getInstance(ctx).getKeyCuId()==3 || CountrySessionManager.getInstance(ctx).getKeyCuId()==99 || CountrySessionManager.getInstance(ctx).getKeyCuId()==98 || CountrySessionManager.getInstance(ctx).getKeyCuId()==5) {
            if (url.contains("https://service.example/")) {
                String extensionUrl = url.split("https://service.example/")[1];
                base_url = CountrySessionManager.getInstance(ctx).getKeyBaseUrl() + extensionUrl;
            }
        }
        // A null body becomes an empty object so the fixed fields can be added; this also makes
        // JsonObjectRequest use POST, since it chooses GET only for a null body.
        if(postPar==null){
            postPar=new JSONObject();
        }
        try {
            // Unlike the form version, cu_id goes in as a JSON number; if a put throws, the trace
            // is printed and the request is still sent with the keys added so far.
            postPar.put("TOKEN_DB","TOKEN_2_2_3");
            postPar.put("cu_id",CountrySessionManager.getInstance(ctx).getKeyCuId());
            postPar.put("user_filter", UserSessionManager.getInstance(ctx).getUser().getEmail());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON response is turned back into a string so that both request kinds share one
        // callback type.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(base_url, postPar, response -> callback.onSuccessResponse(response.toString()), callback::onErrorResponse) {

            @Override
            public Map<String, String> getHeaders()  {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Basic TOKEN");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyVolleySingleton.getInstance(ctx).addToRequestQueue(jsonObjectRequest);
    }

    public void goToUrl(Context ctx, String url,final VolleyCallback callback) {
        String base_url =url;
        if (CountrySessionManager.getInstance(ctx).getKeyCuId()==21 || CountrySessionManager.getInstance(ctx).getKeyCuId()==3 || CountrySessionManager.getInstance(ctx).getKeyCuId()==99 || CountrySessionManager.getInstance(ctx).getKeyCuId()==98 || CountrySessionManager.getInstance(ctx).getKeyCuId()==5) {
            if (url.contains("https://service.example/")) {
                String extensionUrl = url.split("https://service.example/")[1];
                base_url = CountrySessionManager.getInstance(ctx).getKeyBaseUrl() + extensionUrl;
            }
        }
        // A plain GET with Volley's default headers and no added fields.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, base_url, callback::onSuccessResponse, callback::onErrorResponse);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyVolleySingleton.getInstance(ctx).addToRequestQueue(stringRequest);
    }

    /**
     * Uses the url as given, with no country rewrite and no added fields; only the method, url and
     * headers shape the request.
     */
    public void getPDBStringResponse(Context ctx, int method, @NonNull String url, final VolleyCallback callback) {
        StringRequest stringRequest = new StringRequest(method, url, callback::onSuccessResponse, callback::onErrorResponse) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // NO_WRAP keeps the Base64 text on one line, since a line break would split the
                // header value.
                String encodedCredentials = Base64.encodeToString("USERNAME:PASSWORD".getBytes(), Base64.NO_WRAP);
                String auth = "Basic " + encodedCredentials;
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", auth);
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyVolleySingleton.getInstance(ctx).addToRequestQueue(stringRequest);
    }

}
