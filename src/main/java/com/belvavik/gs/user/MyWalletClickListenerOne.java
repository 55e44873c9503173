/*
 * ButterKnife's DebouncingOnClickListener drops quick repeat clicks before doClick runs; the
 * clicked view then goes to MyWalletActivity.onViewClicked, which chooses the action from that
 * view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickListenerOne extends DebouncingOnClickListener {

    final MyWalletActivity$$ViewBinder.MyWalletActivityClickBinding binder;
    final MyWalletActivity activity;

    MyWalletClickListenerOne(MyWalletActivity$$ViewBinder.MyWalletActivityClickBinding binder, MyWalletActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
