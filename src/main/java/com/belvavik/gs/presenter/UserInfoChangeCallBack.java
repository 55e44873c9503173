/*
 * Delivers the response of UserInfoPresenter.changeInfo2 to the user-info activity under result
 * code 2 and forwards failures unchanged. The activity check drops results that arrive after
 * detachView has cleared it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UserInfoChangeCallBack extends MyCallBack<ObjModeBean<String>> {
    final UserInfoPresenter presenter;
    UserInfoChangeCallBack(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<String>> result) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(2, result.body());
    }
    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
