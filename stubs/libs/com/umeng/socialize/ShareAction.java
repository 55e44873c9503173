/*
 * Unlike UMeng's ShareAction, which passes the content to the platform's app, share() here sends
 * nothing: it only checks set-up and content, then posts onResult or onError, never onCancel.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for UMeng share's ShareAction (the share service and the platforms' apps aren't
 * rebuilt): share() checks what a real share needs (init, the platform's keys, something to
 * share) and reports back through the callback on the main thread: onError when something is
 * missing, else onResult.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String title;
    private String text;
    private UMImage media;
    private String targetUrl;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public void share() {
        final String problem = problem();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (problem != null) {
                    callback.onError(platform, new IllegalStateException(problem));
                } else {
                    callback.onResult(platform);
                }
            }
        });
    }

    private String problem() {
        if (UMShareAPI.appKey == null) {
            return "UMShareAPI.init was not called";
        }
        if (platform == null) {
            return "no platform";
        }
        boolean keys;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                keys = PlatformConfig.weixinId != null && PlatformConfig.weixinSecret != null;
                break;
            case QQ:
            case QZONE:
                keys = PlatformConfig.qqId != null && PlatformConfig.qqKey != null;
                break;
            // SINA lands here, so sharing to it always fails in this stub.
            default:
                keys = false;
        }
        if (!keys) {
            return "no app keys for " + platform;
        }
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(title) && TextUtils.isEmpty(targetUrl)
                && (media == null || media.isEmpty())) {
            return "nothing to share";
        }
        if (activity == null || activity.isFinishing()) {
            return "no activity";
        }
        return null;
    }
}
