/*
 * Sends each click that passes ButterKnife's debounce to TradeRecordActivity.onViewClicked. Clicks
 * arriving before the main thread re-enables the base listener never reach doClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeRecordClickListener extends DebouncingOnClickListener {
    final TradeRecordActivity$$ViewBinder.Binding binder;
    final TradeRecordActivity activity;

    TradeRecordClickListener(TradeRecordActivity$$ViewBinder.Binding binder, TradeRecordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
