package com.belvavik.gs.shoppingcart;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The checkout's goods list sits inside the page's scroll view, so the list itself never scrolls.
 */
class PrePayLayoutManager extends LinearLayoutManager {
  final PrePayActivity activity;

  PrePayLayoutManager(PrePayActivity activity, Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.activity = activity;
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
