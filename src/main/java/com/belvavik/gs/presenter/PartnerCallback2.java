/*
 * Shows the news content fetched by PartnerPresenter2 through the activity's showData. A failure
 * is reported with code 0 and the message, so the server's error code is not passed on, and
 * results that arrive after detach are skipped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PartnerCallback2 extends MyCallBack<ObjModeBean<NewsContentBean>> {
    final PartnerPresenter2 presenter;

    PartnerCallback2(PartnerPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<NewsContentBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(0, errMsg);
        }
    }
}
