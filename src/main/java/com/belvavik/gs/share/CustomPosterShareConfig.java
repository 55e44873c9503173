/*
 * Carries the data for a custom poster share. createInstance stores the goods title as title, plus
 * the price, summary, link, logo, image and an int type. checkParamsIsValid returns true for every
 * instance, so each one passes dispatch, and CustomPosterSharePolicy then reads the title,
 * targetURL, logo, price and type from it.
 */
package com.belvavik.gs.share;

import android.content.Context;

public class CustomPosterShareConfig extends ShareConfig {

    private String tag = CustomPosterShareConfig.class.getSimpleName();

    private String shareLogo;
    /**
     * Only set through createInstance; there is no setter, so a config built with the constructor
     * keeps 0.0.
     */
    private double goodsPrice;
    public KeyType keyType;
    /**
     * Copied unchanged into CustomPosterShareBean by the policy; its meaning is whatever the
     * caller passes to createInstance or setType.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CustomPosterShareConfig(Context context) {
        this.context = context;
        this.platformType = SharePlatform.CUSTOM_POSTER;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public static CustomPosterShareConfig createInstance(Context context, KeyType keyType, String goodsTitle,
                                                         double goodsPrice, String summary, String targetURL, String shareLogo, ShareConfig.ImageBean2 imageBean,int type) {
        CustomPosterShareConfig config = new CustomPosterShareConfig(context);
        config.keyType = keyType;
        config.title = goodsTitle;
        config.goodsPrice = goodsPrice;
        config.summary = summary;
        config.targetURL = targetURL;
        config.shareLogo = shareLogo;
        config.imgBean = imageBean;
        config.type = type;
        return config;
    }


    @Override
    public boolean checkParamsIsValid() {
        return true;
    }

    public enum KeyType {
        TEXT,
        IMG,
        WEBPAGE
    }

}
