/*
 * Debounced click listener for views bound through the store list screen's binder. Each click that
 * ButterKnife lets through is handed unchanged to StoreListActivity.onViewClicked.
 */
package com.belvavik.gs.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreListClickListener extends DebouncingOnClickListener {
    final StoreListActivity$$ViewBinder.StoreListBinding binder;
    final StoreListActivity activity;

    StoreListClickListener(StoreListActivity$$ViewBinder.StoreListBinding storeListBinding, StoreListActivity storeListActivity) {
        binder = storeListBinding;
        activity = storeListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
