/*
 * Holds one invoice: int id, type and defaultX, title, code, content and createTime strings, and a
 * double amount; with getters only, a loaded invoice cannot be changed through this class.
 */
package com.belvavik.gs.bean;

public class InvoiceBean {
    private int id;
    private int type;
    private String title;
    private String code;
    private String content;
    private double amount;
    private String createTime;
    private int defaultX;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultX() {
        return defaultX;
    }
}
