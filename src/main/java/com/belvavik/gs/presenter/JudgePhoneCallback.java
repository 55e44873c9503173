/*
 * Routes the result of RegisPresenter.judgePhone to the registration activity. Success is reported
 * under result code 3 with the untyped response body, failure with the server's code and message,
 * and nothing happens after the view is detached.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class JudgePhoneCallback extends MyCallBack<ObjModeBean> {
    final RegisPresenter presenter;

    JudgePhoneCallback(RegisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
