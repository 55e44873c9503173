/*
 * Debounced click handler that passes the clicked view to MyWalletActivity.onViewClicked;
 * ButterKnife's base class filters rapid repeat clicks, and the activity decides the action from
 * the view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickListenerTwo extends DebouncingOnClickListener {

    final MyWalletActivity$$ViewBinder.MyWalletActivityClickBinding binder;
    final MyWalletActivity activity;

    MyWalletClickListenerTwo(MyWalletActivity$$ViewBinder.MyWalletActivityClickBinding binder, MyWalletActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
