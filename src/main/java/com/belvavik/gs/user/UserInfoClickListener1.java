/*
 * Forwards a debounced click to UserInfoActivity.onViewClicked, which acts on the clicked view.
 * ButterKnife's base class drops repeat clicks until the main thread re-enables it.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener1 extends DebouncingOnClickListener {
    final UserInfoActivity$$ViewBinder.Binding binder;
    final UserInfoActivity activity;

    UserInfoClickListener1(UserInfoActivity$$ViewBinder.Binding binder, UserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
