/*
 * Forwards the category-list response or failure to the presenter's fragment, together with the
 * request code given when the call was made. The fragment is read when the response arrives, so
 * once detachView has cleared it the result is dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsCategoryListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class NewsCategoryCallback extends MyCallBack<ObjModeBean<List<NewsCategoryListBean>>> {
    final NewsCategoryPresenter presenter;
    final int requestCode;

    NewsCategoryCallback(NewsCategoryPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<NewsCategoryListBean>>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(requestCode, msg);
        }
    }
}
