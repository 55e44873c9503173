/*
 * Goods entry that extends LitePal's DataSupport, so instances can be saved to and queried from
 * the local database through that library's inherited methods.
 */
package com.belvavik.gs.bean;

import org.litepal.crud.DataSupport;

public class SearchHisBean extends DataSupport {
    private int id;
    private String name;
    private String logo;
    private double price;
    private int saleType;
    private int jifen;
    private int jifenSale;
    private String coupon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * name is the only field with a setter, so it is the only value this class lets a caller
     * change before saving.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getJifen() {
        return jifen;
    }

    public int getJifenSale() {
        return jifenSale;
    }

    public String getCoupon() {
        return coupon;
    }
}
