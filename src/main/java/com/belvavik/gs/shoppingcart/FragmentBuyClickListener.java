/*
 * Debounced click listener that the fragment's view binder attaches to the txt_buy view; it hands
 * the clicked view to ShoppingcartFragment.onViewClicked, whose id switch starts checkout.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBuyClickListener extends DebouncingOnClickListener {
  final ShoppingcartFragment$$ViewBinder.FragmentUnbinder binder;
  final ShoppingcartFragment fragment;

  FragmentBuyClickListener(ShoppingcartFragment$$ViewBinder.FragmentUnbinder binder, ShoppingcartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(
    View p0
  ) {
    fragment.onViewClicked(p0);
  }
}
