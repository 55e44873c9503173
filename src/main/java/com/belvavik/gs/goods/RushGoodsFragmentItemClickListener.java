/*
 * Item-click callback for the rush-goods fragment list. Its onItemClick body is empty, so tapping
 * a row there has no effect.
 */
package com.belvavik.gs.goods;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class RushGoodsFragmentItemClickListener
  implements SuperBaseAdapter.e_2
{
  final RushGoodsFragment fragment;

  RushGoodsFragmentItemClickListener(RushGoodsFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object item, int position)
  {
  }
}
