/*
 * Tells the goods-list grid how many columns each position spans by asking the activity's adapter
 * for the view type one position earlier.
 */
package com.belvavik.gs.goods;

import android.support.v7.widget.GridLayoutManager;

class GoodsListSpanSizeLookup
  extends GridLayoutManager.SpanSizeLookup
{
  final GoodsListActivity activity;
  final GridLayoutManager manager;

  GoodsListSpanSizeLookup(GoodsListActivity activity, GridLayoutManager manager)
  {
    this.activity = activity;
    this.manager = manager;
  }

  @Override
  public int getSpanSize(int position)
  {
    // Grid position n is looked up as adapter item n - 1, e.g. position 1 asks about item 0.
    int viewType = activity.adapter.getItemViewType(position - 1);
    // view types 16 and 17 take the whole row
    if ((viewType == 16) || (viewType == 17)) {
      return manager.getSpanCount();
    }
    return 1;
  }
}
