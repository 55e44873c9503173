/*
 * Reports the verification code response to ChangeLoginPswdPresenter's activity with success code
 * 1, which keeps it apart from the password change result that goes to showData. Errors carry the
 * errno and message, and a nulled activity makes both methods return.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class LoginAuthCodeCallBack extends MyCallBack<ObjModeBean<CodeBean>> {
    final ChangeLoginPswdPresenter presenter;

    LoginAuthCodeCallBack(ChangeLoginPswdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
