/*
 * Share settings for the QQ platform. createInstance fills them, and QQSharePolicy.dispatch checks
 * them before sharing; the KeyType chooses which fields are required.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class QQShareConfig extends ShareConfig{

    private String tag = QQShareConfig.class.getSimpleName();

    public KeyType keyType;

    public QQShareConfig(Context context){
        this.context = context;
        this.platformType = SharePlatform.QQ;
    }

    @Override
    public boolean checkParamsIsValid() {
        if(keyType == null){
            Log.w(tag,"QQ分享配置错误----没有配置分享类型");
            return false;
        }
        // TEXT needs a summary, IMG needs imgBean with at least one source, and WEBPAGE needs
        // targetURL, an image and a summary. Title may be empty because QQSharePolicy falls back
        // to the summary. Example: WEBPAGE with a link and resId but no summary returns false.
        if(keyType == KeyType.TEXT){
            return !TextUtils.isEmpty(summary);
        }else if(keyType == KeyType.IMG){
            return checkImgIsValid();
        }else if(keyType == KeyType.WEBPAGE){
            return (!TextUtils.isEmpty(targetURL) && checkImgIsValid() && !TextUtils.isEmpty(summary));
        }
        return false;
    }


    public static QQShareConfig createInstance(Context context, KeyType keyType, String title
            , String summary, String targetURL, ImageBean2 imageBean){
        QQShareConfig config = new QQShareConfig(context);
        config.keyType = keyType;
        config.title = title;
        config.summary = summary;
        config.targetURL = targetURL;
        config.imgBean = imageBean;
        return config;
    }


    public enum KeyType{
        TEXT,  // 文本
        IMG,   // 图片
        WEBPAGE // 网页
    }

}
