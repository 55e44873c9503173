/*
 * Delivers the catalog brand list for one agent to the StoreClassifyPresenter's fragment. This
 * callback and BrandListCallback report to the same fragment method, so the caller's type is the
 * only thing that tells their results apart.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class CatalogBrandListCallback extends MyCallBack<ObjModeBean<WrapList<GoodsCategoryBean>>> {
    final StoreClassifyPresenter presenter;
    final int code;

    CatalogBrandListCallback(StoreClassifyPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WrapList<GoodsCategoryBean>>> response) {
        // Dropped when detachView has already cleared fragment.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(code, response.body());   //返回数据的时候，将请求code返回
        }
    }

    /**
     * The code parameter shadows the field, so a failure carries the failure code from MyCallBack,
     * not the request type.
     */
    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}
