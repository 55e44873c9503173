/*
 * Passes the shopping-cart list to the cart fragment's showData and sends failures to
 * loadDataFailureWithCode. Unlike the other cart callbacks, it attaches no request code on
 * success.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ShoppGroupBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class BucketListCallback extends MyCallBack<ObjModeBean<ShoppGroupBean>> {
    final ShoppingCartPresenter presenter;

    BucketListCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<ShoppGroupBean>> response) {
        // Skips delivery when the presenter has no fragment bound.
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
