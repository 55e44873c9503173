package com.teyou.commonlib.util;

import android.util.Log;

/**
 * Stand-in for teyou commonlib's LogUtil: one shared logger writing to Android's log.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String message) {
        Log.e(TAG, message);
    }
}
