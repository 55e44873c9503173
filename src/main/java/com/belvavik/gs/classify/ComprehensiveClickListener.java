package com.belvavik.gs.classify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends comprehensive-tab clicks to onViewClicked. The debouncing base drops a click that follows
 * another too quickly.
 */
class ComprehensiveClickListener extends DebouncingOnClickListener {

    final GoodsSearchActivity$$ViewBinder.ActivityUnbinder binder;
    final GoodsSearchActivity activity;

    ComprehensiveClickListener(GoodsSearchActivity$$ViewBinder.ActivityUnbinder binder, GoodsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
