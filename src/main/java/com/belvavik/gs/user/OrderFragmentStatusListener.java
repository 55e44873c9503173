package com.belvavik.gs.user;

import android.view.View;

class OrderFragmentStatusListener implements View.OnClickListener {

    final OrderFragment fragment;
    final String key;

    OrderFragmentStatusListener(OrderFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // Ignored until the presenter exists; cancels the order under code 2 with the key captured at creation.
        if (fragment.presenter != null) {
            fragment.presenter.cancelOrder3(2, key);
        }
    }
}
