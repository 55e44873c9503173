/*
 * Relays PrePayPresenter's invoice-list result to its activity under success tag 2. Failures keep
 * their own error code, and nothing is delivered after the presenter has let go of its activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class InvoiceListCallback2 extends MyCallBack<ObjModeBean<List<InvoiceBean>>> {
    final PrePayPresenter presenter;

    InvoiceListCallback2(PrePayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<InvoiceBean>>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
