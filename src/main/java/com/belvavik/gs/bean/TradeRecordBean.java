/*
 * Read-only list of trade records; a list that was never set stays null.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class TradeRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record: a double amount, an info text, and a creation time kept as a string.
     */
    public static class ListBean {
        private double amount;
        private String info;
        private String createTime;

        public double getAmount() {
            return amount;
        }

        public String getInfo() {
            return info;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
