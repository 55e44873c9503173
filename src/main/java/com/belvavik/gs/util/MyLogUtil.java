package com.belvavik.gs.util;

import android.util.Log;

/**
 * Error-level logging under the app's tag or a given one.
 */
public class MyLogUtil {
    private static final String TAG = "gs";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
