/*
 * Forwards the auth code response body to the login presenter's activity as code 1. Only a null
 * activity stops a result; an activity that is finishing still receives it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * The login screen's auth code result, reported as code 1. It is dropped after detach.
 */
class LoginCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final LoginPresenter presenter;

    LoginCodeCallback(LoginPresenter presenter) {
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
        // Failure passes on the status it received, not 1.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
