/*
 * Forwards a debounced click to SetWithdrawalActivity.onClick. ButterKnife's base class ignores
 * further clicks until the main thread re-enables it, so a quick burst triggers doClick once.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalClickListener1 extends DebouncingOnClickListener {
    final SetWithdrawalActivity$$ViewBinder.Binding binder;
    final SetWithdrawalActivity activity;

    SetWithdrawalClickListener1(SetWithdrawalActivity$$ViewBinder.Binding binder, SetWithdrawalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
