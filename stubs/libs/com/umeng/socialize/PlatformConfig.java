package com.umeng.socialize;

/**
 * Stand-in for UMeng share's PlatformConfig: keeps each platform's app id and secret; a
 * ShareAction to a platform without them fails.
 */
public class PlatformConfig {

    static String weixinId;
    static String weixinSecret;
    static String qqId;
    static String qqKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }
}
