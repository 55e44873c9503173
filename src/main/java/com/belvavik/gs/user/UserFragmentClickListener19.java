/*
 * Forwards clicks passing ButterKnife's debounce to UserFragment.onViewClicked for dispatch by
 * view. Taps made before the main thread re-enables the base class never reach doClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener19 extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder.Binding binder;
    final UserFragment fragment;

    UserFragmentClickListener19(
            UserFragment$$ViewBinder.Binding binder, UserFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
