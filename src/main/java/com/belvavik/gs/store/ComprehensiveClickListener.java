/*
 * Hands a click that passes DebouncingOnClickListener's repeat filter to
 * StoreGoodListFragment.onViewClicked, with the clicked view unchanged. Both the fragment and its
 * binder are fixed when the listener is built.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends comprehensive-tab clicks to StoreGoodListFragment.onViewClicked, debounced.
 */
class ComprehensiveClickListener extends DebouncingOnClickListener {

    final StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder;
    final StoreGoodListFragment fragment;

    ComprehensiveClickListener(StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder, StoreGoodListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
