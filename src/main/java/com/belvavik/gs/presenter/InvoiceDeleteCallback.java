/*
 * Reports an invoice deletion started by InvoicePresenter.deleteInvoice to its view. Both success
 * and failure are tagged with the caller's type, so one view can route the replies of several
 * invoice operations.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class InvoiceDeleteCallback extends MyCallBack<ObjModeBean<Object>> {
    final InvoicePresenter presenter;
    final int type;

    InvoiceDeleteCallback(InvoicePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(type, response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        // The server's failure code is dropped; the view receives the type together with the
        // message.
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(type, msg);
    }
}
