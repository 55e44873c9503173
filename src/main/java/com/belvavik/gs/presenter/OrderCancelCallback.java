/*
 * Reports the outcome of an order cancellation to OrderDetailActivity, tagging both success and
 * failure with the request code that cancelOrder2 received, so the activity can tell this reply
 * from the other order actions it started. Nothing is delivered once the activity is cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OrderCancelCallback extends MyCallBack<ObjModeBean> {

    final OrderDetailPresenter presenter;
    final int requestCode;

    OrderCancelCallback(OrderDetailPresenter assist, int requestCode) {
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
