/*
 * Debounced click listener for the MyPointsActivity_2 points screen. DebouncingOnClickListener
 * drops rapid repeat taps, and doClick forwards the tapped view to that activity's onViewClicked
 * handler.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的积分界面控件事件监听
 */
class MyPointsSecondClickListener extends DebouncingOnClickListener {
    private final MyPointsActivity_2$$ViewBinder.InnerUnbinder binder;
    private final MyPointsActivity_2 activity;

    MyPointsSecondClickListener(MyPointsActivity_2$$ViewBinder.InnerUnbinder binder, MyPointsActivity_2 activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
