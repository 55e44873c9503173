/*
 * Debounced click handler that forwards the clicked view to RegisActivity.onClick, the same
 * handler the countdown timer reattaches to the auth code view when it finishes.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisClickListenerFive extends DebouncingOnClickListener {

    final RegisActivity$$ViewBinder.RegisActivityClickBinding binder;
    final RegisActivity activity;

    RegisClickListenerFive(RegisActivity$$ViewBinder.RegisActivityClickBinding binder, RegisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
