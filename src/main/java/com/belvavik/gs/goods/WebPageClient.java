package com.belvavik.gs.goods;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the goods detail page inside GoodsWebFragment's WebView and, once it has loaded, hands each
 * image's click to the fragment's JavaScript interface with the image's index.
 */
class WebPageClient extends WebViewClient {
  final GoodsWebFragment fragment;

  WebPageClient(GoodsWebFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    view.loadUrl("javascript:(function(){" +
            "var objs = document.getElementsByTagName('img'); " +
            "for(var i=0;i<objs.length;i++) {" +
            "(function(j){objs[j].onclick=function(){window." + fragment.jsInterface.getJsName() + ".clickImage(this.src, j);};})(i);" +
            "}" +
            "})()");
  }
}
