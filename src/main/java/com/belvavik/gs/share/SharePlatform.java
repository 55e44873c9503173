/*
 * The share targets that ShareItem maps to icons and labels.
 */
package com.belvavik.gs.share;

/**
 * 分享平台
 */
public enum SharePlatform {
    QQ,
    QZONE,
    WEIXIN,
    CIRCLE,
    WEIBO,
    CUSTOM_POSTER;
}
