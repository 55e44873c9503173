/*
 * Holds one goods row: id and goodsId as separate ints, goodsName, goodsLogo and goodsImg strings,
 * a double goodsPrice, and saleType, jifen, jifenSale and coupon as ints.
 */
package com.belvavik.gs.bean;

public class GoodsListBean {
    /**
     * id and goodsId are two distinct fields and nothing here links them, so a caller must read
     * the one its request expects.
     */
    private int id;
    private int goodsId;
    private String goodsName;
    private String goodsLogo;
    private String goodsImg;
    private double goodsPrice;
    private int saleType;
    private int jifen;
    private int jifenSale;
    private int coupon;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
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

    public int getCoupon() {
        return coupon;
    }
}
