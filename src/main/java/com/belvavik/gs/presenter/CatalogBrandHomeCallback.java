/*
 * Delivers the catalog brand-home list to the StoreMallPresenter's fragment, tagged with the type
 * the caller passed to loadCatalogBrandHome.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class CatalogBrandHomeCallback extends MyCallBack<ObjModeBean<List<GoodsCategoryBean>>> {
    final StoreMallPresenter presenter;
    final int code;

    CatalogBrandHomeCallback(StoreMallPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<GoodsCategoryBean>>> response) {
        // StoreMallPresenter.detachView sets fragment to null, so a response that arrives late is
        // dropped here.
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
