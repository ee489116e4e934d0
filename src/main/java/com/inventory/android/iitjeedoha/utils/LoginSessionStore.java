/*
 * Reads and writes a boolean and a string in one private preferences file. Every method fetches
 * that file afresh from the context it is given, so any context of the app sees the same values.
 * The caller picks the keys, so a read must use the same key as the write it expects to see.
 */
package com.inventory.android.iitjeedoha.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the login flag and the logged-in mobile number in shared preferences, so a later start
 * can restore the session.
 */
public class LoginSessionStore {

    /**
     * Every method opens this same file, so login keys and mobile keys share one namespace and
     * must not collide.
     */
    private static final String PREFERENCE_NAME = "LoginSession";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when nothing was ever saved under the key.
     */
    public static boolean isAlreadyLogin(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveLoginStatus(Context context, String key, boolean isLogin) {
        // apply writes to disk in the background; a read in the same process right afterwards
        // already sees the new value.
        getPreferences(context).edit().putBoolean(key, isLogin).apply();
    }

    public static String getMobileFromPreference(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setMobileInPreference(Context context, String key, String mobile) {
        getPreferences(context).edit().putString(key, mobile).apply();
    }
}
