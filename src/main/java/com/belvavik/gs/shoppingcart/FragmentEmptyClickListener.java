/*
 * Debounced click listener that the view binder attaches to the rl_empty view; the view goes to
 * ShoppingcartFragment.onViewClicked, where that id reloads the cart through refreshCart.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentEmptyClickListener extends DebouncingOnClickListener {
  final ShoppingcartFragment$$ViewBinder.FragmentUnbinder binder;
  final ShoppingcartFragment fragment;

  FragmentEmptyClickListener(ShoppingcartFragment$$ViewBinder.FragmentUnbinder binder, ShoppingcartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(
    View p0
  ) {
    fragment.onViewClicked(p0);
  }
}
