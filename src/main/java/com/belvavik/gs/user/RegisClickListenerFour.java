/*
 * ButterKnife's base class drops quick repeat clicks, and doClick passes the view to
 * RegisActivity.onClick, which chooses the registration action from that view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisClickListenerFour extends DebouncingOnClickListener {

    final RegisActivity$$ViewBinder.RegisActivityClickBinding binder;
    final RegisActivity activity;

    RegisClickListenerFour(RegisActivity$$ViewBinder.RegisActivityClickBinding binder, RegisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
