/*
 * Holds one article list row: an int artId with title, logo, brief and createTime strings; artId
 * reads 0 when unfilled.
 */
package com.belvavik.gs.bean;

public class NewsListBean {
    private int artId;
    private String title;
    private String logo;
    private String brief;
    private String createTime;

    public int getArtId() {
        return artId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrief() {
        return brief;
    }

    public String getCreateTime() {
        return createTime;
    }
}
