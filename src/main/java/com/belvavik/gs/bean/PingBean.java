/*
 * Holds one goods entry: id, name, logo, a double price, orgPrice and coupon as Strings, and
 * saleType, jifen, jifenSale and persons as ints.
 */
package com.belvavik.gs.bean;

public class PingBean {
    private int id;
    private String name;
    private String logo;
    private double price;
    /**
     * Text here while price is a double, so comparing the two needs parsing first.
     */
    private String orgPrice;
    private int saleType;
    private int jifen;
    private int jifenSale;
    private String coupon;
    private int persons;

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

    public String getOrgPrice() {
        return orgPrice;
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

    public int getPersons() {
        return persons;
    }
}
