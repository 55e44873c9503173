/*
 * Lists the sale kinds by integer code, 0 through 7, each with a display title; code that holds
 * only an int, such as TranslatePrePay, compares it against getValue().
 */
package com.belvavik.gs.bean.order;

public enum SaleType {

    NORMAL(0, "普通"),
    RUSH(1, "秒杀"),
    TEAM(2, "拼团"),
    HOT(3, "热销"),
    INTEGRAL(4, "积分"),
    NORMAL_INTEGRAL(5, "普通送积分"),
    VIP_HOT(6, "爆品专区"),
    JICAI(7,"VIP专区集采");

    private int value;
    private String title;

    SaleType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
