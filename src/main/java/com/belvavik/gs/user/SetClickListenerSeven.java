/*
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks; each accepted click passes
 * its view to SetActivity.onClick for the activity to act on.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListenerSeven extends DebouncingOnClickListener {

    final SetActivity$$ViewBinder.SetActivityClickBinding binder;
    final SetActivity activity;

    SetClickListenerSeven(SetActivity$$ViewBinder.SetActivityClickBinding binder, SetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
