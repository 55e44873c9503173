package com.belvavik.gs.find;

import android.webkit.WebViewClient;

/**
 * Keeps the links of a shop's detail page inside StoreDetailActivity's WebView.
 */
class StoreDetailWebViewClient extends WebViewClient {
  final StoreDetailActivity activity;

  StoreDetailWebViewClient(StoreDetailActivity activity) {
    this.activity = activity;
  }
}
