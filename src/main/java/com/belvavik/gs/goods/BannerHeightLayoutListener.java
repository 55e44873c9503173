/*
 * Makes the banner square after its first layout by setting its layout-params height to its
 * measured width. The listener then unregisters itself, so later layout passes leave the height
 * alone.
 */
package com.belvavik.gs.goods;

import android.view.ViewTreeObserver;

class BannerHeightLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  final GoodsHotDetailsActivity activity;

  BannerHeightLayoutListener(GoodsHotDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout()
  {
    activity.convenientBanner.getLayoutParams().height = activity.convenientBanner.getMeasuredWidth();
    activity.convenientBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
