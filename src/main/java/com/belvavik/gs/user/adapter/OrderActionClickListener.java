/*
 * Handles taps on the four action buttons of an order's bottom row and tells them apart by view
 * id. Pay, receive and cancel go to the adapter's OrderClickListener with the tagged position,
 * while the express button opens ExpressageActivity for the captured order's id.
 */
package com.belvavik.gs.user.adapter;

import android.view.View;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.order.OrderNormalItem;
import com.belvavik.gs.user.order.ExpressageActivity;

class OrderActionClickListener implements View.OnClickListener {
    final OrderListAdapter outer;
    final OrderNormalItem item;

    OrderActionClickListener(OrderListAdapter outer, OrderNormalItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // This early return also disables the express button when no listener is set.
        if (outer.clickListener == null)
            return;

        int position = (int) view.getTag();
        if (view.getId() == R.id.tv_pay_order_status) {
            outer.clickListener.onPayClick(view, position);
        } else if (view.getId() == R.id.tv_receive_order_status) {
            outer.clickListener.onReceiveClick(view, position);
        } else if (view.getId() == R.id.tv_pay_order_cancel) {
            outer.clickListener.onCancelClick(view, position);
        } else if (view.getId() == R.id.tv_express) {
            ExpressageActivity.startInstance(outer.activity, item.getOrderId(), "", "");
        }
    }
}
