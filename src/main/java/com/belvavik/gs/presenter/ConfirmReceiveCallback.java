/*
 * Handles the confirm-receipt result from OrderListPresenter: a success posts a ReflashEvent built
 * with 4 and hands the body to the fragment tagged 1, and a failure forwards its error code and
 * message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;

import org.greenrobot.eventbus.EventBus;

class ConfirmReceiveCallback extends MyCallBack<ObjModeBean> {
    final OrderListPresenter presenter;

    ConfirmReceiveCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // This comes before the null check, so it is sent whether or not the fragment is still
        // attached.
        EventBus.getDefault().post(new ReflashEvent(4));
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, errMsg);
        }
    }
}
