/*
 * Delivers the sign-in info fetched by UserPresenter.loadUserInfo to the user fragment under
 * result code 1, and forwards failures with their error code and message. The null checks rely on
 * UserPresenter.detachView clearing the fragment, so late responses are dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class InfoCallBack extends MyCallBack<ObjModeBean<SignInfo>> {
    final UserPresenter presenter;

    InfoCallBack(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> result) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(1, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(error, message);
    }
}
