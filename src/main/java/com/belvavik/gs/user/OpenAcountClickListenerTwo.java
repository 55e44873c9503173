/*
 * Debounced click handler for the open-account screen: ButterKnife's base class drops quick
 * repeats, and doClick hands the view to OpenAcountActivity.onViewClicked.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenAcountClickListenerTwo extends DebouncingOnClickListener {

    final OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder;
    final OpenAcountActivity activity;

    OpenAcountClickListenerTwo(OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder, OpenAcountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
