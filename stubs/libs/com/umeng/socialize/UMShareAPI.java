package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for UMeng share's UMShareAPI (the share service isn't rebuilt): it keeps the app key
 * that init is given; ShareAction refuses to share before init.
 */
public class UMShareAPI {

    static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }
}
