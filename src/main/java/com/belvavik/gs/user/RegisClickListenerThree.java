/*
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks; each accepted click passes
 * its view to RegisActivity.onClick for the activity to act on.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisClickListenerThree extends DebouncingOnClickListener {

    final RegisActivity$$ViewBinder.RegisActivityClickBinding binder;
    final RegisActivity activity;

    RegisClickListenerThree(RegisActivity$$ViewBinder.RegisActivityClickBinding binder, RegisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
