/*
 * Debounced click relay for the views bound through the GoodsHotDetailsActivity binder. Each click
 * that passes the debounce is handed, with its View, to the activity's onViewClick.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsHotDetailsClickListener
    extends DebouncingOnClickListener {
  final GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder;
  final GoodsHotDetailsActivity activity;

  GoodsHotDetailsClickListener(GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder, GoodsHotDetailsActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    activity.onViewClick(view);
  }
}
