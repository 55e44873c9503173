package com.belvavik.gs.util;

import android.content.Context;

/**
 * Reads the status bar's height.
 */
public class StatusBarUtils {
    /**
     * The status bar height in pixels, or 0 where the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
