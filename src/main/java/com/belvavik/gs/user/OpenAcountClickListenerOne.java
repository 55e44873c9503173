/*
 * Debounced click handler that forwards the clicked view to OpenAcountActivity.onViewClicked;
 * rapid repeat clicks are dropped by ButterKnife's base class before they get here.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenAcountClickListenerOne extends DebouncingOnClickListener {

    final OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder;
    final OpenAcountActivity activity;

    OpenAcountClickListenerOne(OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder, OpenAcountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
