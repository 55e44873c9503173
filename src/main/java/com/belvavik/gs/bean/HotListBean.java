/*
 * Holds a total count and the gList of HotBean; nothing here ties total to gList's size.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class HotListBean {
    private int total;
    private List<HotBean> gList;

    public int getTotal() {
        return total;
    }

    public List<HotBean> getgList() {
        return gList;
    }
}
