package com.belvavik.gs;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings that the app's web views share.
 */
public class WebViewUtil {

    /**
     * Turns on JavaScript and DOM storage, turns off zoom and local file access, and returns the
     * settings for the caller's own additions.
     */
    public static WebSettings getSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        return webSettings;
    }
}
