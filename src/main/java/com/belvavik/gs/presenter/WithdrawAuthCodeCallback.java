/*
 * Hands the verification code from SetWithdrawalPresenter.requestAuthCode to the activity under
 * result code 1, distinct from the password reply that goes to showData. Failures carry the server
 * code and message, and a detached presenter drops both.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class WithdrawAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final SetWithdrawalPresenter presenter;

    WithdrawAuthCodeCallback(SetWithdrawalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
