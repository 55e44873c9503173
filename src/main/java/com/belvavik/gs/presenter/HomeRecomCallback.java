/*
 * Hands the recommendation reply to HomeFragment tagged with the position passed to
 * HomePresenter.loadRecom. A failure is tagged with the error code. Both paths check the
 * presenter's fragment first, so nothing arrives after detach.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeRecomBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class HomeRecomCallback extends MyCallBack<ObjModeBean<HomeRecomBean>> {
    final HomePresenter presenter;
    final int position;

    HomeRecomCallback(HomePresenter pr, int position) {
        this.presenter = pr;
        this.position = position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HomeRecomBean>> response) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(position, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(errCode, err);
    }
}
