/*
 * Key and value pair with a selection flag. The constructor fixes key and value, and select starts
 * false until setSelect changes it.
 */
package com.belvavik.gs.bean;

public class SelectBean {
    private String key;
    private String value;
    private boolean select;

    public SelectBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
