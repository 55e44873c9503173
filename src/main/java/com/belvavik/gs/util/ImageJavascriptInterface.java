package com.belvavik.gs.util;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The object a WebView's page script calls, under its js name, when one of the page's pictures
 * is tapped; also lists the pictures of an html page.
 */
public abstract class ImageJavascriptInterface {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE);

    private final String jsName;

    public ImageJavascriptInterface(String jsName) {
        this.jsName = jsName;
    }

    public String getJsName() {
        return jsName;
    }

    /**
     * The picture at url, the position-th of the page, was tapped.
     */
    @JavascriptInterface
    public abstract void clickImage(String url, int position);

    /**
     * The src of each img tag of the html, in page order; empty for no html.
     */
    public static String[] getImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(html)) {
            Matcher matcher = IMG_SRC.matcher(html);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }
}
