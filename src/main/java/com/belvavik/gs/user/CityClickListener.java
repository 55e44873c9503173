/*
 * Forwards each click that passes DebouncingOnClickListener's filter to
 * AddAddressActivity.onViewClicked with the clicked view, so that method decides by view id; the
 * binder and activity are fixed at construction.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on AddAddressActivity's region row to onViewClicked, debounced.
 */
class CityClickListener extends DebouncingOnClickListener {
    final AddAddressActivity$$ViewBinder.AddAddressBinder binder;
    final AddAddressActivity activity;

    CityClickListener(AddAddressActivity$$ViewBinder.AddAddressBinder binder, AddAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
