/*
 * Through ButterKnife's DebouncingOnClickListener, forwards each click with the clicked view to
 * StoreActivity.onViewClicked, so the activity can tell its targets apart by the view it receives.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreActivityClickListener extends DebouncingOnClickListener {

    final StoreActivity$$ViewBinder.Binding binder;
    final StoreActivity activity;

    StoreActivityClickListener(StoreActivity$$ViewBinder.Binding binder, StoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
