/*
 * Delivers a page of news items, or the failure message, to the presenter's NewsDetailFragment
 * along with the request code the call was started with, so the fragment can tell apart several
 * loads it started with different codes. Delivery is skipped when the fragment has been cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class NewsListCallback extends MyCallBack<ObjModeBean<List<NewsListBean>>> {
    final NewsListPresenter presenter;
    final int requestCode;

    NewsListCallback(NewsListPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<NewsListBean>>> response) {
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
