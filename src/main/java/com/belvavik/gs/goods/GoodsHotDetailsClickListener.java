package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that sends every bound view click to the activity's onViewClick; the binder is
 * only stored.
 */
class GoodsHotDetailsClickListener
    extends DebouncingOnClickListener {
  final GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder;
  final GoodsHotDetailsActivity activity;

  GoodsHotDetailsClickListener(GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder paramViewUnbinder, GoodsHotDetailsActivity paramGoodsHotDetailsActivity)
  {
    this.binder = paramViewUnbinder;
    this.activity = paramGoodsHotDetailsActivity;
  }

  @Override
  public void doClick(View paramView)
  {
    activity.onViewClick(paramView);
  }
}
