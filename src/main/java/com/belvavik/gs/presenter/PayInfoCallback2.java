/*
 * Relays PrePayPresenter's payment-info result to its activity as success code 5, the last of that
 * presenter's tags. Failures are forwarded with their own code, and nothing is delivered once the
 * activity is detached.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayInfoCallback2 extends MyCallBack<ObjModeBean<OrderResult>> {
    final PrePayPresenter presenter;

    PayInfoCallback2(PrePayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<OrderResult>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(5, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
