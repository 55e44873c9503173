/*
 * Debounced click listener for the gold screen. doClick calls MyGoldActivity.onViewClicked()
 * without passing the view, so any control bound to it triggers the same single action.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的金币界面控件点击事件监听
 */
class MyGoldClickListener extends DebouncingOnClickListener {

    private final MyGoldActivity$$ViewBinder.GoldBindingUnbinder binder;
    private final MyGoldActivity activity;

    MyGoldClickListener(MyGoldActivity$$ViewBinder.GoldBindingUnbinder binder, MyGoldActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
