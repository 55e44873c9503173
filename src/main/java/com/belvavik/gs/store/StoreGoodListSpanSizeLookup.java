package com.belvavik.gs.store;

import android.support.v7.widget.GridLayoutManager;

class StoreGoodListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final StoreGoodListFragment fragment;

    StoreGoodListSpanSizeLookup(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Half the adapter position, rounded down; position 5 gives 2.
        return position / 2;
    }
}
