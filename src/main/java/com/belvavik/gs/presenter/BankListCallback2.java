/*
 * Reports the bank card list reply to CardMangerActivity with code 1, which keeps it apart from
 * select (2) and delete (3) replies. Failures pass status and error through. Nothing is delivered
 * while the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BankListCallback2 extends MyCallBack<ObjModeBean<List<BackBankCardBean>>> {
    final BankCardPresenter presenter;

    BankListCallback2(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BackBankCardBean>>> response) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(status, error);
    }
}
