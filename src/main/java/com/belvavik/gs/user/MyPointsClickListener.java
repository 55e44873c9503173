/*
 * Debounced click listener for the points screen. DebouncingOnClickListener filters rapid repeat
 * taps, then doClick hands the tapped view to MyPointsActivity.onViewClicked so it can tell
 * controls apart.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的积分界面事件点击监听
 */
class MyPointsClickListener extends DebouncingOnClickListener {

    private final MyPointsActivity$$ViewBinder.InnerUnbinder binder;
    private final MyPointsActivity activity;

    MyPointsClickListener(MyPointsActivity$$ViewBinder.InnerUnbinder binder, MyPointsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
