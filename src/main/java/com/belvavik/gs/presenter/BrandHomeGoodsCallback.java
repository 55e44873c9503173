/*
 * Delivers the brand-home goods list to the StoreMallPresenter's fragment. On success it echoes
 * the caller's request type, so the fragment can tell this result apart from the other mall loads
 * that share loadDataOKWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BrandHomeGoodsCallback extends MyCallBack<ObjModeBean<List<PingBean>>> {
    final StoreMallPresenter presenter;
    /**
     * The type passed to loadBrandHomeGoods, returned unchanged with the response body.
     */
    final int code;

    BrandHomeGoodsCallback(StoreMallPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<PingBean>>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(code, response.body());   //返回数据的时候，将请求code返回
        }
    }

    /**
     * The code parameter shadows the field, so a failure reports the failure code from MyCallBack,
     * not the request type.
     */
    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
