/*
 * Passes each debounced click on a bound view to OpenAcountActivity.onViewClicked with that view,
 * leaving the choice of action to the activity; quick repeat clicks are filtered first.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenAcountClickListenerThree extends DebouncingOnClickListener {

    final OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder;
    final OpenAcountActivity activity;

    OpenAcountClickListenerThree(OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder, OpenAcountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
