/*
 * Carries a caller-chosen code with a home-title list request, so that HomePresenter's fragment
 * can tell which load succeeded. On success the fragment receives that code with the body.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeTitle;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class HomeTitleCallback extends MyCallBack<ObjModeBean<List<HomeTitle>>> {
    final HomePresenter presenter;
    final int code;

    HomeTitleCallback(HomePresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<HomeTitle>>> rsp) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(code, rsp.body());
    }

    @Override
    public void onFail(int code, String msg) {
        // Here the code parameter shadows the field, so a failure reports the server's code rather
        // than the caller's.
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(code, msg);
    }
}
