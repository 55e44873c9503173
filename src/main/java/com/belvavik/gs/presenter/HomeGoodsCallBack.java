/*
 * Passes the home goods data response to CollectionPresenter's activity. Success is tagged with
 * the status given to loadHomeData, and failure carries the errno and message. Both methods return
 * early once detachView has nulled the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class HomeGoodsCallBack extends MyCallBack<ObjModeBean<HomeGoodsDataBean>> {
    final CollectionPresenter presenter;
    /**
     * Echoed back on success: loadHomeData(4) ends in loadDataOKWithCode(4, body).
     */
    final int code;

    HomeGoodsCallBack(CollectionPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HomeGoodsDataBean>> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(code,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
