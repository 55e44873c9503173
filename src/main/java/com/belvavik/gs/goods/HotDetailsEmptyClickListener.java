/*
 * Click listener for the details activity whose onClick body is empty. A view that has it attached
 * takes taps without any visible effect.
 */
package com.belvavik.gs.goods;

import android.view.View;

class HotDetailsEmptyClickListener
    implements View.OnClickListener
{
  final GoodsHotDetailsActivity activity;

  HotDetailsEmptyClickListener(GoodsHotDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
  }
}
