/*
 * Long-press listener for the QR screen that returns the result of MyQrActivity.onViewLongClick,
 * so the activity decides whether the press is consumed; unlike the click listeners, it has no
 * debouncing.
 */
package com.belvavik.gs.user;

import android.view.View;

/**
 * 我的二维码长按事件
 */
class MyQrLongClickListener implements View.OnLongClickListener {
    private final MyQrActivity$$ViewBinder.InnerUnbinder binder;
    private final MyQrActivity activity;

    MyQrLongClickListener(MyQrActivity$$ViewBinder.InnerUnbinder binder, MyQrActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        return activity.onViewLongClick(view);
    }
}
