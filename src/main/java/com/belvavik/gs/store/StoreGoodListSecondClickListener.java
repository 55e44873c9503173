/*
 * Second debounced click handler of the goods list: like the others, it hands the clicked view to
 * StoreGoodListFragment.onViewClicked, which decides what to do from that view.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreGoodListSecondClickListener extends DebouncingOnClickListener {

    final StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder;
    final StoreGoodListFragment fragment;

    StoreGoodListSecondClickListener(StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder, StoreGoodListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
    fragment.onViewClicked(view);
    }

}
