/*
 * Debounced click handler that takes each click DebouncingOnClickListener lets through and passes
 * the clicked view on to NewsWebActivity.onViewClicked.
 */
package com.belvavik.gs.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final NewsWebActivity$$ViewBinder.Unbinder2 unbinder;
  final NewsWebActivity activity;

  ViewClickListener(NewsWebActivity$$ViewBinder.Unbinder2 unbinder, NewsWebActivity activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
