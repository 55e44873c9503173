package com.belvavik.gs.classify;

import android.support.v7.widget.GridLayoutManager;

class HalfSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final GoodsSearchActivity activity;

    HalfSpanSizeLookup(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        // The list's refresh and load-more rows (view types 16 and 17 one position earlier in the
        // adapter) take both columns; each result takes one.
        int type = activity.resultAdapter.getItemViewType(i - 1);
        return type == 16 || type == 17 ? 2 : 1;
    }
}
