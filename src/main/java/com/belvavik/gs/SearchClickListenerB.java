/*
 * Butter Knife click handler that passes the clicked view to SearchActivity.onViewClicked, so the
 * activity can tell which view fired.
 */
package com.belvavik.gs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListenerB extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder.SearchActivityUnbinder binder;
  final SearchActivity activity;

  SearchClickListenerB(SearchActivity$$ViewBinder.SearchActivityUnbinder binder, SearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops rapid repeat clicks before this call is reached.
    activity.onViewClicked(view);
  }
}
