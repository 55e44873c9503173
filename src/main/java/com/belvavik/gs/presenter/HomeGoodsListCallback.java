/*
 * Carries the goods list from HomePresenter.loadHomeGoodsThree back to HomeFragment. On success it
 * tags the list with the caller's position, and on failure it tags the error with the error code.
 * Either way it is skipped once the presenter's fragment has been cleared by detachView.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class HomeGoodsListCallback extends MyCallBack<ObjModeBean<List<GoodsListBean>>> {
    final HomePresenter presenter;
    final int position;

    HomeGoodsListCallback(HomePresenter pr, int position) {
        this.presenter = pr;
        this.position = position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<GoodsListBean>>> response) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(position, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(errCode, err);
    }
}
