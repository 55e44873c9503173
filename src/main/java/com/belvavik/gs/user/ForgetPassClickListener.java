/*
 * Debounced click listener for the forgot-password screen. DebouncingOnClickListener filters rapid
 * repeat taps and calls doClick, which hands the view to ForgetPassActivity.onClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 忘记密码界面点击事件监听
 */
class ForgetPassClickListener extends DebouncingOnClickListener {
    private final ForgetPassActivity$$ViewBinder.InnerUnbinder binder;
    private final ForgetPassActivity activity;

    ForgetPassClickListener(ForgetPassActivity$$ViewBinder.InnerUnbinder binder, ForgetPassActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through, so one onClick in the activity serves every control bound to
        // a listener like this.
        activity.onClick(view);
    }
}
