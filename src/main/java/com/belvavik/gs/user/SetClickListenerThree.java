/*
 * Debounced click handler that hands the clicked view to SetActivity.onClick once quick repeat
 * clicks have been dropped by the ButterKnife base class.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListenerThree extends DebouncingOnClickListener {

    final SetActivity$$ViewBinder.SetActivityClickBinding binder;
    final SetActivity activity;

    SetClickListenerThree(SetActivity$$ViewBinder.SetActivityClickBinding binder, SetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
