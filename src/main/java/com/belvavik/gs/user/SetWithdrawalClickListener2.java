/*
 * Passes a click to SetWithdrawalActivity.onClick, which decides by the view what to do.
 * ButterKnife's debouncing base class drops repeat clicks until the main thread re-enables it.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalClickListener2 extends DebouncingOnClickListener {
    final SetWithdrawalActivity$$ViewBinder.Binding binder;
    final SetWithdrawalActivity activity;

    SetWithdrawalClickListener2(SetWithdrawalActivity$$ViewBinder.Binding binder, SetWithdrawalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
