/*
 * Routes the partner-application reply to MyPartnerActivity.showData, or the failure code and
 * message to loadDataFailureWithCode, as long as the presenter still references the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PartnerCallback extends MyCallBack<ObjModeBean> {

    final PartnerPresenter presenter;

    PartnerCallback(PartnerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            // The body goes to the screen without any check on its content.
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
