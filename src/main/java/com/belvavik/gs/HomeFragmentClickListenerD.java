/*
 * Butter Knife click handler that passes the clicked view to HomeFragment.onViewClicked, so the
 * fragment can tell which view fired.
 */
package com.belvavik.gs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListenerD extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder.FragmentUnbinder binder;
  final HomeFragment fragment;

  HomeFragmentClickListenerD(HomeFragment$$ViewBinder.FragmentUnbinder binder, HomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops rapid repeat clicks before this call is reached.
    fragment.onViewClicked(view);
  }
}
