/*
 * Forwards clicks on the search icon to onViewClicked, which matches no sort case and so just
 * reruns the query from page 1 with the typed keyword; quick repeat taps are dropped.
 */
package com.belvavik.gs.classify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {

    final GoodsSearchActivity$$ViewBinder.ActivityUnbinder binder;
    final GoodsSearchActivity activity;

    SearchClickListener2(GoodsSearchActivity$$ViewBinder.ActivityUnbinder binder, GoodsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
