/*
 * Debounced click handler for the order detail screen: after the base class filters rapid repeats,
 * the clicked view goes to OrderDetailActivity.onViewClick to decide the action.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListenerTwo extends DebouncingOnClickListener {

    final OrderDetailActivity$$ViewBinder.OrderDetailActivityClickBinding binder;
    final OrderDetailActivity activity;

    OrderDetailClickListenerTwo(OrderDetailActivity$$ViewBinder.OrderDetailActivityClickBinding binder, OrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
