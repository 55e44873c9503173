/*
 * Forwards the store list to StoreListPresenter's activity with the fixed code 1, and forwards
 * failures with their own code.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

/**
 * Both methods dereference presenter.activity directly, so an activity must still be bound when
 * the response arrives.
 */
class ShopsCallback extends MyCallBack<ObjModeBean<List<StoreBean>>> {
    final StoreListPresenter presenter;

    ShopsCallback(StoreListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<StoreBean>>> response) {
        presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int code, String msg) {
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
