package com.belvavik.gs.bean.order;

/**
 * Pay methods offered for an order, with the number sent as "payway".
 */
public enum PayWay {
    WX_PAY(1, "微信支付"),
    ALI_PAY(2, "支付宝支付"),
    WALLET(3, "余额支付");

    private int value;
    private String payName;

    PayWay(int value, String payName) {
        this.value = value;
        this.payName = payName;
    }

    public int getValue() {
        return value;
    }

    public String getPayName() {
        return payName;
    }
}
