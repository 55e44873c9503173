package com.belvavik.gs.goods;

import com.flyco.tablayout.listener.OnTabSelectListener;

class HotDetailsTabListener
  implements OnTabSelectListener
{
  final GoodsHotDetailsActivity activity;

  HotDetailsTabListener(GoodsHotDetailsActivity paramGoodsHotDetailsActivity)
  {
    this.activity = paramGoodsHotDetailsActivity;
  }

  @Override
  public void onTabSelect(int paramInt)
  {
    // The tab index is passed straight through as the pager child index, so tab order must match
    // child order.
    activity.viewpage.setChildIndex(paramInt);
  }

  @Override
  public void onTabReselect(int paramInt)
  {
  }
}
