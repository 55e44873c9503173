/*
 * Holds one news category's int id and its name string.
 */
package com.belvavik.gs.bean;

public class NewsCategoryListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
