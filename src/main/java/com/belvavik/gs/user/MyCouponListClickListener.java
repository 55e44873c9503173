/*
 * Debounced click listener for the coupon list screen. doClick calls
 * MyCouponListActivity.onClick() without the view, so every control bound to this listener
 * triggers the same action.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的优惠券列表界面控件点击事件监听
 */
class MyCouponListClickListener extends DebouncingOnClickListener {
    private final MyCouponListActivity$$ViewBinder.InnerUnbinder binder;
    private final MyCouponListActivity activity;

    MyCouponListClickListener(MyCouponListActivity$$ViewBinder.InnerUnbinder binder, MyCouponListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
