/*
 * Keeps the details pager in step with its tabs by passing a newly selected tab's position to
 * viewpage.setChildIndex. Reselecting a tab does nothing.
 */
package com.belvavik.gs.goods;

import com.flyco.tablayout.listener.OnTabSelectListener;

class HotDetailsTabListener
  implements OnTabSelectListener
{
  final GoodsHotDetailsActivity activity;

  HotDetailsTabListener(GoodsHotDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position)
  {
    activity.viewpage.setChildIndex(position);
  }

  @Override
  public void onTabReselect(int position)
  {
  }
}
