/*
 * Forwards the result of a CashCheckPresenter request to that presenter's activity. Success is
 * reported under code 2 so the activity can tell it apart from its other results, and failure is
 * reported with the server's errno and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AddressCallBack extends MyCallBack<ObjModeBean> {
    final CashCheckPresenter presenter;

    AddressCallBack(CashCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // A cleared activity means there is no screen to update, so the result is dropped.
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(2,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
