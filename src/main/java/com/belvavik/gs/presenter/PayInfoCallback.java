/*
 * Returns the payment-parameter reply from loadPayInfo to OrderDetailActivity under that call's
 * request code, for both success and failure, with the untyped body passed on unchanged. Nothing
 * is delivered when the activity is gone.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayInfoCallback extends MyCallBack<ObjModeBean<Object>> {

    final OrderDetailPresenter presenter;
    final int requestCode;

    PayInfoCallback(OrderDetailPresenter assist, int requestCode) {
        presenter = assist;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(requestCode, msg);
        }
    }
}
