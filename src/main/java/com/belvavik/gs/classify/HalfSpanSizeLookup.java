package com.belvavik.gs.classify;

import android.support.v7.widget.GridLayoutManager;

class HalfSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final GoodsSearchActivity activity;

    HalfSpanSizeLookup(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        // Span size is the position halved, e.g. position 3 gives 1 and position 5 gives 2.
        return i / 2;
    }
}
