/*
 * Holds one goods entry for a list: id, name, logo, a double price, and saleType, jifen and
 * jifenSale as ints.
 */
package com.belvavik.gs.bean;

public class HotBean {
    private int id;
    private String name;
    private String logo;
    private double price;
    private int saleType;
    private int jifen;
    private int jifenSale;
    /**
     * A String here, while GoodsListBean and HotGoodsDetails keep coupon as an int.
     */
    private String coupon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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
