/*
 * Rescales the pager's visible pages on each scroll. A page whose left edge sits at the centering
 * inset is drawn full size, and other pages shrink linearly toward 0.96 as they move away from it.
 */
package com.belvavik.gs.home.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavik.gs.widget.viewpager.RecyclerViewPager;

class BottomBannerScrollListener extends RecyclerView.OnScrollListener {
    final BottomBannerAdapter adapter;
    final RecyclerViewPager pager;

    BottomBannerScrollListener(BottomBannerAdapter adapter, RecyclerViewPager pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Does nothing when no child is attached. All pages are taken to have the first child's
        // width.
        int childCount = this.pager.getChildCount();
        if (childCount == 0) {
            return;
        }
        int width = this.pager.getChildAt(0).getWidth();
        // Inset that centers one page. For example, a pager width of 1080 and a page width of 900
        // give 90.
        int padding = (this.pager.getWidth() - width) / 2;
        for (int j = 0; j < childCount; j++) {
            View v = recyclerView.getChildAt(j);
            if (v.getLeft() <= padding) {
                float rate;
                if (v.getLeft() >= padding - v.getWidth()) {
                    // Pages left of center, with padding 90 and width 900: left -360 gives rate
                    // 0.5 and scale 0.98, left 90 gives scale 1.0, and any left below -810 clamps
                    // to 0.96.
                    rate = (float) (padding - v.getLeft()) * 1.0f / ((float) v.getWidth());
                } else {
                    rate = 1.0f;
                }
                float scale = 1.0f - 0.04000002f * rate;
                v.setScaleY(scale);
                v.setScaleX(scale);
            } else {
                float rate;
                if (v.getLeft() <= recyclerView.getWidth() - padding) {
                    // Pages right of center: left 540 gives rate (990 - 540) / 900 = 0.5 and scale
                    // 0.98, and left 990 or beyond gives 0.96.
                    rate = (float) ((recyclerView.getWidth()) - padding - v.getLeft()) * 1.0f / ((float) v.getWidth());
                } else {
                    rate = 0.0f;
                }

                float scale = rate * 0.04000002f + 0.96f;
                v.setScaleY(scale);
                v.setScaleX(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
