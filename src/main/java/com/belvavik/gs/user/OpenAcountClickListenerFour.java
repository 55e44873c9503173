/*
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick; the clicked
 * view is then passed to OpenAcountActivity.onViewClicked, which chooses the action from that
 * view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenAcountClickListenerFour extends DebouncingOnClickListener {

    final OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder;
    final OpenAcountActivity activity;

    OpenAcountClickListenerFour(OpenAcountActivity$$ViewBinder.OpenAcountActivityClickBinding binder, OpenAcountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
