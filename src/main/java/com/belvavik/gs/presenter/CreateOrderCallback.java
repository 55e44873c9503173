/*
 * Relays PrePayPresenter's create-order result to its activity, tagged 3 among that presenter's
 * success codes 1 to 5. Failures pass on their own code, and results that arrive after detach are
 * dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ResponseCreateOrderBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class CreateOrderCallback extends MyCallBack<ObjModeBean<ResponseCreateOrderBean>> {
    final PrePayPresenter presenter;

    CreateOrderCallback(PrePayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<ResponseCreateOrderBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
