/*
 * Handles the reply to RedPagePresenter.sendRedPacket. Unlike the code-tagged callbacks, success
 * goes straight to the activity's showData, while failure goes to loadDataFailureWithCode; both
 * are skipped when the presenter's activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RedPageCallback extends MyCallBack<ObjModeBean<RedPageBean>> {
    final RedPagePresenter presenter;

    RedPageCallback(RedPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<RedPageBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
