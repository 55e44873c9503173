/*
 * Carries the reply of a collect request started by GoodsDetailsPresenter2.collect to
 * GoodsHotDetailsActivity. Both success and failure are tagged with the position the caller
 * passed, so the activity can tell which item the result belongs to. Nothing is delivered once the
 * presenter's activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class CollectCallback extends MyCallBack<ObjModeBean<HotGoodsDetails>> {
    final GoodsDetailsPresenter2 presenter;
    final int position;

    CollectCallback(GoodsDetailsPresenter2 pr, int position) {
        this.presenter = pr;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HotGoodsDetails>> response) {
        if (presenter.activity!=null) presenter.activity.loadDataOKWithCode(position,response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity!=null) presenter.activity.loadDataFailureWithCode(position,err);
    }
}
