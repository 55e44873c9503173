/*
 * Hands an AddCardPresenter response body to the activity's showData on success and reports
 * failures with their error code and message; both are skipped when the presenter's activity field
 * is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ShowDataCallback extends MyCallBack<ObjModeBean> {
    final AddCardPresenter presenter;

    ShowDataCallback(AddCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
