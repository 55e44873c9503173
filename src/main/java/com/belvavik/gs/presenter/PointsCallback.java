/*
 * Passes the points reply to the presenter's view with a fixed code of 1 on success, while
 * failures carry the code given to onFail, so the two paths take their codes from different
 * sources. Nothing is delivered when view is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PointsCallback extends MyCallBack<ObjModeBean<SharesPoint>> {

    final PointsPresenter presenter;

    PointsCallback(PointsPresenter assist) {
        presenter = assist;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SharesPoint>> response) {
        if (presenter.view != null) {
            ObjModeBean<SharesPoint> lb = response.body();
            presenter.view.loadDataOKWithCode(1, lb);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(code, msg);
        }
    }
}
