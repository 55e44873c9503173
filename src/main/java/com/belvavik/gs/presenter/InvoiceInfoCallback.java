/*
 * Reports the reply from InvoicePresenter.loadInvoiceInfo to its view, tagged with the caller's
 * type, TYPE_INVOICE_INFO or TYPE_ORDER_INVOICE_INFO, so the view knows which detail arrived.
 * Failures carry the same tag in place of the server's code.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class InvoiceInfoCallback extends MyCallBack<ObjModeBean<InvoiceBean>> {
    final InvoicePresenter presenter;
    final int type;

    InvoiceInfoCallback(InvoicePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<InvoiceBean>> response) {
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(type, response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(type, msg);
    }
}
