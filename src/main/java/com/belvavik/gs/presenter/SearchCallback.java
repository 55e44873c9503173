/*
 * Forwards search results from SearchPresenter.search2 to GoodsSearchActivity under code 1, or
 * forwards the error code on failure. It returns early once the presenter's activity has been
 * cleared by detachView.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class SearchCallback extends MyCallBack<ObjModeBean<SearchBean>> {
    final SearchPresenter presenter;

    SearchCallback(SearchPresenter pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SearchBean>> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errCode,err);
    }
}
