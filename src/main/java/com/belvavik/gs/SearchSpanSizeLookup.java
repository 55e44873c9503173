package com.belvavik.gs;

import android.support.v7.widget.GridLayoutManager;

class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final SearchActivity activity;

  SearchSpanSizeLookup(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getSpanSize(int position) {
    // The list's refresh and load-more rows (view types 16 and 17 one position earlier in the
    // adapter) take both columns; each result takes one.
    int type = activity.resultAdapter.getItemViewType(position - 1);
    return type == 16 || type == 17 ? 2 : 1;
  }
}
