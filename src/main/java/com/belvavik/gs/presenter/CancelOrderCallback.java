/*
 * Handles the result of an order cancel sent by OrderListPresenter. Both outcomes return the
 * caller's requestCode, so the fragment knows which action finished, and a success also posts a
 * ReflashEvent.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;

import org.greenrobot.eventbus.EventBus;

class CancelOrderCallback extends MyCallBack<ObjModeBean> {
    final OrderListPresenter presenter;
    final int requestCode;

    CancelOrderCallback(OrderListPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // This is posted before the fragment check, so subscribers hear of the cancel even when
        // the fragment has already been detached.
        EventBus.getDefault().post(new ReflashEvent(4));
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.fragment != null) {
            // The error code is dropped here; only requestCode and the message reach the fragment.
            presenter.fragment.loadDataFailureWithCode(requestCode, errMsg);
        }
    }
}
