/*
 * Debounced click listener on the add-invoice screen. After DebouncingOnClickListener filters
 * rapid repeat taps, doClick passes the tapped view to InvoiceAddActivity.onViewCheckReceive.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceAddCheckReceiveListener2 extends DebouncingOnClickListener {
    private final InvoiceAddActivity$$ViewBinder.InnerUnbinder binder;
    private final InvoiceAddActivity activity;

    InvoiceAddCheckReceiveListener2(InvoiceAddActivity$$ViewBinder.InnerUnbinder binder, InvoiceAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewCheckReceive(view);
    }
}
