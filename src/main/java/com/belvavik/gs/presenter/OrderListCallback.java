/*
 * Delivers OrderListPresenter's paged order list to the fragment through showData rather than a
 * coded callback, and forwards failures with their error code and message; both are skipped once
 * the fragment reference is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.bean.order.OrderBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OrderListCallback extends MyCallBack<ObjModeBean<WrapList<OrderBean>>> {
    final OrderListPresenter presenter;

    OrderListCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WrapList<OrderBean>>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, errMsg);
        }
    }
}
