/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through, which drops rapid
 * repeat clicks, to GoodsDetailsActivity.onViewClick, so the activity picks the action from the
 * clicked view.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailsClickListener extends DebouncingOnClickListener {
  final GoodsDetailsActivity$$ViewBinder.GoodsDetailsActivityUnbinder binder;
  final GoodsDetailsActivity activity;

  GoodsDetailsClickListener(GoodsDetailsActivity$$ViewBinder.GoodsDetailsActivityUnbinder binder, GoodsDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
