package com.belvavik.gs;

import android.support.v7.widget.GridLayoutManager;

class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final SearchActivity activity;

  SearchSpanSizeLookup(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getSpanSize(int position) {
    // Span size grows with position: positions 0 and 1 give 0, and positions 2 and 3 give 1.
    return position / 2;
  }
}
