/*
 * Holds one help entry: an int bjid with its title and content strings.
 */
package com.belvavik.gs.bean;

public class HelpBean {
    private int bjid;
    private String title;
    private String content;

    public int getBjid() {
        return bjid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
