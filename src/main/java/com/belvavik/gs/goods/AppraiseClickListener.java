/*
 * Forwards each debounced click from the views bound through the AppraiseActivity binder to the
 * activity's onClick, so one activity method handles every bound view.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppraiseClickListener
  extends DebouncingOnClickListener
{
  final AppraiseActivity$$ViewBinder.InnerUnbinder binder;
  final AppraiseActivity activity;

  AppraiseClickListener(AppraiseActivity$$ViewBinder.InnerUnbinder binder, AppraiseActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    activity.onClick(view);
  }
}
