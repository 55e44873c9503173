package com.belvavik.gs.shoppingcart;

import android.support.v7.widget.GridLayoutManager;

/**
 * 布局显示控制
 */
class PayResultSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final PayResultActivity activity;

    PayResultSpanSizeLookup(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int p0) {
        // The list's refresh and load-more rows, first and last, take both spans; goods take one.
        return p0 == 0 || p0 == activity.mRcyView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
