/*
 * Passes the account-opening reply body to OpenAcountActivity.showData, or the failure code and
 * message to loadDataFailureWithCode, whenever the presenter still holds the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OpenAccountCallback extends MyCallBack<ObjModeBean> {

    final OpenAccountPresenter presenter;

    OpenAccountCallback(OpenAccountPresenter assist) {
        presenter = assist;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            // The body is passed on as is, without any check on its content.
            ObjModeBean bb = response.body();
            presenter.activity.showData(bb);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }

}
