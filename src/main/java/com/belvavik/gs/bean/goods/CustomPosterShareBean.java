/*
 * Mutable holder for a poster share: goods title, logo, price, a share URL and an int type, each
 * with a getter and a setter. Because it implements Serializable, the whole object can be passed
 * as one Intent extra or Bundle value.
 */
package com.belvavik.gs.bean.goods;

import java.io.Serializable;

public class CustomPosterShareBean implements Serializable {
    private String goodsTitle;
    private String goodsLogo;
    private double goodsPrice;
    private String shareUrl;
    /**
     * type is a plain int; this class gives its values no meaning and does not check them.
     */
    private int type;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
