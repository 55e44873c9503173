/*
 * Delivers the untyped response of UserInfoPresenter.saveInfo2 to the user-info activity under
 * result code 3, and forwards failures with their error code and message. The activity is null
 * after detachView, so late results are skipped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class SaveInfoCallBack extends MyCallBack<ObjModeBean> {
    final UserInfoPresenter presenter;
    SaveInfoCallBack(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> result) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(3, result.body());
    }
    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
