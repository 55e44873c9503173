/*
 * Hands the brand list response to ClassifyPresenter's fragment. Success is tagged with the code
 * chosen by the caller of loadBrandList, so one fragment can route several list results. A failure
 * passes the server errno rather than that code.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class BrandListCallBack extends MyCallBack<ObjModeBean<WrapList<GoodsCategoryBean>>>  {
        final ClassifyPresenter presenter;
        /**
         * Echoed back unchanged on success: loadBrandList(3) ends in loadDataOKWithCode(3, body).
         */
        final int code;

        BrandListCallBack(ClassifyPresenter presenter,int code) {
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
