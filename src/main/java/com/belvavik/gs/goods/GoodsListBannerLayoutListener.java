/*
 * Sizes the goods-list banner after its first layout. The height becomes 40% of the current width
 * and is applied with setLayoutParams so the view lays out again. The listener then removes
 * itself, so this runs once.
 */
package com.belvavik.gs.goods;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.belvavik.gs.widget.ConvenientBanner;

class GoodsListBannerLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final GoodsListActivity activity;
  final ConvenientBanner banner;

  GoodsListBannerLayoutListener(GoodsListActivity activity, ConvenientBanner banner)
  {
    this.activity = activity;
    this.banner = banner;
  }

  @Override
  public void onGlobalLayout()
  {
    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
    // The cast truncates toward zero, e.g. a 1080 px wide banner gets 432 px, and a 1001 px one
    // gets 400.
    layoutParams.height = ((int)(0.4F * banner.getWidth()));
    banner.setLayoutParams(layoutParams);
    banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
