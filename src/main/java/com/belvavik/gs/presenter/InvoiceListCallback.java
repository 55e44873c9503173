/*
 * Reports an invoice list page from InvoicePresenter.loadInvoices to its view. The caller's type,
 * TYPE_INVOICE_LIST (10) or TYPE_ORDER_INVOICE_LIST (20), serves as the code, so a view that shows
 * both lists can tell them apart.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class InvoiceListCallback extends MyCallBack<ObjModeBean<List<InvoiceBean>>> {
    final InvoicePresenter presenter;
    final int type;

    InvoiceListCallback(InvoicePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<InvoiceBean>>> response) {
        // When presenter.view is null, the body is discarded.
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(type, response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        // the request type is reported in place of the error code
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(type, msg);
    }
}
