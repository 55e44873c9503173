/*
 * Passes IntegralPresenter's QR-code reply to its view through showData rather than
 * loadDataOKWithCode. Failures go through loadDataFailureWithCode with the server's code, and both
 * paths are skipped when the view is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.QrBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class QrCallback extends MyCallBack<ObjModeBean<QrBean>> {
    final IntegralPresenter presenter;

    QrCallback(IntegralPresenter presenter) {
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
