/*
 * Debounced click listener that the view binder attaches to tv_title_money;
 * ShoppingcartFragment.onViewClicked treats that id as the select-all toggle for every cart row.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentTitleMoneyClickListener extends DebouncingOnClickListener {
  final ShoppingcartFragment$$ViewBinder.FragmentUnbinder binder;
  final ShoppingcartFragment fragment;

  FragmentTitleMoneyClickListener(ShoppingcartFragment$$ViewBinder.FragmentUnbinder binder, ShoppingcartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(
    View p0
  ) {
    fragment.onViewClicked(p0);
  }
}
