/*
 * Forwards a debounced click to UserFragment.onViewClicked, which chooses the action from the
 * clicked view. ButterKnife's base class skips repeat clicks until the main thread re-enables it.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener1 extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder.Binding binder;
    final UserFragment fragment;

    UserFragmentClickListener1(
            UserFragment$$ViewBinder.Binding binder, UserFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
