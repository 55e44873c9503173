/*
 * Debounced click listener for a second set of views bound on the store detail screen. Each click
 * that ButterKnife lets through is handed unchanged to StoreDetailActivity.onClick.
 */
package com.belvavik.gs.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailClickListenerTwo extends DebouncingOnClickListener {
    final StoreDetailActivity$$ViewBinder.StoreDetailBinding binder;
    final StoreDetailActivity activity;

    StoreDetailClickListenerTwo(StoreDetailActivity$$ViewBinder.StoreDetailBinding storeDetailBinding, StoreDetailActivity storeDetailActivity) {
        binder = storeDetailBinding;
        activity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
