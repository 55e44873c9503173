/*
 * Passes each debounced click on a bound view to RedPageActivity.onClick with that view, so the
 * activity decides what the click does.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPageClickListenerTwo extends DebouncingOnClickListener {

    final RedPageActivity$$ViewBinder.RedPageActivityClickBinding binder;
    final RedPageActivity activity;

    RedPageClickListenerTwo(RedPageActivity$$ViewBinder.RedPageActivityClickBinding binder, RedPageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
