/*
 * Passes the result of the login password change to ChangeLoginPswdPresenter's activity. The body
 * goes to showData and errors go to loadDataFailureWithCode. Once detachView has nulled the
 * activity, both methods return without touching the view.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ChangeLoginPswdCallBack extends MyCallBack<ObjModeBean> {
    final ChangeLoginPswdPresenter presenter;

    ChangeLoginPswdCallBack(ChangeLoginPswdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {

        if (presenter.activity == null) return;
        presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
