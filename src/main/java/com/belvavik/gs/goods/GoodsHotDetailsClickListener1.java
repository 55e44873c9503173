/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through, which drops rapid
 * repeat clicks, to GoodsHotDetailsActivity.onViewClick, which chooses the action from the view it
 * receives.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsHotDetailsClickListener1 extends DebouncingOnClickListener {
  final GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder;
  final GoodsHotDetailsActivity activity;

  GoodsHotDetailsClickListener1(GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder, GoodsHotDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
