/*
 * One page of search results: an int total and a list of SearchHisBean entries.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class SearchBean {
    private int total;
    private List<SearchHisBean> list;

    public int getTotal() {
        return total;
    }

    public List<SearchHisBean> getList() {
        return list;
    }
}
