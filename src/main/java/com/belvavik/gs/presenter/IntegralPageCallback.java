/*
 * Reports the points-list reply for IntegralPagePresenter to its view: code 1 with the body on
 * success, or the server's code and message on failure. Once detachView has cleared the view,
 * neither path does anything.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class IntegralPageCallback extends MyCallBack<ObjModeBean<IntegralBean>> {
    final IntegralPagePresenter presenter;

    IntegralPageCallback(IntegralPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<IntegralBean>> response) {
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(code, msg);

    }
}
