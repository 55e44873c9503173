/*
 * Read-only full order detail: identifiers, status and times, payment way, amounts and fees,
 * receiver, delivery and invoice data, and the ordered goods. Every field has a getter and none
 * has a setter, so nothing in this class changes the values.
 */
package com.belvavik.gs.bean.order;

import java.util.List;

public class OrderDetailBean {
    /**
     * orderId is an int here, with orderSn as a separate string, while OrderBean keeps its orderId
     * as a String, so the two classes cannot share one id type.
     */
    private int orderId;
    private String orderSn;
    private int status;
    private String createTime;
    private String payTime;
    private String payWayStr;
    /**
     * goodsAmount, payAmount and roadFee are independent doubles; this class does not compute
     * payAmount from the others or from saleJifen and coupon.
     */
    private double goodsAmount;
    private double payAmount;
    private int saleJifen;
    private int coupon;
    private double roadFee;
    /**
     * isFreeSend is an int flag stored beside roadFee, and nothing here decides how the two
     * combine.
     */
    private int isFreeSend;
    private String note;
    private String receiverName;
    private String receiverMobile;
    private String receiverAddress;
    private String deliveryCompany;
    private String deliverySn;
    /**
     * invoiceStatus and invoiceStatusStr hold the number and its text separately, and nothing here
     * keeps them in step.
     */
    private int invoiceStatus;
    private String invoiceStatusStr;
    /**
     * Stays null when never set, so a caller must check for null before iterating.
     */
    private List<GoodsBean> orderGoodsList;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayWayStr() {
        return payWayStr;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getSaleJifen() {
        return saleJifen;
    }

    public int getCoupon() {
        return coupon;
    }

    public double getRoadFee() {
        return roadFee;
    }

    public int getIsFreeSend() {
        return isFreeSend;
    }

    public String getNote() {
        return note;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceStatusStr() {
        return invoiceStatusStr;
    }

    public List<GoodsBean> getOrderGoodsList() {
        return orderGoodsList;
    }
}
