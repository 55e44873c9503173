/*
 * Passes a page of rush-goods listings to RushGoodsPresenter's activity. Success and failure are
 * both reported under the flag chosen by the caller of loadRushGoods, so the activity can match
 * the reply to the request.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.goods.RushGoodsListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RushGoodsCallback extends MyCallBack<ObjModeBean<RushGoodsListBean>> {
    final RushGoodsPresenter presenter;

    /**
     * Caller-chosen tag echoed back on both paths.
     */
    final int code;

    RushGoodsCallback(RushGoodsPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<RushGoodsListBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            // reports the request's own code, not the error code
            presenter.activity.loadDataFailureWithCode(this.code, msg);
        }
    }
}
