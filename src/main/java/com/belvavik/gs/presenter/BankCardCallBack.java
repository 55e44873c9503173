/*
 * Delivers the bank card list response to CashPresenter's activity. The whole response body goes
 * to showData, and failures go to loadDataFailureWithCode with errno and message. Both methods
 * return early when the presenter holds no activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BankCardCallBack extends MyCallBack<ObjModeBean<List<BackBankCardBean>>> {

    final CashPresenter presenter;

    BankCardCallBack(CashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BackBankCardBean>>> response) {
        if (presenter.activity == null) return;
        // The body is passed on unopened, so the activity does its own unwrapping of the card
        // list.
        presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
