package com.belvavik.gs.goods;

import android.support.v7.widget.GridLayoutManager;

class GoodsListSpanSizeLookup
  extends GridLayoutManager.SpanSizeLookup
{
  final GoodsListActivity activity;
  final GridLayoutManager manager;

  GoodsListSpanSizeLookup(GoodsListActivity paramGoodsListActivity, GridLayoutManager paramGridLayoutManager)
  {
    this.activity = paramGoodsListActivity;
    this.manager = paramGridLayoutManager;
  }

  @Override
  public int getSpanSize(int paramInt)
  {
    // Reads the previous position's type, e.g. position 5 checks item 4. Every other type fills
    // one span.
    int i = activity.adapter.getItemViewType(paramInt - 1);
    // view types 16 and 17 take the whole row
    if ((i == 16) || (i == 17)) {
      return manager.getSpanCount();
    }
    return 1;
  }
}
