/*
 * Debounced click listener for the login screen. Rapid repeat taps are filtered by
 * DebouncingOnClickListener before doClick hands the tapped view to LoginActivity.onClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面控件点击事件
 */
class LoginViewClickListener3 extends DebouncingOnClickListener {
    private final LoginActivity$$ViewBinder.InnerUnbinder binder;
    private final LoginActivity activity;

    LoginViewClickListener3(LoginActivity$$ViewBinder.InnerUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
