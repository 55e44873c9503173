/*
 * Reports the outcome of selecting a bank card to CardMangerActivity with code 2, so it is kept
 * apart from list (1) and delete (3) replies. Nothing is delivered while the activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class SelectBankCallback extends MyCallBack<ObjModeBean> {
    final BankCardPresenter presenter;

    SelectBankCallback(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(2, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(status, error);
    }
}
