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
        // Integer division, so position 5 gives a span of 2, and positions 0 and 1 give 0.
        return p0 / 2;
    }
}
