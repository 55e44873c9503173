/*
 * Debounced click listener for the QR screen. DebouncingOnClickListener filters rapid repeat taps,
 * then doClick forwards the tapped view to MyQrActivity.doOnClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的二维码点击事件
 */
class MyQrClickListener extends DebouncingOnClickListener {
    private final MyQrActivity$$ViewBinder.InnerUnbinder binder;
    private final MyQrActivity activity;

    MyQrClickListener(MyQrActivity$$ViewBinder.InnerUnbinder binder, MyQrActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.doOnClick(view);
    }
}
