/*
 * Forwards debounced clicks on a registration view to RegisActivity.onClick, which picks the
 * action from the clicked view; rapid repeat clicks are filtered first.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisClickListenerOne extends DebouncingOnClickListener {

    final RegisActivity$$ViewBinder.RegisActivityClickBinding binder;
    final RegisActivity activity;

    RegisClickListenerOne(RegisActivity$$ViewBinder.RegisActivityClickBinding binder, RegisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
