/*
 * Receives image clicks from page JavaScript in the goods web detail. When the host activity is a
 * GoodsHotDetailsActivity, it opens the preview at the clicked position, starting from the web
 * view's visible on-screen rect. If the fragment has no image list, it falls back to a one-element
 * array holding the clicked url.
 */
package com.belvavik.gs.goods;

import android.graphics.Rect;
import android.webkit.JavascriptInterface;

import com.belvavik.gs.util.ImageJavascriptInterface;

class GoodsWebImageJsInterface extends ImageJavascriptInterface {
  final GoodsWebFragment fragment;

  GoodsWebImageJsInterface(GoodsWebFragment fragment, String interfaceName) {
    super(interfaceName);

    this.fragment = fragment;
  }

  @Override
  @JavascriptInterface
  public void clickImage(String url, int position)
  {
    if ((fragment.getActivity() instanceof GoodsHotDetailsActivity)) {
      Rect rect = new Rect();
      fragment.webDetail.getGlobalVisibleRect(rect);
      if ((fragment.imageUrls == null) || (fragment.imageUrls.length == 0)) {
        // The fallback array is stored on the fragment, so later clicks reuse it until imageUrls
        // is replaced.
        fragment.imageUrls = new String[] { url };
      }
      ((GoodsHotDetailsActivity)fragment.getActivity()).startPreview(rect, position, fragment.imageUrls);
    }
  }
}
