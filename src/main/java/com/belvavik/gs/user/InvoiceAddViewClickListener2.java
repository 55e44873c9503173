/*
 * Debounced click listener for the add-invoice screen. ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps, and doClick forwards the tapped view to the shared handler
 * InvoiceAddActivity.onViewClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 新增发票界面点击事件监听
 */
class InvoiceAddViewClickListener2 extends DebouncingOnClickListener {
    private final InvoiceAddActivity$$ViewBinder.InnerUnbinder binder;
    private final InvoiceAddActivity activity;

    InvoiceAddViewClickListener2(InvoiceAddActivity$$ViewBinder.InnerUnbinder binder, InvoiceAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
