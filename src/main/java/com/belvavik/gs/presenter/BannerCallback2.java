/*
 * Delivers a banner-list response to the RushGoodsPresenter's activity. Success is tagged with the
 * code chosen when the request was sent, so the activity can tell this result apart from its other
 * loads.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BannerCallback2 extends MyCallBack<ObjModeBean<List<BannerBean>>> {
    final RushGoodsPresenter presenter;

    /**
     * Request tag taken from loadBanners' flag argument. onFail's parameter of the same name
     * shadows it, so failures report the server code instead.
     */
    final int code;

    BannerCallback2(RushGoodsPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BannerBean>>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
