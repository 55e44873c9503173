/*
 * Share settings for the WEIXIN platform. createInstance fills the common fields and a KeyType,
 * and checkParamsIsValid decides whether the fields that type needs are set before a policy sends
 * them.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class WXShareConfig extends ShareConfig{

    private String tag = WXShareConfig.class.getSimpleName();

    public KeyType keyType;

    public WXShareConfig(Context context){
        this.context = context;
        this.platformType = SharePlatform.WEIXIN;
    }

    @Override
    public boolean checkParamsIsValid() {
        if(keyType == null){
            Log.w(tag,"微信分享配置错误----没有配置分享类型");
            return false;
        }
        // TEXT needs a summary, IMG needs at least one image source, and WEBPAGE needs targetURL,
        // an image and a summary. For example, WEBPAGE with only a summary and an image URL fails
        // because targetURL is empty.
        if(keyType == KeyType.TEXT){
            return !TextUtils.isEmpty(summary);
        }else if(keyType == KeyType.IMG){
            return checkImgIsValid();
        }else if(keyType == KeyType.WEBPAGE){
            return (!TextUtils.isEmpty(targetURL) && checkImgIsValid() && !TextUtils.isEmpty(summary));
        }
        return false;
    }


    public static WXShareConfig createInstance(Context context, KeyType keyType, String title
            , String summary, String targetURL, ShareConfig.ImageBean2 imageBean){
        WXShareConfig wxShareConfig = new WXShareConfig(context);
        wxShareConfig.keyType = keyType;
        wxShareConfig.title = title;
        wxShareConfig.summary = summary;
        wxShareConfig.targetURL = targetURL;
        wxShareConfig.imgBean = imageBean;
        return wxShareConfig;
    }


    public enum KeyType{
        TEXT,
        IMG,
        WEBPAGE
    }

}
