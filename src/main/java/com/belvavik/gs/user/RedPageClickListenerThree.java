/*
 * Debounced click handler that forwards the clicked view to RedPageActivity.onClick after
 * ButterKnife's base class drops quick repeat clicks.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPageClickListenerThree extends DebouncingOnClickListener {

    final RedPageActivity$$ViewBinder.RedPageActivityClickBinding binder;
    final RedPageActivity activity;

    RedPageClickListenerThree(RedPageActivity$$ViewBinder.RedPageActivityClickBinding binder, RedPageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
