/*
 * Routes a click to UserFragment.onViewClicked once ButterKnife's debounce lets it through. The
 * view picks the action, and repeat clicks are ignored until re-enabling on the main thread.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener28 extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder.Binding binder;
    final UserFragment fragment;

    UserFragmentClickListener28(
            UserFragment$$ViewBinder.Binding binder, UserFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
