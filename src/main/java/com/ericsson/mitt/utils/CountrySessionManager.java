/*
 * Keeps the chosen country's base URL and cu id in a private SharedPreferences file through one
 * lazily built, process-wide instance. getInstance returns null until a non-null Context is
 * passed, and ignores the Context once the instance exists. setCountryPref writes both values with
 * apply, so reads see them at once while the disk write runs in the background. Unset values read
 * as null and 0.
 */
package com.ericsson.mitt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ericsson.mitt.login.entity.Country;

import java.lang.ref.WeakReference;

public class CountrySessionManager {
    private static final String PREF_KEY = "KEY_COUNTRY_PREF";

    private static final String KEY_BASE_URL = "KEY_BASE_URL";
    private static final String KEY_CU_ID = "KEY_CU_ID";

    private static CountrySessionManager countrySessionManager;

    public static synchronized CountrySessionManager getInstance(Context ctx) {
        if (countrySessionManager == null) {
            if (ctx != null) {
                countrySessionManager = new CountrySessionManager(ctx);
            }
        }
        return countrySessionManager;
    }

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private CountrySessionManager(Context ctx) {
        // The weak reference is read back immediately, so it only wraps the strong ctx for this
        // single call.
        preferences = new WeakReference<>(ctx).get().getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
    }

    public void setCountryPref(Country country) {
        editor = preferences.edit();
        editor.putString(KEY_BASE_URL, country.getBase_url());
        editor.putInt(KEY_CU_ID, country.getCu_id());
        editor.apply();
    }

    public String getKeyBaseUrl() {
        return preferences.getString(KEY_BASE_URL, null);
    }

    public int getKeyCuId() {
        return preferences.getInt(KEY_CU_ID, 0);
    }
}
