/*
 * Sends a share to WeChat through the Umeng ShareAction builder. dispatch accepts only a
 * WXShareConfig that passes its own validity check, then shareWeixin builds a text, image, or
 * webpage share from the config's key type and reports to the listener inherited from SharePolicy.
 * Any other config type is logged and dropped, and an unmatched key type shares nothing.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;

/**
 * 微信分享
 */
public class WXShareHandler extends SharePolicy {

    /**
     * Log tag, taken from the class's simple name.
     */
    private String tag = WXShareHandler.class.getSimpleName();

    /**
     * Stores the callback and context on the inherited SharePolicy fields; the callback may be
     * null when ShareHelper shares without a dialog.
     */
    public WXShareHandler(Context context, ShareCallback callback)
    {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void dispatch(ShareConfig config)
    {
        // A config meant for another platform is rejected before the cast, so a mismatched pair
        // only logs a warning.
        if (!(config instanceof WXShareConfig)) {
            Log.w(tag, "微信分享配置错误----类型不匹配");
            return;
        }

        WXShareConfig wxShareConfig = (WXShareConfig) config;
        // An invalid config returns silently, without calling back.
        if (!wxShareConfig.checkParamsIsValid())
            return;

        shareWeixin(wxShareConfig);
    }

    /**
     * 微信分享
     */
    private void shareWeixin(WXShareConfig config)
    {
        // 文本分享
        if (config.keyType == WXShareConfig.KeyType.TEXT) {
            // config.context must be an Activity for this cast; summary must be non-null here,
            // since no empty check guards it.
            new ShareAction((Activity) config.context).setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                    .setCallback(listener)
                    .withText(config.summary.toString())
                    .share();
        }

        // 图片分享
        else if (config.keyType == WXShareConfig.KeyType.IMG) {
            // Only the image from getImage is sent for this key type.
            new ShareAction((Activity) config.context).setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                    .setCallback(listener)
                    .withMedia(config.getImage())
                    .share();
        }

        // 网页分享
        else if (config.keyType == WXShareConfig.KeyType.WEBPAGE) {
            // An empty title or summary is sent as an empty string rather than falling back to
            // other text, but targetURL must be non-null.
            new ShareAction((Activity) config.context).setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                    .setCallback(listener)
                    .withTitle(!TextUtils.isEmpty(config.title) ? config.title.toString() : "")
                    .withText(!TextUtils.isEmpty(config.summary) ? config.summary.toString() : "")
                    .withMedia(config.getImage())
                    .withTargetUrl(config.targetURL.toString())
                    .share();
        }

    }
}
