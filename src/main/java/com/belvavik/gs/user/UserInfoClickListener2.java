/*
 * Passes clicks allowed by ButterKnife's debounce to UserInfoActivity.onViewClicked for dispatch
 * by view. Taps made before the main thread re-enables the listener are ignored.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener2 extends DebouncingOnClickListener {
    final UserInfoActivity$$ViewBinder.Binding binder;
    final UserInfoActivity activity;

    UserInfoClickListener2(UserInfoActivity$$ViewBinder.Binding binder, UserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
