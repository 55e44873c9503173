package com.belvavik.gs.user;

import android.view.View;

class OrderDetailSecondaryActionListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailSecondaryActionListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No-op until the presenter is set; cancels the order under CANCEL_ORDER_CODE.
        if (activity.presenter != null) {
            activity.presenter.cancelOrder2(activity.CANCEL_ORDER_CODE, activity.orderId);
        }
    }
}
