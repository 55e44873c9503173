/*
 * Sends a QQShareConfig to SHARE_MEDIA.QQ through an Umeng ShareAction. dispatch filters out wrong
 * types and invalid configs, then share3 builds the action that matches the KeyType. Outcomes
 * reach the inherited listener, which shows a toast and forwards them to the ShareCallback.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class QQSharePolicy extends SharePolicy{

    private String tag = QQSharePolicy.class.getSimpleName();

    public QQSharePolicy(Context context, ShareCallback callback){
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void dispatch(ShareConfig configs) {
        // Wrong config types only produce a log entry; the caller gets no callback.
        if(!(configs instanceof QQShareConfig)){
            Log.w(tag,"QQ分享配置错误----类型不匹配");
            return;
        }
        QQShareConfig qqShareConfig = (QQShareConfig)configs;
        if(!qqShareConfig.checkParamsIsValid()){
            return;
        }
        share3(qqShareConfig);
    }

    /**
     * config.context is cast to Activity, so the config must come from an Activity context or the
     * cast throws.
     */
    private void share3(QQShareConfig config){
        if(config.keyType == QQShareConfig.KeyType.TEXT){
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(listener).withText(config.summary.toString()).share();
        }else if(config.keyType == QQShareConfig.KeyType.IMG){
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(listener).withMedia(config.getImage()).share();
        }else if(config.keyType == QQShareConfig.KeyType.WEBPAGE){
            new ShareAction((Activity)config.context)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(listener)
                    .withTitle(TextUtils.isEmpty(config.title)?config.summary.toString():config.title.toString())
                    .withText(config.summary.toString())
                    .withMedia(config.getImage())
                    .withTargetUrl(config.targetURL.toString())
                    .share();
        }
    }

}
