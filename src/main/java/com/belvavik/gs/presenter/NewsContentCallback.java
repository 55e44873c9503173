/*
 * Hands the article-content response to the presenter's NewsWebActivity through showData, or
 * reports a failure with a fixed code of 0, so the screen sees one failure code however the call
 * failed. Nothing is delivered once the activity reference is cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class NewsContentCallback extends MyCallBack<ObjModeBean<NewsContentBean>> {
    final NewsContentPresenter presenter;

    NewsContentCallback(NewsContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<NewsContentBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(0, msg);
        }
    }
}
