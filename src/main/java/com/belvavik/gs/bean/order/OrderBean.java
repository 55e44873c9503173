/*
 * Read-only order summary: the id, a numeric status with its text form, the creation time, counts,
 * amounts, a deliveries list and a goods list.
 */
package com.belvavik.gs.bean.order;

import com.belvavik.gs.bean.ExpressageBean;
import java.util.List;

public class OrderBean {
    private String orderId;
    private int status;
    private String statusStr;
    private String createTime;
    /**
     * goodsTotal, saleJifen and coupon are ints while payAmount is a double; this class keeps no
     * relation between them.
     */
    private int goodsTotal;
    private double payAmount;
    private int saleJifen;
    private int saleType;
    private int coupon;
    /**
     * Both lists stay null when never set, so a caller must check for null before iterating.
     */
    private List<ExpressageBean> deliveryList;
    private List<GoodsBean> orderGoodsList;

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getSaleJifen() {
        return saleJifen;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getCoupon() {
        return coupon;
    }

    public List<GoodsBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public List<ExpressageBean> getDeliveryList() {
        return deliveryList;
    }
}
