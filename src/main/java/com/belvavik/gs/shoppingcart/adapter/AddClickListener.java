/*
 * Forwards a tap on a cart row's add button to the adapter's CartActionListener as onAdd, passing
 * the position and item fixed when the row was bound; taps do nothing while no listener is set.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.view.View;

import com.belvavik.gs.bean.ShoppingCartBean;

class AddClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final  int position;
    final ShoppingCartBean bean;

    AddClickListener(CartAdapter adapter, int position, ShoppingCartBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAdd(position, bean);
        }
    }
}
