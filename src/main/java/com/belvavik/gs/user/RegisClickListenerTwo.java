/*
 * Hands each debounced click on a bound view to RegisActivity.onClick with that view, leaving the
 * choice of action to the activity's shared handler.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisClickListenerTwo extends DebouncingOnClickListener {

    final RegisActivity$$ViewBinder.RegisActivityClickBinding binder;
    final RegisActivity activity;

    RegisClickListenerTwo(RegisActivity$$ViewBinder.RegisActivityClickBinding binder, RegisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
