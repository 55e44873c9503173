/*
 * Sends a share to QQ Zone through the Umeng ShareAction builder. dispatch accepts only a
 * QZoneShareConfig whose own validity check passes, then shareQZone picks one of three payload
 * shapes from the config's key type: text, image, or webpage. The result goes to the listener
 * inherited from SharePolicy. Any other config type is logged and dropped, and a key type outside
 * the three cases shares nothing.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;

/**
 * QZone 分享
 */
public class QZoneShareHandler extends SharePolicy {

    /**
     * Log tag, taken from the class's simple name.
     */
    private String tag = QZoneShareHandler.class.getSimpleName();

    /**
     * Stores the callback and context on the inherited SharePolicy fields; ShareHelper passes a
     * null callback when it shares without a dialog.
     */
    public QZoneShareHandler(Context context, ShareCallback callback)
    {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void dispatch(ShareConfig config)
    {
        // A config meant for another platform is rejected here instead of failing on the cast
        // below, so a mismatched policy and config pair only logs a warning.
        if (!(config instanceof QZoneShareConfig)) {
            Log.w(tag, "QZone分享配置错误----类型不匹配");
            return;
        }

        QZoneShareConfig qZoneShareConfig = (QZoneShareConfig) config;
        // An invalid config returns silently, with no log and no callback.
        if (!qZoneShareConfig.checkParamsIsValid())
            return;

        shareQZone(qZoneShareConfig);
    }

    /**
     * QQ空间分享
     */
    private void shareQZone(QZoneShareConfig config)
    {
        // 文本分享
        if (config.keyType == QZoneShareConfig.KeyType.TEXT) {
            // config.context must be an Activity, or this cast throws ClassCastException; summary
            // must be non-null for toString.
            new ShareAction((Activity) config.context)
                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.QZONE)
                    .setCallback(listener)
                    .withText(config.summary.toString())
                    .share();
        }

        // 图片分享
        else if (config.keyType == QZoneShareConfig.KeyType.IMG) {
            // Only the image from getImage is sent; title, summary and URL are not used for this
            // key type.
            new ShareAction((Activity) config.context)
                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.QZONE)
                    .setCallback(listener)
                    .withMedia(config.getImage())
                    .share();
        }

        // 网页分享
        else if (config.keyType == QZoneShareConfig.KeyType.WEBPAGE) {
            // The title is the title when it has text, and the summary otherwise. summary
            // and targetURL must be non-null here.
            new ShareAction((Activity) config.context)
                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.QZONE)
                    .setCallback(listener)
                    .withTitle(TextUtils.isEmpty(config.title) ? config.summary.toString() : config.title.toString())
                    .withText(config.summary.toString())
                    .withMedia(config.getImage())
                    .withTargetUrl(config.targetURL.toString())
                    .share();
        }
    }

}
