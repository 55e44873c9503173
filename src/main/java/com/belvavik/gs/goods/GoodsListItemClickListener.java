/*
 * Opens the detail screen for a tapped goods-list row. It looks up the entry at the same position
 * in the activity's hotList and passes that entry's id as a string.
 */
package com.belvavik.gs.goods;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class GoodsListItemClickListener
  implements SuperBaseAdapter.e_2
{
  final GoodsListActivity activity;

  GoodsListItemClickListener(GoodsListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, Object item, int position)
  {
    GoodsHotDetailsActivity.startInstance(activity, String.valueOf(activity.hotList.get(position).getId()));
  }
}
