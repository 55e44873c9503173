/*
 * Reports refund details to RefundPresenter's view, tagged with the code passed to loadRefundInfo.
 * On failure the view receives that code instead of the status. Nothing is delivered unless both
 * view and activity are non-null. detachView clears activity, which stops later delivery.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RefundInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RefundInfoCallback extends MyCallBack<ObjModeBean<RefundInfo>> {
    final RefundPresenter presenter;
    final int code;

    RefundInfoCallback(RefundPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<RefundInfo>> response) {
        if (presenter.view != null && presenter.activity != null)
            presenter.view.loadDataOKWithCode(code, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.view != null && presenter.activity != null)
            presenter.view.loadDataFailureWithCode(code, error);
    }
}
