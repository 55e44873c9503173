/*
 * Sets the carousel height from its measured width after the first global layout, then unregisters
 * itself.
 */
package com.belvavik.gs.home.adpter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class BannerHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BannerAdapter adapter;
    final BannerAdapter.BannerViewHolder holder;

    BannerHeightListener(BannerAdapter adapter, BannerAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams params = holder.banner.getLayoutParams();
        //设置轮播高度
        params.height = (int) (holder.banner.getMeasuredWidth() * 0.66022545F);
        holder.banner.setLayoutParams(params);
        // Removing the listener keeps the resize to once per holder, since setLayoutParams
        // requests another layout pass.
        holder.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
