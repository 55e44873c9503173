/*
 * Sends a CircleShareConfig to SHARE_MEDIA.WEIXIN_CIRCLE through an Umeng ShareAction. dispatch
 * rejects other config types and configs that fail checkParamsIsValid, so share2 only runs once
 * the fields its KeyType needs are present. Results go to the inherited listener, which reports
 * them to the ShareCallback given here.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CircleSharePolicy extends SharePolicy{

    private String tag = CircleSharePolicy.class.getSimpleName();

    public CircleSharePolicy(Context context, ShareCallback callback){
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void dispatch(ShareConfig configs) {
        // A config of the wrong type is only logged and the method returns; neither the
        // ShareCallback nor a toast reports it.
        if(!(configs instanceof CircleShareConfig)){
            Log.w(tag,"朋友圈分享配置错误----类型不匹配");
            return;
        }
        CircleShareConfig circleShareConfig = (CircleShareConfig)configs;
        if(!circleShareConfig.checkParamsIsValid()){
            return;
        }
        share2(circleShareConfig);
    }

    /**
     * config.context is cast to Activity, so a config built from a non-Activity context throws
     * ClassCastException when the share starts.
     */
    private void share2(CircleShareConfig config){
        if(config.keyType == CircleShareConfig.KeyType.TEXT){
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener).withText(config.summary.toString()).share();
        }else if(config.keyType == CircleShareConfig.KeyType.IMG){
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener).withMedia(config.getImage()).share();
        }else if(config.keyType == CircleShareConfig.KeyType.WEBPAGE){
            // Validation has already required summary for WEBPAGE, so the empty-string fallback
            // only takes effect for an empty title.
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener).withTitle(!TextUtils.isEmpty(config.title)?config.title.toString():"")
                    .withText(!TextUtils.isEmpty(config.summary)?config.summary.toString():"")
                    .withMedia(config.getImage())
                    .withTargetUrl(config.targetURL.toString())
                    .share();
        }
    }

}
