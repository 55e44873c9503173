/*
 * Returns the result of an OrderDetailPresenter request to its activity under the caller's
 * requestCode on both success and failure, so the activity can tell requests apart. The error code
 * is dropped, and nothing is delivered once activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ProxyCodeCallback extends MyCallBack<ObjModeBean<Object>> {
    final OrderDetailPresenter presenter;
    final int requestCode;

    ProxyCodeCallback(OrderDetailPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(requestCode, errMsg);
        }
    }
}
