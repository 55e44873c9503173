/*
 * Forwards the reply to a confirm-receipt request to OrderDetailActivity, passing the request code
 * from confirmReceive with the body on success and with the message on failure. If the activity
 * has been cleared, the reply is dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OrderConfirmCallback extends MyCallBack<ObjModeBean> {

    final OrderDetailPresenter presenter;
    final int requestCode;

    OrderConfirmCallback(OrderDetailPresenter assist, int requestCode) {
        presenter = assist;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            ObjModeBean bb = response.body();
            presenter.activity.loadDataOKWithCode(requestCode, bb);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(requestCode, msg);
        }
    }

}
