/*
 * Delivers the verification code requested by RegisPresenter.requestAuthCode to the registration
 * activity under result code 1. Failures pass the server code and message, and a null activity
 * field after detachView makes both paths no-ops.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RegisAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final RegisPresenter presenter;

    RegisAuthCodeCallback(RegisPresenter presenter) {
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
