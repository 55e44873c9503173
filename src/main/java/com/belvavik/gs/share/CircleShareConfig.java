/*
 * Share settings for the CIRCLE platform. createInstance fills the inherited title, summary,
 * targetURL and image fields plus a KeyType. CircleSharePolicy.dispatch calls checkParamsIsValid
 * before sending anything, so the KeyType decides which fields must be present.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class CircleShareConfig  extends ShareConfig{

    private String tag = CircleShareConfig.class.getSimpleName();

    public KeyType keyType;

    public CircleShareConfig(Context context){
        this.context = context;
        this.platformType = SharePlatform.CIRCLE;
    }

    @Override
    public boolean checkParamsIsValid() {
        // Required fields by type: TEXT needs a non-empty summary, IMG needs at least one image
        // source, and WEBPAGE needs targetURL, an image and a summary; title is not checked. For
        // example, WEBPAGE with a link and a resId but an empty summary returns false, and nothing
        // is shared.
        if(keyType == null){
            Log.w(tag,"微信分享配置错误----没有配置分享类型");
            return false;
        }
        if(keyType == KeyType.TEXT){
            return !TextUtils.isEmpty(summary);
        }else if(keyType == KeyType.IMG){
            return checkImgIsValid();
        }else if(keyType == KeyType.WEBPAGE){

            return (!TextUtils.isEmpty(targetURL) && checkImgIsValid() && !TextUtils.isEmpty(summary));
        }
        return false;
    }


    public static CircleShareConfig createInstance(Context context, KeyType keyType, String title
            , String summary, String targetURL, ShareConfig.ImageBean2 imageBean){
        CircleShareConfig circleShareConfig = new CircleShareConfig(context);
        circleShareConfig.keyType = keyType;
        circleShareConfig.title = title;
        circleShareConfig.summary = summary;
        circleShareConfig.targetURL = targetURL;
        circleShareConfig.imgBean = imageBean;
        return circleShareConfig;
    }


    public enum KeyType{
        TEXT,
        IMG,
        WEBPAGE
    }

}
