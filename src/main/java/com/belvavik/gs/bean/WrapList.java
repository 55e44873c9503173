/*
 * Generic read-only wrapper around one list of T, which may be null.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class WrapList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
