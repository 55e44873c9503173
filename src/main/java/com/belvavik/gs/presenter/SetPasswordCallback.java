/*
 * Reports the result of SetWithdrawalPresenter.submitWithdrawPassword. A successful untyped body
 * goes to the activity's showData, and a failure carries the server code and message. Nothing is
 * delivered once the activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class SetPasswordCallback extends MyCallBack<ObjModeBean> {
    final SetWithdrawalPresenter presenter;

    SetPasswordCallback(SetWithdrawalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
