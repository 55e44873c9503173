/*
 * Forwards the help-center list from HelpPresenter to HelpCenterActivity under code 1. A failure
 * forwards the error code itself. Delivery is skipped whenever the presenter's activity field is
 * null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class HelpCallback extends MyCallBack<ObjModeBean<List<HelpBean>>> {
    final HelpPresenter presenter;

    HelpCallback(HelpPresenter pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<HelpBean>>> response) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(errCode, err);
    }
}
