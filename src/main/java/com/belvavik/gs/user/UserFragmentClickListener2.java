/*
 * Passes each debounced click to UserFragment.onViewClicked, which chooses what to do from the
 * view. The ButterKnife base class drops repeat clicks until the main thread re-enables it.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener2 extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder.Binding binder;
    final UserFragment fragment;

    UserFragmentClickListener2(
            UserFragment$$ViewBinder.Binding uiBinding, UserFragment fragment) {
        this.binder = uiBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
