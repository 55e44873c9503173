package com.belvavik.gs.util;

import android.content.Context;

/**
 * Converts dp to pixels and reads the screen size.
 */
public class DisplayUtil {
    private static final DisplayUtil instance = new DisplayUtil();

    public static DisplayUtil getInstance() {
        return instance;
    }

    /**
     * dp to pixels, rounded, e.g. 80 dp at density 2 is 160 px.
     */
    public int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidthctx(Context context) {
        return getScreenWidth(context);
    }

    public int getScreenHeightctx(Context context) {
        return getScreenHeight(context);
    }
}
