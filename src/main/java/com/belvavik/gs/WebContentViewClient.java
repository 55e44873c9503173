package com.belvavik.gs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps WebContentActivity's links in its WebView and fits the page's images once it has loaded.
 */
class WebContentViewClient extends WebViewClient {
  final WebContentActivity activity;

  WebContentViewClient(WebContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.scaleImages();
  }
}
