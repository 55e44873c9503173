package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that sends every bound view click to AppraiseActivity.onClick; the binder is
 * only stored.
 */
class AppraiseClickListener
  extends DebouncingOnClickListener
{
  final AppraiseActivity$$ViewBinder.InnerUnbinder binder;
  final AppraiseActivity activity;

  AppraiseClickListener(AppraiseActivity$$ViewBinder.InnerUnbinder paramInnerUnbinder, AppraiseActivity paramAppraiseActivity)
  {
    this.binder = paramInnerUnbinder;
    this.activity = paramAppraiseActivity;
  }

  @Override
  public void doClick(View paramView)
  {
    activity.onClick(paramView);
  }
}
