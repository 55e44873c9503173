/*
 * Reports the result of the cart's choose-all request. Success is tagged with the fixed code 4;
 * the other cart codes are 1 for delete, 2 for a quantity change and 3 for a single choice.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ChooseAllGoodsCallback extends MyCallBack<ObjModeBean> {
    final ShoppingCartPresenter presenter;

    ChooseAllGoodsCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // Skips delivery when no fragment is bound.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(4, response.body());   //返回数据的时候，将请求code返回
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
