/*
 * Reports a refund application result to RefundPresenter's view, tagged with the code chosen by
 * the caller of applyRefund. On failure that code, not the status, is passed as the first
 * argument. Delivery requires both view and activity to be set, and detachView clears activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RefundApplyCallback extends MyCallBack<ObjModeBean<Object>> {
    final RefundPresenter presenter;
    final int code;

    RefundApplyCallback(RefundPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        if (presenter.view != null && presenter.activity != null)
            presenter.view.loadDataOKWithCode(code, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.view != null && presenter.activity != null)
            presenter.view.loadDataFailureWithCode(code, error);
    }
}
