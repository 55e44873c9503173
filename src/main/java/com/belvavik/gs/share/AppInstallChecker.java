package com.belvavik.gs.share;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Tells whether the client app of a share platform is on the device. WeChat and Moments ask the
 * WeChat SDK; QQ, QZone and Weibo ask the package manager for their app; the poster is drawn in
 * this app and is always there.
 */
public class AppInstallChecker {

    private static final AppInstallChecker INSTANCE = new AppInstallChecker();

    public static AppInstallChecker getInstance() {
        return INSTANCE;
    }

    public boolean isInstalled(Context context, SharePlatform platform) {
        if (platform == SharePlatform.CUSTOM_POSTER) {
            return true;
        }
        if (platform == SharePlatform.WEIXIN || platform == SharePlatform.CIRCLE) {
            return WXAPIFactory.createWXAPI(context, null, false).isWXAppInstalled();
        }
        if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE) {
            return hasPackage(context, "com.tencent.mobileqq");
        }
        return platform == SharePlatform.WEIBO && hasPackage(context, "com.sina.weibo");
    }

    private boolean hasPackage(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
