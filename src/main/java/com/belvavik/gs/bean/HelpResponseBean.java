/*
 * Holds one content string, read through getContent, null until filled.
 */
package com.belvavik.gs.bean;

public class HelpResponseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
