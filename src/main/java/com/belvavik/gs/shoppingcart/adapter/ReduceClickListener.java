/*
 * Forwards a tap on a cart row's reduce button to the adapter's CartActionListener as onReduce,
 * passing the position and item fixed at bind time; taps are ignored while no listener is set.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.view.View;

import com.belvavik.gs.bean.ShoppingCartBean;

class ReduceClickListener implements View.OnClickListener {
     final CartAdapter adapter;
     final  int position;
     final ShoppingCartBean bean;

    ReduceClickListener(CartAdapter adapter, int position, ShoppingCartBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReduce(position, bean);
        }
    }
}
