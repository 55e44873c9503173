/*
 * Routes the login response, a SignInfo body, to the SplashActivity's showData, and routes
 * failures to loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class LoginCallback2 extends MyCallBack<ObjModeBean<SignInfo>> {
    final LoginPresenter2 presenter;

    LoginCallback2(LoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> response) {
        // LoginPresenter2.detachView sets activity to null before it cancels, so a response that
        // is already arriving is dropped here.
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
