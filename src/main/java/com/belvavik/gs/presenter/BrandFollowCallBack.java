/*
 * Hands the followed-shop list that BrandPresenter.loadFollowShops requests to the presenter's
 * view. Success is tagged with code 1, while failure passes the server's own code, so a failure
 * code need not be 1. Results that arrive after detachView are ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BrandBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BrandFollowCallBack extends MyCallBack<ObjModeBean<List<BrandBean>>> {

    final BrandPresenter presenter;

    BrandFollowCallBack(BrandPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BrandBean>>> t) {
        if(presenter.view!=null){
            presenter.view.loadDataOKWithCode(1,t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if(presenter.view!=null){
            presenter.view.loadDataFailureWithCode(code,msg);
        }
    }

}
