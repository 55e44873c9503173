/*
 * Debounced click handler for MySliveActivity that calls onViewClicked with no argument, so the
 * activity's handler is not told which view was clicked.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySliveClickListener extends DebouncingOnClickListener {

    final MySliveActivity$$ViewBinder.MySliveActivityClickBinding binder;
    final MySliveActivity activity;

    MySliveClickListener(MySliveActivity$$ViewBinder.MySliveActivityClickBinding binder, MySliveActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
