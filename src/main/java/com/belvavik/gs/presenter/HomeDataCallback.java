/*
 * Returns the home-data reply to HomeFragment under the position given to
 * HomePresenter.loadHomeData, so the fragment can fill the slot that asked for it. A failure
 * reports the error code rather than the position. Nothing is delivered once the presenter's
 * fragment is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class HomeDataCallback extends MyCallBack<ObjModeBean<HomeGoodsDataBean>> {
    final HomePresenter presenter;
    final int position;

    HomeDataCallback(HomePresenter pr, int position) {
        this.presenter = pr;
        this.position = position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HomeGoodsDataBean>> response) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(position, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(errCode, err);
    }
}
