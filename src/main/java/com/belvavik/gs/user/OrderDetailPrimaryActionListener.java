package com.belvavik.gs.user;

import android.view.View;

class OrderDetailPrimaryActionListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailPrimaryActionListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks before the presenter exists are ignored; confirms receipt of orderId under
        // CONFIRM_RECEIPT_CODE.
        if (activity.presenter != null) {
            activity.presenter.confirmReceive(activity.CONFIRM_RECEIPT_CODE, activity.orderId);
        }
    }
}
