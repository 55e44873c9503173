/*
 * Pairs a PayWay with a double amount, both set once by the constructor; with no setters, an
 * instance cannot change after creation.
 */
package com.belvavik.gs.bean;

import com.belvavik.gs.bean.order.PayWay;

public class PayBean {
    private PayWay payWay;
    private double amount;

    public PayBean(PayWay payWay, double amount) {
        this.payWay = payWay;
        this.amount = amount;
    }

    public PayWay getPayWay() {
        return payWay;
    }

    public double getAmount() {
        return amount;
    }
}
