/*
 * Sends the recommendation block fetched by FindPresenter.loadHomeRecom to FindFragment under the
 * position the caller supplied; on failure the server code takes that place. Results that arrive
 * after detachView has cleared the fragment are discarded.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeRecomBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class FindHomeRecomCallBack extends MyCallBack<ObjModeBean<HomeRecomBean>> {
    final FindPresenter presenter;
    final int position;

    FindHomeRecomCallBack(FindPresenter presenter, int position) {
        this.presenter=presenter;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HomeRecomBean>> t) {

        if(presenter.fragment!=null){
            presenter.fragment.loadDataOKWithCode(position,t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if(presenter.fragment!=null){
            presenter.fragment.loadDataFailureWithCode(code,msg);
        }
    }
}
