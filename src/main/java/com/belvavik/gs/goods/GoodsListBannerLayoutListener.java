package com.belvavik.gs.goods;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.belvavik.gs.widget.ConvenientBanner;

class GoodsListBannerLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final GoodsListActivity activity;
  final ConvenientBanner banner;

  GoodsListBannerLayoutListener(GoodsListActivity paramGoodsListActivity, ConvenientBanner paramConvenientBanner)
  {
    this.activity = paramGoodsListActivity;
    this.banner = paramConvenientBanner;
  }

  @Override
  public void onGlobalLayout()
  {
    ViewGroup.LayoutParams localLayoutParams = banner.getLayoutParams();
    // Height is 40% of the width, truncated, so 1080 px wide gives 432 px.
    localLayoutParams.height = ((int)(0.4F * banner.getWidth()));
    banner.setLayoutParams(localLayoutParams);
    // Removed after the first layout so the size is set only once.
    banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
