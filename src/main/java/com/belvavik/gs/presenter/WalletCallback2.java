/*
 * Delivers wallet data requested through PayPresenter to its activity under result code 4. This
 * keeps it apart from the order, shares-point and plain-object replies on codes 1 to 3 and 5.
 * Failures pass the server code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class WalletCallback2 extends MyCallBack<ObjModeBean<WalletBean>> {
    final PayPresenter presenter;

    WalletCallback2(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WalletBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(4, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
