/*
 * Returns the result of GoodsDetailsPresenter2.operBucket2 to GoodsHotDetailsActivity tagged with
 * the caller's position, on failure as well as on success, so the activity can match it to the
 * item. Replies that arrive after detach are dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OperBucketCallback extends MyCallBack<ObjModeBean<AddShopCarBean>> {
    final GoodsDetailsPresenter2 presenter;
    final int position;

    OperBucketCallback(GoodsDetailsPresenter2 pr, int position) {
        this.presenter = pr;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AddShopCarBean>> response) {
        if (presenter.activity!=null) presenter.activity.loadDataOKWithCode(position, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity!=null) presenter.activity.loadDataFailureWithCode(position, err);
    }
}
