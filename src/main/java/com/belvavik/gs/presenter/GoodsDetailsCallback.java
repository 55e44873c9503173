/*
 * Delivers the goods-details reply to GoodsHotDetailsActivity.showData. A failure goes to
 * loadDataFailureWithCode with the error code itself as the code, unlike the collect and cart
 * callbacks, which report the caller's position. Replies that arrive after detach are dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class GoodsDetailsCallback extends MyCallBack<ObjModeBean<HotGoodsDetails>> {
    final GoodsDetailsPresenter2 presenter;

    GoodsDetailsCallback(GoodsDetailsPresenter2 pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HotGoodsDetails>> response) {
        if (presenter.activity!=null) presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity!=null) presenter.activity.loadDataFailureWithCode(errCode, err);
    }
}
