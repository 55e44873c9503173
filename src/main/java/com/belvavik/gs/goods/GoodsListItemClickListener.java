package com.belvavik.gs.goods;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class GoodsListItemClickListener
  implements SuperBaseAdapter.e_2
{
  final GoodsListActivity activity;

  GoodsListItemClickListener(GoodsListActivity paramGoodsListActivity)
  {
    this.activity = paramGoodsListActivity;
  }

  @Override
  public void onItemClick(View paramView, Object paramObject, int paramInt)
  {
    // The adapter position indexes hotList directly, so the list and the adapter must stay in the
    // same order.
    GoodsHotDetailsActivity.startInstance(activity, String.valueOf(activity.hotList.get(paramInt).getId()));
  }
}
