/*
 * Relays the shares-point reply for a PayPresenter request to its activity under result code 3, or
 * passes on the failure code and message. OrderCallback uses codes 1 and 2, WalletCallback2 uses 4
 * and ObjectCallback2 uses 5, so 3 marks this reply.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class SharesPointCallback extends MyCallBack<ObjModeBean<SharesPoint>> {
    final PayPresenter presenter;

    SharesPointCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SharesPoint>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
