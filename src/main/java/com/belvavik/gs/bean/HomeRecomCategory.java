/*
 * Holds a category's cateId, cateName and cateLogo; cateId reads 0 when unfilled.
 */
package com.belvavik.gs.bean;

public class HomeRecomCategory {
    private int cateId;
    private String cateName;
    private String cateLogo;

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateLogo() {
        return cateLogo;
    }
}
