/*
 * Opens a screen instead of calling a share SDK: it turns a CustomPosterShareConfig into a
 * CustomPosterShareBean and starts CustomPosterActivity with it. No success, error or cancel
 * result is reported through the ShareCallback on this path.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belvavik.gs.bean.goods.CustomPosterShareBean;
import com.belvavik.gs.goods.CustomPosterActivity;

public class CustomPosterSharePolicy extends SharePolicy{

    private String tag = CustomPosterSharePolicy.class.getSimpleName();

    public CustomPosterSharePolicy(Context context, ShareCallback callback){
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void dispatch(ShareConfig configs) {
        if(!(configs instanceof CustomPosterShareConfig)){
            Log.w(tag,"类型不匹配");
            return;
        }
        CustomPosterShareConfig shareConfig = (CustomPosterShareConfig)configs;
        if(!shareConfig.checkParamsIsValid()){
            return;
        }
        share(shareConfig);
    }

    private void share( CustomPosterShareConfig config){
        // Only an Activity can start the poster screen; with any other context the call does
        // nothing and reports nothing.
        if(context instanceof Activity){
            CustomPosterShareBean bean= new CustomPosterShareBean();
            // title and targetURL are converted with toString, so both must be non-null, because
            // checkParamsIsValid does not look at them.
            bean.setGoodsTitle(config.title.toString());
            bean.setGoodsLogo(config.getShareLogo());
            bean.setGoodsPrice(config.getGoodsPrice());
            bean.setShareUrl(config.targetURL.toString());
            bean.setType(config.getType());

            CustomPosterActivity.startInstance((Activity) context, bean);
        }
    }

}
