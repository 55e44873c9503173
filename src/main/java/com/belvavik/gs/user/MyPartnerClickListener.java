/*
 * Debounced click listener for the partner screen. DebouncingOnClickListener filters rapid repeat
 * taps, then doClick passes the tapped view to MyPartnerActivity.onViewClicked, which tells
 * controls apart.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的合伙人界面事件点击监听
 */
class MyPartnerClickListener extends DebouncingOnClickListener {
    private final MyPartnerActivity$$ViewBinder.InnerUnbinder binder;
    private final MyPartnerActivity activity;

    MyPartnerClickListener(MyPartnerActivity$$ViewBinder.InnerUnbinder binder, MyPartnerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
