/*
 * Carries the home goods data from FindPresenter.loadHomeData to FindFragment, with the caller's
 * position on success and the server code on failure. A null fragment, as left by detachView,
 * makes both paths do nothing.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class FindHomeDataCallBack extends MyCallBack<ObjModeBean<HomeGoodsDataBean>>{

    final FindPresenter presenter;
    final int position;

    FindHomeDataCallBack(FindPresenter presenter, int position) {
        this.presenter=presenter;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HomeGoodsDataBean>> t) {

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
