/*
 * Completes RegisPresenter.register. The sign-in payload from a successful response goes to the
 * activity's showData without a result code, while failures go to loadDataFailureWithCode. Nothing
 * is delivered once the activity is detached.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RegisCallback extends MyCallBack<ObjModeBean<SignInfo>> {
    final RegisPresenter presenter;

    RegisCallback(RegisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> response) {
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
