/*
 * Passes a search reply from SearchPresenter2 to the SearchActivity. A successful body goes to
 * showData with no result code, and a failure goes to loadDataFailureWithCode. Both are skipped
 * when the presenter's activity is null after detach.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class SearchCallback2 extends MyCallBack<ObjModeBean<SearchBean>> {
    final SearchPresenter2 presenter;

    SearchCallback2(SearchPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SearchBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
