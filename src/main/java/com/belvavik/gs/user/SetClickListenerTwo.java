/*
 * Forwards each accepted click on a bound settings view to SetActivity.onClick, which picks the
 * action from the view; rapid repeats are filtered first.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListenerTwo extends DebouncingOnClickListener {

    final SetActivity$$ViewBinder.SetActivityClickBinding binder;
    final SetActivity activity;

    SetClickListenerTwo(SetActivity$$ViewBinder.SetActivityClickBinding binder, SetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
