/*
 * Passes the achievement-list reply to AchievePresenter's view. Success is reported as code 1 with
 * the body, and failure with the server's code and message; neither is delivered when the view is
 * null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AchieveCallback extends MyCallBack<ObjModeBean<AchieveBean>> {
    final AchievePresenter presenter;

    AchieveCallback(AchievePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AchieveBean>> response) {
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(code, msg);
    }
}
