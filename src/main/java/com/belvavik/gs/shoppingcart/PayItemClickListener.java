/*
 * Keeps one selected row in PayActivity's list: a tap on any row passes its position to the
 * adapter, ignoring the view and item. The adapter field is read at click time, so it must be set
 * before the first tap.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class PayItemClickListener implements SuperBaseAdapter.OnItemClickListener {
    final PayActivity activity;

    PayItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object parad, int position) {
        // Passes the clicked position straight to the adapter's setSelectedIndex, unchecked.
        activity.adapter.setSelectedIndex(position);
    }
}
