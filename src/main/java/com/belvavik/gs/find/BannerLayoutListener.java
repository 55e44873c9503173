/*
 * Sets a banner pager's height from its measured width once layout has run, then, the first time
 * this happens for the owning adapter, marks that adapter's data ready.
 */
package com.belvavik.gs.find;

import android.view.ViewTreeObserver;

class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FindBannerAdapter adapter;
    final FindBannerAdapter.BannerViewHolder holder;

    BannerLayoutListener(FindBannerAdapter findBannerAdapter, FindBannerAdapter.BannerViewHolder holder) {
        adapter = findBannerAdapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {

        int width = holder.pager.getWidth();
        // A pager 1080 pixels wide gets a height of 1080 × 0.44117647 ≈ 476.47, which is truncated
        // to 476.
        holder.pager.getLayoutParams().height = (int) (width * 0.44117647f);
        // The listener removes itself, so each registration from bindBanner resizes the pager only
        // once.
        holder.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // setDataReady calls notifyDataSetChanged, which rebinds and registers a new listener; the
        // adapter-wide laidOut flag stops that new callback from calling setDataReady again in an
        // endless loop.
        if (!adapter.laidOut) {
            adapter.laidOut = true;
            adapter.setDataReady(true);
        }

    }
}
