/*
 * Sizes a banner image once after layout: it sets the height to the measured width times
 * 0.22222222, which is about 2/9 of the width, truncated to an int. It then unregisters itself, so
 * the layout pass that setLayoutParams causes does not run it again.
 */
package com.belvavik.gs.store;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class BannerHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final BannerAdapter adapter;
  final BannerAdapter.BannerViewHolder holder;


  BannerHeightListener(BannerAdapter adapter, BannerAdapter.BannerViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onGlobalLayout() {
    ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
    lp.height = (int)(holder.image.getMeasuredWidth() * 0.22222222F);
    holder.image.setLayoutParams(lp);
    holder.image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
