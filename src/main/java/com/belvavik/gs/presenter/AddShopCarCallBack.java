/*
 * Relays the result of the add-to-cart request that GoodsDetailsPresenter.addToCart enqueues back
 * to the presenter's GoodsDetailsActivity. Both success and failure are reported under the
 * position given at construction, and nothing is delivered once detachView has cleared the
 * activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AddShopCarCallBack extends MyCallBack<ObjModeBean<AddShopCarBean>> {
    final GoodsDetailsPresenter presenter;
    final int position;

    AddShopCarCallBack(GoodsDetailsPresenter presenter, int position) {
        this.presenter=presenter;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AddShopCarBean>> t) {
        if (presenter.activity!=null) {
            presenter.activity.loadDataOKWithCode(position, t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity!=null) {
            presenter.activity.loadDataFailureWithCode(position, msg);
        }
    }
}
