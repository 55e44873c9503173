/*
 * Debounced click listener for the invoice screen. doClick calls MyInvoiceActivity.onClick()
 * without passing the view, so every control bound to it triggers the same action.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的发票界面控件点击事件监听
 */
class MyInvoiceClickListener extends DebouncingOnClickListener {
    private final MyInvoiceActivity$$ViewBinder.InvoiceBindingUnbinder binder;
    private final MyInvoiceActivity activity;

    MyInvoiceClickListener(MyInvoiceActivity$$ViewBinder.InvoiceBindingUnbinder binder, MyInvoiceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
