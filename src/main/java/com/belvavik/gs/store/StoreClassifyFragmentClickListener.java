/*
 * Debounced click handler for the classify fragment: each click calls
 * StoreClassifyFragment.onViewClicked, which takes no arguments, so the clicked view is not passed
 * on.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreClassifyFragmentClickListener extends DebouncingOnClickListener {
  final StoreClassifyFragment$$ViewBinder.StoreClassifyBindings binder;
  final StoreClassifyFragment fragment;

  StoreClassifyFragmentClickListener(StoreClassifyFragment$$ViewBinder.StoreClassifyBindings binder,
      StoreClassifyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked();
  }
}
