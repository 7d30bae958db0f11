/*
 * Declares the two methods that receive a request's text result or its Volley error.
 */
package com.ericsson.mitt.volley;

import com.android.volley.VolleyError;

public interface VolleyCallback {

    void onSuccessResponse(String result);

    void onErrorResponse(VolleyError error);
}
