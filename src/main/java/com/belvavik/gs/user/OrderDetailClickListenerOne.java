/*
 * ButterKnife's DebouncingOnClickListener drops quick repeat clicks; each accepted click passes
 * its view to OrderDetailActivity.onViewClick, which picks the action from that view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListenerOne extends DebouncingOnClickListener {

    final OrderDetailActivity$$ViewBinder.OrderDetailActivityClickBinding binder;
    final OrderDetailActivity activity;

    OrderDetailClickListenerOne(OrderDetailActivity$$ViewBinder.OrderDetailActivityClickBinding binder, OrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
