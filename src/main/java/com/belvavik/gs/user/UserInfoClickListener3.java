/*
 * Relays each debounced click to UserInfoActivity.onViewClicked, where the view selects the
 * action. The ButterKnife base class skips repeat taps until re-enabled on the main thread.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener3 extends DebouncingOnClickListener {
    final UserInfoActivity$$ViewBinder.Binding binder;
    final UserInfoActivity activity;

    UserInfoClickListener3(UserInfoActivity$$ViewBinder.Binding binder, UserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
