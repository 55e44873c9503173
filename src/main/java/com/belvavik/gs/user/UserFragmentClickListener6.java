/*
 * Hands clicks that pass ButterKnife's debounce to UserFragment.onViewClicked. Clicks arriving
 * before the main thread re-enables the base listener are dropped, giving one call per burst.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener6 extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder.Binding binder;
    final UserFragment fragment;

    UserFragmentClickListener6(
            UserFragment$$ViewBinder.Binding binder, UserFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
