package com.belvavik.gs.store;

import android.support.v7.widget.GridLayoutManager;

class StoreGoodListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final StoreGoodListFragment fragment;

    StoreGoodListSpanSizeLookup(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The list's refresh and load-more rows, first and last, take both columns; goods take one.
        return position == 0 || position == fragment.mRcyView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
