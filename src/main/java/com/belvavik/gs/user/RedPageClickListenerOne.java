/*
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks; each accepted click hands
 * its view to RedPageActivity.onClick, which picks the action.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPageClickListenerOne extends DebouncingOnClickListener {

    final RedPageActivity$$ViewBinder.RedPageActivityClickBinding binder;
    final RedPageActivity activity;

    RedPageClickListenerOne(RedPageActivity$$ViewBinder.RedPageActivityClickBinding binder, RedPageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
