/*
 * Delivers the response of UserInfoPresenter.updateMakTx to the user-info activity under result
 * code 2, and forwards failures with their error code and message. UserInfoChangeCallBack uses the
 * same code 2, so the activity receives both results under one code.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UpdateMakTxCallBack extends MyCallBack<ObjModeBean> {
    final UserInfoPresenter presenter;
    UpdateMakTxCallBack(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> result) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(2, result.body());
    }
    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
