/*
 * Click handler that finishes the order detail activity when its view is clicked, with no checks.
 */
package com.belvavik.gs.user;

import android.view.View;

class OrderDetailBackListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailBackListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
