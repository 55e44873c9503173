/*
 * Relays clicks that pass the debounce of ButterKnife's DebouncingOnClickListener, where quick
 * repeats are discarded, to GoodsHotDetailsActivity.onViewClick, which tells the action apart by
 * the view it gets.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsHotDetailsClickListener4 extends DebouncingOnClickListener {
  final GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder;
  final GoodsHotDetailsActivity activity;

  GoodsHotDetailsClickListener4(GoodsHotDetailsActivity$$ViewBinder.ViewUnbinder binder, GoodsHotDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
