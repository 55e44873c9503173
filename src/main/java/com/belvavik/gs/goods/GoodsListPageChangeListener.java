/*
 * Receives banner item clicks for the goods list. Its onItemClick body is empty, so a banner tap
 * here changes nothing.
 */
package com.belvavik.gs.goods;

import com.belvavik.gs.widget.BannerItemClickListener;

class GoodsListPageChangeListener
  implements BannerItemClickListener
{
  final GoodsListActivity activity;

  GoodsListPageChangeListener(GoodsListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position)
  {
  }
}
