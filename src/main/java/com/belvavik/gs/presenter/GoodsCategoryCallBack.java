/*
 * Hands the goods category response to ClassifyPresenter's fragment. Success is tagged with the
 * code passed to loadGoodsCategory, so the fragment can route it, and failure passes the server
 * errno and message. Both methods return early after detachView has nulled the fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class GoodsCategoryCallBack extends MyCallBack<ObjModeBean<WrapList<GoodsCategoryBean>>> {
    final ClassifyPresenter presenter;
    /**
     * Returned unchanged on success: loadGoodsCategory(2) ends in loadDataOKWithCode(2, body).
     */
    final int code;

    GoodsCategoryCallBack(ClassifyPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WrapList<GoodsCategoryBean>>> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(code,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
