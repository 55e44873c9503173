/*
 * Sends every debounced click, with rapid repeats dropped by ButterKnife's
 * DebouncingOnClickListener, to GoodsHotDetailsActivity.onViewClick, which decides what to do from
 * the clicked view it is handed.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsHotDetailsClickListener2 extends DebouncingOnClickListener {
  final GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder;
  final GoodsHotDetailsActivity activity;

  GoodsHotDetailsClickListener2(GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder, GoodsHotDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
