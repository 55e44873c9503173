/*
 * A second debounced click listener from the PayResultActivity view binder, for another view; like
 * the first, it forwards the clicked view to PayResultActivity.onViewClicked.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultOtherClickListener extends DebouncingOnClickListener {
    final PayResultActivity$$ViewBinder.ActivityUnbinder binder;
    final PayResultActivity activity;

    PayResultOtherClickListener(PayResultActivity$$ViewBinder.ActivityUnbinder binder, PayResultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View p0
    ) {
        activity.onViewClicked(p0);
    }
}
