/*
 * Passes PayResultPresenter's recommendation result to PayResultActivity under code 1 on success,
 * and forwards a failure's own error code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayResultCallback extends MyCallBack<ObjModeBean<SearchBean>> {
    final PayResultPresenter presenter;

    PayResultCallback(PayResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SearchBean>> response) {
        presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int code, String errMsg) {
        presenter.activity.loadDataFailureWithCode(code, errMsg);
    }
}
