/*
 * Delivers the login reply to LoginPresenter's LoginActivity: the SignInfo body through showData
 * on success, or the server's code and message on failure. Once detachView has cleared the
 * activity, both paths are skipped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class LoginCallback extends MyCallBack<ObjModeBean<SignInfo>> {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> rsp) {
        if (presenter.activity != null)
            presenter.activity.showData(rsp.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
