/*
 * Turns an OrderBean into an order list row: the constructor reads each needed value from the bean
 * once and hands the row status, order id and the bean's own status to OrderBaseEntity. After that
 * only orderId and coupon can be changed.
 */
package com.belvavik.gs.bean.order;

import com.belvavik.gs.bean.ExpressageBean;

import java.util.List;

public class OrderNormalItem extends OrderBaseEntity {
    private String orderNo;
    private double payAmount;
    private int goodsCount;
    private String createdon;
    private String orderId;
    private String statusStr;
    private int saleJifen;
    private int saleType;
    private List<ExpressageBean> deliveryList;
    // 优惠券
    private int coupon;
    public int getSaleType() {
        return saleType;
    }

    /**
     * orderNo and orderId both come from data.getOrderId(), so they match until setOrderId changes
     * orderId alone; a null data throws NullPointerException on the first call.
     */
    public OrderNormalItem(int status, OrderBean data) {
        super(status, data.getOrderId(), data.getStatus());
        orderNo = data.getOrderId();
        goodsCount = data.getGoodsTotal();
        createdon = data.getCreateTime();
        orderId = data.getOrderId();
        statusStr=data.getStatusStr();
        payAmount=data.getPayAmount();
        saleJifen=data.getSaleJifen();
        saleType=data.getSaleType();
        deliveryList=data.getDeliveryList();
        coupon = data.getCoupon();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getCreatedon() {
        return createdon;
    }

    public int getSaleJifen() {
        return saleJifen;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public List<ExpressageBean> getDeliveryList() {
        return deliveryList;
    }

    /**
     * Returns the status text copied from the bean, not one worked out from the numeric status.
     */
    public String getOrderStatusStr() {
        return statusStr;
    }
}
