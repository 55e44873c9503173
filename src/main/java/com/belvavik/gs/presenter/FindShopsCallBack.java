/*
 * Delivers the shop list from FindPresenter.loadShops to FindFragment. Unlike the other find
 * callbacks, this one reports both success and failure under the caller's position, so the
 * fragment gets the failure message without the server code. Nothing is delivered after
 * detachView.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class FindShopsCallBack extends MyCallBack<ObjModeBean<List<StoreBean>>> {
    final FindPresenter presenter;
    final int position;

    FindShopsCallBack(FindPresenter presenter, int position) {
        this.presenter=presenter;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<StoreBean>>> t) {
        if (presenter.fragment!=null) {
            presenter.fragment.loadDataOKWithCode(position,t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment!=null) {
            presenter.fragment.loadDataFailureWithCode(position,msg);
        }
    }
}
