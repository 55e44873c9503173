/*
 * Holds jifen and jifenGold as ints, jifenSilver as a double, and a list of ListBean records.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class IntegralBean {
    private int jifen;
    private int jifenGold;
    private double jifenSilver;
    private List<ListBean> list;

    public int getJifen() {
        return jifen;
    }

    public int getJifenGold() {
        return jifenGold;
    }

    public double getJifenSilver() {
        return jifenSilver;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each record is a title, a createTime string and an int jifen amount, with getters only.
     */
    public static class ListBean {
        private String title;
        private String createTime;
        private int jifen;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getJifen() {
            return jifen;
        }
    }
}
