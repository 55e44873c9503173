/*
 * Holds one priced variant of a good as plain fields with getters and setters: price, original
 * price, two jifen amounts, stock count, coupon text, name and id.
 */
package com.belvavik.gs.bean;

public class PropertyBean {
    private double price;
    private String name;
    private int id;
    private double giveJifen;
    private double orgPrice;
    private double saleJifen;
    private int storeCount;
    private String coupon;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Casts the stored double to int, dropping the fraction toward zero: 12.9 gives 12 and -3.7
     * gives -3. So setGiveJifen(12.9) followed by getGiveJifen() returns 12, while saleJifen is
     * returned as a double.
     */
    public int getGiveJifen() {
        return (int)giveJifen;
    }

    public void setGiveJifen(double giveJifen) {
        this.giveJifen = giveJifen;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(double orgPrice) {
        this.orgPrice = orgPrice;
    }

    public double getSaleJifen() {
        return saleJifen;
    }

    public void setSaleJifen(double saleJifen) {
        this.saleJifen = saleJifen;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
