/*
 * Describes a two-level category tree: each top category has an id, name, logo and a children
 * list.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class GoodsCategoryBean {
    private int id;
    private String name;
    private String logo;
    private List<ChildrenBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Has no children field of its own, so the tree ends at this second level.
     */
    public static class ChildrenBean {
        private int id;
        private String name;
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
