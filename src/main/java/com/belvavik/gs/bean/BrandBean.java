/*
 * Holds a brand's name, logo and goodsCount; goodsCount reads 0 when unfilled.
 */
package com.belvavik.gs.bean;

public class BrandBean {
    private String name;
    private String logo;
    private int goodsCount;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
