/*
 * Debounced click listener for the invoice-detail screen. DebouncingOnClickListener filters rapid
 * repeat taps, then doClick forwards the tapped view to InvoiceDetailActivity.onViewClick so it
 * can tell controls apart.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 发票详情界面点击事件监听
 */
class InvoiceDetailViewClickListener extends DebouncingOnClickListener {
    private final InvoiceDetailActivity$$ViewBinder.InnerUnbinder binder;
    private final InvoiceDetailActivity activity;

    InvoiceDetailViewClickListener(InvoiceDetailActivity$$ViewBinder.InnerUnbinder binder, InvoiceDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
