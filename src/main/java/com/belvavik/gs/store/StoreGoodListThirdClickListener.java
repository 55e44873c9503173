/*
 * Third debounced click handler of the goods list: each click passes the clicked view on to
 * StoreGoodListFragment.onViewClicked, where the view determines the action.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreGoodListThirdClickListener extends DebouncingOnClickListener {

    final StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder;
    final StoreGoodListFragment fragment;

    StoreGoodListThirdClickListener(StoreGoodListFragment$$ViewBinder.StoreGoodListBindings binder, StoreGoodListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
    fragment.onViewClicked(view);
    }

}
