/*
 * Hands each click that survives ButterKnife's DebouncingOnClickListener, which filters out rapid
 * repeats, to GoodsHotDetailsActivity.onViewClick, so one activity method handles it by looking at
 * the clicked view.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsHotDetailsClickListener3 extends DebouncingOnClickListener {
  final GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder;
  final GoodsHotDetailsActivity activity;

  GoodsHotDetailsClickListener3(GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder, GoodsHotDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
