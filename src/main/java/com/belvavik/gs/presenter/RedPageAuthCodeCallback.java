/*
 * Hands the verification-code response requested by RedPagePresenter.requestAuthCode to the
 * activity under result code 1, or hands over the failure code and message. Callbacks that arrive
 * after detachView cleared the activity are ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RedPageAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final RedPagePresenter presenter;

    RedPageAuthCodeCallback(RedPagePresenter presenter) {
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
