/*
 * Passes an order result from PayPresenter to its activity, collapsing the request tag to code 1
 * or 2. Failures carry the server code and message, and nothing is delivered once the activity
 * field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OrderCallback extends MyCallBack<ObjModeBean<OrderResult>> {
    final PayPresenter presenter;

    /**
     * Tag supplied by whoever created the callback; onFail's parameter of the same name shadows
     * it.
     */
    final int code;

    OrderCallback(PayPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<OrderResult>> response) {
        if (presenter.activity != null) {
            // Only a tag of exactly 1 keeps code 1; any other tag, for example 0 or 3, is reported
            // as 2.
            if (code == 1) {
                presenter.activity.loadDataOKWithCode(1, response.body());
            } else {
                presenter.activity.loadDataOKWithCode(2, response.body());
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
