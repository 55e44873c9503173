/*
 * Adapter e_2 item callback that holds MyInvoiceFragment; onItemClick takes no action for any
 * tapped position.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * 发票列表点击事件
 */
class MyInvoiceItemClickListener implements SuperBaseAdapter.e_2 {

    private final MyInvoiceFragment fragment;

    MyInvoiceItemClickListener(MyInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
    }
}
