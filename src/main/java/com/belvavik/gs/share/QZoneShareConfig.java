/*
 * Share settings for the QZONE platform: createInstance fills the common fields and a KeyType, and
 * checkParamsIsValid decides whether the fields needed for that type are present.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class QZoneShareConfig extends ShareConfig {

    private String tag = QZoneShareConfig.class.getSimpleName();

    public KeyType keyType;

    public QZoneShareConfig(Context context){
        this.context = context;
        this.platformType = SharePlatform.QZONE;
    }

    @Override
    public boolean checkParamsIsValid() {
        if(keyType == null){
            Log.w(tag,"QQ空间分享配置错误----没有配置分享类型");
            return false;
        }
        // TEXT needs a summary, IMG needs at least one image source, and WEBPAGE needs targetURL,
        // an image and a summary. Title is never required, and a null keyType has already been
        // rejected above.
        if(keyType == KeyType.TEXT){
            return !TextUtils.isEmpty(summary);
        }else if(keyType == KeyType.IMG){
            return checkImgIsValid();
        }else if(keyType == KeyType.WEBPAGE){
            return (!TextUtils.isEmpty(targetURL) && checkImgIsValid() && !TextUtils.isEmpty(summary));
        }
        return false;
    }


    public static QZoneShareConfig createInstance(Context context, KeyType keyType, String title
            , String summary, String targetURL, ImageBean2 imageBean){
        QZoneShareConfig config = new QZoneShareConfig(context);
        config.keyType = keyType;
        config.title = title;
        config.summary = summary;
        config.targetURL = targetURL;
        config.imgBean = imageBean;
        return config;
    }


    public enum KeyType{
        TEXT,
        IMG,
        WEBPAGE
    }

}
