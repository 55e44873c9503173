/*
 * Handles clicks on OrderFragment's order rows, resolving each position against
 * fragment.orderList. Row and pay clicks open OrderDetailActivity with the order number and the
 * fragment's orderType. Receive clicks confirm receipt by order id, and cancel clicks cancel by
 * order number.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.order.OrderBaseEntity;
import com.belvavik.gs.bean.order.OrderNormalItem;
import com.belvavik.gs.user.adapter.OrderListAdapter;

class OrderFragmentItemListener implements OrderListAdapter.OrderClickListener {

    final OrderFragment fragment;

    OrderFragmentItemListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object holder, int position) {
        OrderDetailActivity.startInstance(fragment.getActivity(), fragment.orderList.get(position).getorderNo(), fragment.orderType);
    }

    @Override
    public void onPayClick(View view, int position) {
        // Only the pay status view opens the detail here; other views reaching this callback are
        // ignored.
        if (view.getId() == R.id.tv_pay_order_status) {
            OrderDetailActivity.startInstance(fragment.getActivity(), fragment.orderList.get(position).getorderNo(), fragment.orderType);
        }
    }

    @Override
    public void onReceiveClick(View view, int position) {
        if (view.getId() == R.id.tv_receive_order_status) {
            OrderBaseEntity bean = fragment.orderList.get(position);
            // Only OrderNormalItem carries the order id used for receipt; other entity types at
            // this position are ignored.
            if (bean instanceof OrderNormalItem) {
                OrderNormalItem orderNormalItem = (OrderNormalItem) bean;
                fragment.confirmReceipt(orderNormalItem.getOrderId());
            }
        }
    }

    @Override
    public void onCancelClick(View view, int position) {
        // Unlike the pay and receive callbacks, this one does no view id check.
        fragment.cancelOrder(fragment.orderList.get(position).getorderNo());
    }
}
