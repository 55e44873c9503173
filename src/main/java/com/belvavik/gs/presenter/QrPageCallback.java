/*
 * Passes IntegralPagePresenter's QR-code reply to its view through showData, and failures with the
 * server's code and message. Once detachView has cleared the view, neither reaches it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.QrBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class QrPageCallback extends MyCallBack<ObjModeBean<QrBean>> {
    final IntegralPagePresenter presenter;

    QrPageCallback(IntegralPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<QrBean>> response) {
        if (presenter.view != null)
            presenter.view.showData(response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(code, msg);

    }
}
