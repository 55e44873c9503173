/*
 * Reports a bank card deletion to CardMangerActivity with code 3, so the activity can separate it
 * from list and select replies. Failures pass status and error unchanged. Delivery is skipped
 * while the activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class DeleteBankCallback extends MyCallBack<ObjModeBean> {
    final BankCardPresenter presenter;

    DeleteBankCallback(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(3, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(status, error);
    }
}
