/*
 * Relays PrePayPresenter's integral-list result to its activity with success tag 4. Failures go
 * through with the error's own code and message, and either result is dropped once detachView has
 * nulled the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class IntegralListCallback extends MyCallBack<ObjModeBean<IntegralBean>> {
    final PrePayPresenter presenter;

    IntegralListCallback(PrePayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<IntegralBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(4, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
