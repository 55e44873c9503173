/*
 * Returns a page of refund records to RefundRecordPresenter's view as result code 1, or reports
 * the failure code and message. It checks the presenter's view field rather than an activity, so
 * it stays silent after detachView sets that field to null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RefundRecordList;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RefundRecordCallback extends MyCallBack<ObjModeBean<WrapList<RefundRecordList>>> {
    final RefundRecordPresenter presenter;

    RefundRecordCallback(RefundRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WrapList<RefundRecordList>>> response) {
        if (presenter.view != null) {
            presenter.view.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(code, msg);
        }
    }
}
