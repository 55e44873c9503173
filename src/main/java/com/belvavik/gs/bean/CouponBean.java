/*
 * Holds one coupon's give, maxAmount, obj and use_state as strings and isHas as an int; give and
 * maxAmount need parsing before any arithmetic.
 */
package com.belvavik.gs.bean;

public class CouponBean {
    private String give;
    private String maxAmount;
    private String obj;
    private int isHas;
    private String use_state;

    public String getGive() {
        return give;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getObj() {
        return obj;
    }

    public int getIsHas() {
        return isHas;
    }

    public String getUse_state() {
        return use_state;
    }
}
