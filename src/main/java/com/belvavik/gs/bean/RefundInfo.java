/*
 * Read-only record of one refund: goods name, reason, a double amount, a status already given as
 * text, and the creation time kept as a string.
 */
package com.belvavik.gs.bean;

public class RefundInfo {
    private String goodsName;
    private String reason;
    private double amount;
    private String authorStatusStr;
    private String createTime;

    public String getGoodsName() {
        return goodsName;
    }

    public String getReason() {
        return reason;
    }

    public double getAmount() {
        return amount;
    }

    public String getAuthorStatusStr() {
        return authorStatusStr;
    }

    public String getCreateTime() {
        return createTime;
    }
}
