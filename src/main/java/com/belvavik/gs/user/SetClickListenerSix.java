/*
 * Passes debounced clicks to SetActivity.onClick along with the clicked view, so one activity
 * handler covers the action for that view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListenerSix extends DebouncingOnClickListener {

    final SetActivity$$ViewBinder.SetActivityClickBinding binder;
    final SetActivity activity;

    SetClickListenerSix(SetActivity$$ViewBinder.SetActivityClickBinding binder, SetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
