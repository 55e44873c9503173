/*
 * Forwards clicks the same way as the first StoreActivity handler: each debounced click reaches
 * StoreActivity.onViewClicked with the clicked view, which decides what happens.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreActivitySecondClickListener extends DebouncingOnClickListener {

    final StoreActivity$$ViewBinder.Binding binder;
    final StoreActivity activity;

    StoreActivitySecondClickListener(StoreActivity$$ViewBinder.Binding binder, StoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
