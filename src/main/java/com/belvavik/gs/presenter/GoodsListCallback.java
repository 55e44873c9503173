/*
 * Passes a reply from GoodsListPresenter.loadGoodsList to GoodsListActivity under code 1, the same
 * code the hot, VIP-hot and JiCai list callbacks use, so the activity handles them alike. A
 * failure carries the error code instead, and replies are dropped after detach.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class GoodsListCallback extends MyCallBack<ObjModeBean<HotListBean>> {
    final GoodsListPresenter presenter;

    GoodsListCallback(GoodsListPresenter pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HotListBean>> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errCode,err);
    }
}
