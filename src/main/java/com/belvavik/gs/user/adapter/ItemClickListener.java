/*
 * Forwards a tap on an order row to the adapter's OrderClickListener, passing the entity and index
 * found from the position that bindClick stored in the view's tag.
 */
package com.belvavik.gs.user.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;

    ItemClickListener(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener == null)
            return;

        int position = (int) view.getTag();
        adapter.clickListener.onItemClick(view, adapter.orders.get(position), position);
    }
}
