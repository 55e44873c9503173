/*
 * Debounced click listener for another view bound on the store list screen. Each click that
 * ButterKnife lets through is handed unchanged to StoreListActivity.onViewClicked.
 */
package com.belvavik.gs.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreListClickListenerFour extends DebouncingOnClickListener {
    final StoreListActivity$$ViewBinder.StoreListBinding binder;
    final StoreListActivity activity;

    StoreListClickListenerFour(StoreListActivity$$ViewBinder.StoreListBinding storeListBinding, StoreListActivity storeListActivity) {
        binder = storeListBinding;
        activity = storeListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
