/*
 * Debounced click listener for views bound through the store detail screen's binder. Each click
 * that ButterKnife lets through is handed unchanged to StoreDetailActivity.onClick.
 */
package com.belvavik.gs.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailClickListener extends DebouncingOnClickListener {
    final StoreDetailActivity$$ViewBinder.StoreDetailBinding binder;
    final StoreDetailActivity activity;

    StoreDetailClickListener(StoreDetailActivity$$ViewBinder.StoreDetailBinding storeDetailBinding, StoreDetailActivity storeDetailActivity) {
        binder = storeDetailBinding;
        activity = storeDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
