/*
 * Passes a store's information to StoreDetailActivity's showData, and failures with their code to
 * loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ShopInfoCallback extends MyCallBack<ObjModeBean<StoreBean>> {
    final StoreDetailPresenter presenter;

    ShopInfoCallback(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<StoreBean>> response) {
        // StoreDetailPresenter.detachView clears activity, so a response that arrives later is
        // dropped.
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
