package com.ericsson.mitt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ericsson.mitt.login.entity.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Iterator;

public class UserSessionManager {
    private static final String PREF_KEY = "KEY_USER_PREF";

    private static final String KEY_IS_LOGGED_IN = "KEY_IS_LOGGED_IN";
    private static final String KEY_SSO_LOGGED_IN = "KEY_SSO_LOGGED_IN";

    private static UserSessionManager userSessionManager;

    public static synchronized UserSessionManager getInstance(Context ctx) {
        if (userSessionManager == null) {
            if (ctx != null) {
                userSessionManager = new UserSessionManager(ctx);
            }
        }
        return userSessionManager;
    }

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private UserSessionManager(Context ctx) {
        preferences = new WeakReference<>(ctx).get().getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
    }

    /**
     * Keep the user details as answered by the backend (its JSON keys) and mark the session logged in
     */
    public void createLoginSession(JSONObject userJson) throws JSONException {
        editor = preferences.edit();
        editor.clear();
        Iterator<String> keys = userJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (userJson.isNull(key)) {
                continue;
            }
            Object value = userJson.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.putBoolean(KEY_IS_LOGGED_IN, true);
        editor.apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public User getUser() {
        User user = new User();
        try {
            JSONUtil.toObj(user, new JSONObject(preferences.getAll()));
        } catch (JSONException | IllegalAccessException | ParseException e) {
            e.printStackTrace();
        }
        return user;
    }

    public void updateUserDetailString(String key, String value) {
        editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void updateUserDetailInteger(String key, int value) {
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void setSSOLoggedin(boolean loggedIn) {
        editor = preferences.edit();
        editor.putBoolean(KEY_SSO_LOGGED_IN, loggedIn);
        editor.apply();
    }

    public void logoutUser() {
        editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
