package com.belvavik.gs.user;

import android.view.View;

class OrderFragmentKeyListener implements View.OnClickListener {

    final OrderFragment fragment;
    final String key;

    OrderFragmentKeyListener(OrderFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // Ignored without a presenter; uses the key-only operateOrder call, with no code.
        if (fragment.presenter != null) {
            fragment.presenter.operateOrder(key);
        }
    }
}
