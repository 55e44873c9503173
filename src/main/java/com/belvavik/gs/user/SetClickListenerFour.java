/*
 * Forwards each debounced click on a settings view to SetActivity.onClick with the view itself,
 * leaving the choice of action to the activity.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListenerFour extends DebouncingOnClickListener {

    final SetActivity$$ViewBinder.SetActivityClickBinding binder;
    final SetActivity activity;

    SetClickListenerFour(SetActivity$$ViewBinder.SetActivityClickBinding binder, SetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
