package com.belvavik.gs.user;

import android.view.View;

class OrderDetailSecondaryActionListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailSecondaryActionListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No-op until the presenter is set; this calls updateOrder with 101, not operateOrder.
        if (activity.presenter != null) {
            activity.presenter.updateOrder(101, activity.orderId);
        }
    }
}
