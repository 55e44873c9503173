package com.belvavik.gs.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Saves and reads the app's small string settings (e.g. "isRead", "host_setting").
 */
public class SharePrefenceUtil {
    public static void setValue(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * The saved value, or "" when none is saved.
     */
    public static String getValue(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
