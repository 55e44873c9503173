/*
 * Debounced click handler that forwards each click, with the clicked view, to
 * StoreGoodListFragment.onViewClicked; the fragment picks the action from that view, as it does
 * for the second and third handlers.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreGoodListClickListener extends DebouncingOnClickListener {

    final StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder;
    final StoreGoodListFragment fragment;

    StoreGoodListClickListener(StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder, StoreGoodListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
    fragment.onViewClicked(view);
    }

}
