/*
 * Delivers the full brand list to the StoreClassifyPresenter's fragment, tagged with the type the
 * caller passed to loadBrands.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class BrandListCallback extends MyCallBack<ObjModeBean<WrapList<GoodsCategoryBean>>> {
    final StoreClassifyPresenter presenter;
    final int code;

    BrandListCallback(StoreClassifyPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WrapList<GoodsCategoryBean>>> response) {
        // StoreClassifyPresenter.detachView clears fragment, so a response that arrives afterwards
        // is dropped here.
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
