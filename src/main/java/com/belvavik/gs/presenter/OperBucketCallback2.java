/*
 * Reports the result of changing a cart item's quantity. The AddShopCarBean body is tagged with
 * the fixed code 2; the other cart codes are 1 for delete, 3 for single choice and 4 for choose
 * all.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OperBucketCallback2 extends MyCallBack<ObjModeBean<AddShopCarBean>> {
    final ShoppingCartPresenter presenter;

    OperBucketCallback2(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AddShopCarBean>> response) {
        // Skips delivery when no fragment is bound.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(2, response.body());   //返回数据的时候，将请求code返回
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
