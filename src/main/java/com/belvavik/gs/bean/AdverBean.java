/*
 * Pairs an advertisement image URL with a detail URL; both read null until filled.
 */
package com.belvavik.gs.bean;

public class AdverBean {
    private String advUrl;
    private String detailUrl;

    public String getAdvUrl() {
        return advUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
