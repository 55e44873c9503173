/*
 * Passes the sign-in info loaded by UserInfoPresenter.loadInfo to the user-info activity through
 * showData instead of a result code, and forwards failures with their error code and message.
 * Responses are dropped after detachView clears the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UserInfoCallBack extends MyCallBack<ObjModeBean<SignInfo>> {
    final UserInfoPresenter presenter;
    UserInfoCallBack(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> result) {
        if (presenter.activity != null)
            presenter.activity.showData(result.body());
    }
    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
