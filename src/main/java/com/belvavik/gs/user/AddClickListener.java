/*
 * Hands a save-button click, once DebouncingOnClickListener's repeat filter passes it, to
 * AddAddressActivity.onViewClicked with the tapped view. The activity and its binder are fixed at
 * construction.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on AddAddressActivity's save button to onViewClicked, debounced.
 */
class AddClickListener extends DebouncingOnClickListener {
    final AddAddressActivity$$ViewBinder.AddAddressBinder binder;
    final AddAddressActivity activity;

    AddClickListener(AddAddressActivity$$ViewBinder.AddAddressBinder binder, AddAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
