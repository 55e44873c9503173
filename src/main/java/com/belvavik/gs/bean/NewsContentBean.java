/*
 * Holds one article's title, content and createTime, all strings read through getters.
 */
package com.belvavik.gs.bean;

public class NewsContentBean {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
