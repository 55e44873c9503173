/*
 * Read-only share content: a title, body text, a cover image address and two more addresses named
 * jifenUrl and wxproUrl, all kept as strings.
 */
package com.belvavik.gs.bean;

public class ShareInfo {
    private String title;
    private String content;
    private String coverUrl;
    private String jifenUrl;
    private String wxproUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJifenUrl() {
        return jifenUrl;
    }

    public String getWxproUrl() {
        return wxproUrl;
    }
}
