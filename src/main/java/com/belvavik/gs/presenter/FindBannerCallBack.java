/*
 * Routes the banner list requested by FindPresenter.loadBanner to FindFragment. Success carries
 * the position chosen by the caller, while failure carries the server code in place of that
 * position. Nothing is delivered after detachView has set the fragment to null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class FindBannerCallBack extends MyCallBack<ObjModeBean<List<BannerBean>>> {
    final FindPresenter presenter;
    final int position;

    FindBannerCallBack(FindPresenter presenter, int position) {
        this.presenter=presenter;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BannerBean>>> t) {
        if (presenter.fragment!=null) {
            presenter.fragment.loadDataOKWithCode(position,t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment!=null) {
            presenter.fragment.loadDataFailureWithCode(code,msg);
        }
    }
}
