package com.belvavik.gs.store;

import android.support.v7.widget.GridLayoutManager;

class StoreClassifySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final StoreClassifyFragment fragment;
  final GridLayoutManager manager;

  StoreClassifySpanSizeLookup(StoreClassifyFragment fragment, GridLayoutManager manager) {
    this.fragment = fragment;
    this.manager = manager;
  }

  @Override public int getSpanSize(int position) {
    // A row takes manager.getSpanCount() when the row before it has view type 16. Every other row takes one
    // span.
    if (fragment.detailAdapter.getItemViewType(position - 1) == 16) {
      return manager.getSpanCount();
    }
    return 1;
  }
}
