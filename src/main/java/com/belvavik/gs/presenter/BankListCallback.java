/*
 * Forwards the outcome of a bank-list request from AddCardPresenter to that presenter's activity.
 * Success passes the response body under result code 1, and failure passes the server code and
 * message. Both paths do nothing once the activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BankListCallback extends MyCallBack<ObjModeBean<List<BankModel>>> {
    final AddCardPresenter presenter;

    BankListCallback(AddCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BankModel>>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
