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
        // Ignored without a presenter; confirms receipt of the order the key names.
        if (fragment.presenter != null) {
            fragment.presenter.confirmReceive(key);
        }
    }
}
