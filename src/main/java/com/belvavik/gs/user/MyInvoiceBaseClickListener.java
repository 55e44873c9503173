/*
 * Debounced click listener for the invoice list fragment. DebouncingOnClickListener filters rapid
 * repeat taps, then doClick hands the tapped view to MyInvoiceBaseFragment.onViewClick so it can
 * tell controls apart.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的发票列表界面控件点击事件监听
 */
class MyInvoiceBaseClickListener extends DebouncingOnClickListener {
    private final MyInvoiceBaseFragment$$ViewBinder.InnerUnbinder binder;
    private final MyInvoiceBaseFragment fragment;

    MyInvoiceBaseClickListener(MyInvoiceBaseFragment$$ViewBinder.InnerUnbinder binder, MyInvoiceBaseFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
